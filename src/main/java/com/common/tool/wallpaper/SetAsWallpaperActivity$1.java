package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Load callback holding the activity. One method receives the loaded Bitmap and another receives a
 * failure object.
 */
class SetAsWallpaperActivity$1 implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
{
  final SetAsWallpaperActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{32, 33, 34, 35});
  }

  SetAsWallpaperActivity$1(SetAsWallpaperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onLoadingStarted(String uri, View view);

  @Override
  public native void onLoadingComplete(String uri, View view, Bitmap image);

  @Override
  public native void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failure);

  @Override
  public native void onLoadingCancelled(String uri, View view);
}
