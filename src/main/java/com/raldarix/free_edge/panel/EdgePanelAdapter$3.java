/*
 * Click listener of the first tool button: toggleTool(view, 0) switches the tool through
 * PanelHelper and then redraws the button from toolState(0).
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$3
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 285, 1 });
  }
  
  EdgePanelAdapter$3(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onClick(View paramView) {
    adapter.toggleTool(paramView, 0);
  }
}
