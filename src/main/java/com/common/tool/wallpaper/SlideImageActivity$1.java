package com.common.tool.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that reacts only when the user leaves the app through the ad.
 */
class SlideImageActivity$1 extends AdListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1452, 1});
  }

  SlideImageActivity$1(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdLeftApplication()
  {
    // The user left through the ad: no slides while away.
    if (activity.slideShowRunning)
      activity.stopSlideShow();
  }
}
