/*
 * Animation listener of the week-day line's fade-in, which starts 300 ms after the time line's.
 * Only the end is handled: at that point it installs EdgePanelAdapter$40$1, which opens the date
 * settings, as the line's click listener.
 */
package com.raldarix.free_edge.panel;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePanelAdapter$40
implements Animation.AnimationListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1912, 1913, 1914 });
  }
  
  EdgePanelAdapter$40(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {
    adapter.weekText.setOnClickListener(new EdgePanelAdapter$40$1(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {
  }
}
