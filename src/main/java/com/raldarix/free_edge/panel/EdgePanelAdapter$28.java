/*
 * Dims the refresh button of the clock and city page while it is pressed, via
 * EdgePanelAdapter.pressedLook; its click, EdgePanelAdapter$36, feeds the last location back to
 * the activity.
 */
package com.raldarix.free_edge.panel;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$28
implements View.OnTouchListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2426, 1 });
  }
  
  EdgePanelAdapter$28(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    return EdgePanelAdapter.pressedLook(paramView, paramMotionEvent);
  }
}
