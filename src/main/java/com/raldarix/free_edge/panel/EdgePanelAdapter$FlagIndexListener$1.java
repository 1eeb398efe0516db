/*
 * Call button of the strip's action bar: act(0) passes the remembered flag index to personAction,
 * which calls that person and then closes the panel.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$FlagIndexListener$1
implements View.OnClickListener
{
  final EdgePanelAdapter.FlagIndexListener listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 539, 1 });
  }
  
  EdgePanelAdapter$FlagIndexListener$1(EdgePanelAdapter.FlagIndexListener paramFlagIndexListener)
  {
    listener = paramFlagIndexListener;
  }
  
  @Override
  public void onClick(View paramView) {
    listener.act(0);
  }
}
