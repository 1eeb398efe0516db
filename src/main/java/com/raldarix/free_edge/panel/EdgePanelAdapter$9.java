/*
 * Click listener of the second tool button: toggleTool(view, 1) switches that tool through
 * PanelHelper and then redraws the button's icon.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$9
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 22, 1 });
  }
  
  EdgePanelAdapter$9(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onClick(View paramView) {
    adapter.toggleTool(paramView, 1);
  }
}
