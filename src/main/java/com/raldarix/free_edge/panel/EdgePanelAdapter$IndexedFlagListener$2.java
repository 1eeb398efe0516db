/*
 * Message button of the grid's action bar: act(1) makes personAction open an SMS to that person's
 * number and then close the panel.
 */
package com.raldarix.free_edge.panel;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$IndexedFlagListener$2
implements View.OnClickListener
{
  final EdgePanelAdapter.IndexedFlagListener listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1751, 1 });
  }
  
  EdgePanelAdapter$IndexedFlagListener$2(EdgePanelAdapter.IndexedFlagListener paramIndexedFlagListener)
  {
    listener = paramIndexedFlagListener;
  }
  
  @Override
  public void onClick(View paramView) {
    listener.act(1);
  }
}
