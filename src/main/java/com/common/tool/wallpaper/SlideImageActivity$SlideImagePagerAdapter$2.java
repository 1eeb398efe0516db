package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.ali.fixHelper;

/**
 * Image load callback tied to one page's ProgressBar. Start, completion with the Bitmap, and
 * failure each arrive in a separate method.
 */
class SlideImageActivity$SlideImagePagerAdapter$2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
  final SlideImageActivity.SlideImagePagerAdapter adapter;
  /**
   * This bar belongs to the page the callback was created for, so each page needs its own callback
   * instance.
   */
  final ProgressBar progressBar;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1872, 1873, 1874});
  }

  SlideImageActivity$SlideImagePagerAdapter$2(SlideImageActivity.SlideImagePagerAdapter adapter, ProgressBar progressBar)
  {
    this.adapter = adapter;
    this.progressBar = progressBar;
  }

  @Override
  public native void onLoadingStarted(String uri, View view);

  @Override
  public native void onLoadingComplete(String uri, View view, Bitmap image);

  @Override
  public native void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failure);
}
