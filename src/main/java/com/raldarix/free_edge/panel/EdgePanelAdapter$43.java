/*
 * Listener of the people strip's fade-in, started by createPanel. While the animation runs, ready
 * is false, so onFlagDrag ignores drags and draws no rubber band; ready turns true again when the
 * animation ends.
 */
package com.raldarix.free_edge.panel;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePanelAdapter$43
implements Animation.AnimationListener
{
  final EdgePanelAdapter adapter;
  final FlagStripLayout flagStrip;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1954, 1955, 1956 });
  }
  
  EdgePanelAdapter$43(EdgePanelAdapter paramEdgePanelAdapter, FlagStripLayout paramFlagStripLayout)
  {
    adapter = paramEdgePanelAdapter;
    flagStrip = paramFlagStripLayout;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {
    adapter.ready = true;
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {
    // no drags while the flags come in
    adapter.ready = false;
  }
}
