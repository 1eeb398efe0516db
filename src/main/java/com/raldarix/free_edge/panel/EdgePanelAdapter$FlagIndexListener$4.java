/*
 * Edit button of the strip's action bar. It first starts ContactActivity with the strip's context,
 * then act(3) makes personAction hide the bar and close the panel through onBackPressed.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import com.common.activity.ContactActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$FlagIndexListener$4
implements View.OnClickListener
{
  final EdgePanelAdapter.FlagIndexListener listener;
  final FlagStripLayout flagStrip;
  
  static
  {
    fixHelper.fixfunc(new int[] { 457, 1 });
  }
  
  EdgePanelAdapter$FlagIndexListener$4(EdgePanelAdapter.FlagIndexListener paramFlagIndexListener, FlagStripLayout paramFlagStripLayout)
  {
    listener = paramFlagIndexListener;
    flagStrip = paramFlagStripLayout;
  }
  
  @Override
  public void onClick(View paramView) {
    flagStrip.getContext().startActivity(new Intent(flagStrip.getContext(), ContactActivity.class));
    listener.act(3);
  }
}
