/*
 * Close button of the strip's action bar, which only strip pages show. act(3) makes personAction
 * hide the bar and close the panel through onBackPressed.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$FlagIndexListener$6
implements View.OnClickListener
{
  final EdgePanelAdapter.FlagIndexListener listener;
  final FlagStripLayout flagStrip;
  
  static
  {
    fixHelper.fixfunc(new int[] { 415, 1 });
  }
  
  EdgePanelAdapter$FlagIndexListener$6(EdgePanelAdapter.FlagIndexListener paramFlagIndexListener, FlagStripLayout paramFlagStripLayout)
  {
    listener = paramFlagIndexListener;
    flagStrip = paramFlagStripLayout;
  }
  
  @Override
  public void onClick(View paramView) {
    listener.act(3);
  }
}
