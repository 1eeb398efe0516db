/*
 * Key listener on the calendar page's event list: releasing the back key calls the activity's
 * onBackPressed and consumes the event; every other key, and the back key's down event, returns
 * false and passes on.
 */
package com.raldarix.free_edge.panel;

import com.raldarix.free_edge.EdgeActivity;
import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$33
implements View.OnKeyListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2176, 1 });
  }
  
  EdgePanelAdapter$33(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
    if (paramInt == KeyEvent.KEYCODE_BACK && paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
      ((EdgeActivity) paramView.getContext()).onBackPressed();
      return true;
    }
    return false;
  }
}
