package com.raldarix.free_edge.panel;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click listener for one adapter. position counts any ListView header rows, and id is the row
 * id from the list's adapter.
 */
class EdgePanelAdapter$41
implements AdapterView.OnItemClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1901, 1 });
  }
  
  EdgePanelAdapter$41(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public native void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong);
}
