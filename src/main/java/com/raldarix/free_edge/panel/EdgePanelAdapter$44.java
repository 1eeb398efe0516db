/*
 * Listener of barIn, the slide-up of a dismissed person's action bar that setFlagButtonVisible
 * starts. As the slide begins, it dims the flag strip to alpha 0.4, which lasts until
 * EdgePanelAdapter$45 restores it.
 */
package com.raldarix.free_edge.panel;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgePanelAdapter$44
implements Animation.AnimationListener
{
  final EdgePanelAdapter adapter;
  final FlagStripLayout flagStrip;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1942, 1943, 1944 });
  }
  
  EdgePanelAdapter$44(EdgePanelAdapter paramEdgePanelAdapter, FlagStripLayout paramFlagStripLayout)
  {
    adapter = paramEdgePanelAdapter;
    flagStrip = paramFlagStripLayout;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {
    flagStrip.setAlpha(0.4f);
  }
}
