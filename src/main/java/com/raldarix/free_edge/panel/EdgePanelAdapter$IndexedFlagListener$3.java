/*
 * Back button of the grid's action bar: act(2) makes personAction hide the bar and show that
 * person's flag again through setFlagVisible; the panel stays open.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$IndexedFlagListener$3
implements View.OnClickListener
{
  final EdgePanelAdapter.IndexedFlagListener listener;
  final FlagGridLayout flagGrid;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1716, 1 });
  }
  
  EdgePanelAdapter$IndexedFlagListener$3(EdgePanelAdapter.IndexedFlagListener paramIndexedFlagListener, FlagGridLayout paramFlagGridLayout)
  {
    listener = paramIndexedFlagListener;
    flagGrid = paramFlagGridLayout;
  }
  
  @Override
  public void onClick(View paramView) {
    // put the flag back
    listener.act(2);
  }
}
