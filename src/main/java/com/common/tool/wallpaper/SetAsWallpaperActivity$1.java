package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Load callback holding the activity. One method receives the loaded Bitmap and another receives a
 * failure object.
 */
class SetAsWallpaperActivity$1 implements com.c.a.b.a.d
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
  public native void a(String uri, View view);

  @Override
  public native void a(String uri, View view, Bitmap image);

  @Override
  public native void a(String uri, View view, com.c.a.b.a.b failure);

  @Override
  public native void b(String uri, View view);
}
