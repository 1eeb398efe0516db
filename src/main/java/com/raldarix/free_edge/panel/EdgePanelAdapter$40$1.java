package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches the adapter only through the animation listener passed to it.
 */
class EdgePanelAdapter$40$1
implements View.OnClickListener
{
  final EdgePanelAdapter$40 listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 738, 1 });
  }
  
  EdgePanelAdapter$40$1(EdgePanelAdapter$40 paramListener)
  {
    listener = paramListener;
  }
  
  @Override
  public native void onClick(View paramView);
}
