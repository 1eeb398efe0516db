package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its IndexedFlagListener and one FlagGridLayout. Both are fixed at
 * creation and never replaced afterwards.
 */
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
  public native void onClick(View paramView);
}
