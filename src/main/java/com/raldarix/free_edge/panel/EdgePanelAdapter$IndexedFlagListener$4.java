/*
 * Edit button of the grid's action bar. It first starts ContactActivity with the grid's context,
 * then act(3) makes personAction hide the bar and close the panel through onBackPressed.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import com.common.activity.ContactActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$IndexedFlagListener$4
implements View.OnClickListener
{
  final EdgePanelAdapter.IndexedFlagListener listener;
  final FlagGridLayout flagGrid;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1730, 1 });
  }
  
  EdgePanelAdapter$IndexedFlagListener$4(EdgePanelAdapter.IndexedFlagListener paramIndexedFlagListener, FlagGridLayout paramFlagGridLayout)
  {
    listener = paramIndexedFlagListener;
    flagGrid = paramFlagGridLayout;
  }
  
  @Override
  public void onClick(View paramView) {
    flagGrid.getContext().startActivity(new Intent(flagGrid.getContext(), ContactActivity.class));
    listener.act(3);
  }
}
