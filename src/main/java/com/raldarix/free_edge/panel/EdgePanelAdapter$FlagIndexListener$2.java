/*
 * Message button of the strip's action bar: act(1) makes personAction open an SMS to that person's
 * number and then close the panel.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$FlagIndexListener$2
implements View.OnClickListener
{
  final EdgePanelAdapter.FlagIndexListener listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 496, 1 });
  }
  
  EdgePanelAdapter$FlagIndexListener$2(EdgePanelAdapter.FlagIndexListener paramFlagIndexListener)
  {
    listener = paramFlagIndexListener;
  }
  
  @Override
  public void onClick(View paramView) {
    listener.act(1);
  }
}
