/*
 * One slideshow tick: moves the pager one page on, wrapping at the end, and reposts itself 3
 * seconds later until stopSlideShow removes it.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

class SlideImageActivity$7
  implements Runnable
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1479, 1});
  }

  SlideImageActivity$7(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    activity.showNextImage(activity.currentIndex);
    activity.autoSlideHandler.postDelayed(this, 3000);
  }
}
