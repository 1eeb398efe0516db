/*
 * Reports the page the ViewPager settles on to SlideImageActivity.selectImage, which updates the
 * current index, title and path. Scroll progress and scroll-state changes are ignored. This also
 * fires when the slideshow or a shake advances the pager.
 */
package com.common.tool.wallpaper;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class SlideImageActivity$2
  implements ViewPager.OnPageChangeListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1391, 1392, 1393});
  }

  SlideImageActivity$2(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public void onPageSelected(int position)
  {
    activity.selectImage(position);
  }
}
