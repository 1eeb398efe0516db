package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches the adapter only through the animation listener passed to it.
 */
class EdgePanelAdapter$38$1
implements View.OnClickListener
{
  final EdgePanelAdapter$38 listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1139, 1 });
  }
  
  EdgePanelAdapter$38$1(EdgePanelAdapter$38 paramListener)
  {
    listener = paramListener;
  }
  
  @Override
  public native void onClick(View paramView);
}
