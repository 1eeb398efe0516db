/*
 * Touch listener of the whole tools page, set in createLayout. Each event that no tool button
 * consumed is forwarded to the activity's handleTouch, and returning true keeps the rest of the
 * gesture on the page.
 */
package com.raldarix.free_edge.panel;

import com.raldarix.free_edge.EdgeActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class EdgePanelAdapter$6
implements View.OnTouchListener
{
  final EdgePanelAdapter adapter;
  final RelativeLayout layout;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19, 1 });
  }
  
  EdgePanelAdapter$6(EdgePanelAdapter paramEdgePanelAdapter, RelativeLayout paramRelativeLayout)
  {
    adapter = paramEdgePanelAdapter;
    layout = paramRelativeLayout;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    ((EdgeActivity) layout.getContext()).handleTouch(paramMotionEvent);
    return true;
  }
}
