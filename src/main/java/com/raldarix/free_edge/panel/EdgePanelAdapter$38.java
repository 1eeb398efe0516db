/*
 * Animation listener of the time line's fade-in, which starts first in createPage. Only the end is
 * handled: at that point it installs EdgePanelAdapter$38$1 as the line's click listener, which
 * opens the alarms.
 */
package com.raldarix.free_edge.panel;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePanelAdapter$38
implements Animation.AnimationListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2083, 2084, 2085 });
  }
  
  EdgePanelAdapter$38(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {
    adapter.timeText.setOnClickListener(new EdgePanelAdapter$38$1(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {
  }
}
