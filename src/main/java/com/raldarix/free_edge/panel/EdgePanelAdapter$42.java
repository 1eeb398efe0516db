/*
 * Click listener shared by every person flag. The flag's tag is its ItemModel, and its index in
 * adapter.people goes to personAction as action 0, which calls the person and closes the panel.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$42
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1883, 1 });
  }
  
  EdgePanelAdapter$42(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onClick(View paramView) {
    // a tap on a person calls them
    adapter.personAction(0, adapter.people.indexOf(paramView.getTag()));
  }
}
