package com.raldarix.free_edge.panel;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Animation listener of the date line's fade-in, which starts 150 ms after the time line's. Only
 * the end is handled: at that point it installs EdgePanelAdapter$39$1, which opens the calendar,
 * as the line's click listener.
 */
class EdgePanelAdapter$39
implements Animation.AnimationListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2133, 2134, 2135 });
  }
  
  EdgePanelAdapter$39(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {
    adapter.dateText.setOnClickListener(new EdgePanelAdapter$39$1(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {
  }
}
