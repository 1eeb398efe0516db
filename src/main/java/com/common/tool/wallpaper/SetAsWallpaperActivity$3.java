/*
 * Shows SetAsWallpaperActivity's interstitial ad as soon as it has finished loading, by calling
 * showAd from onAdLoaded.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class SetAsWallpaperActivity$3 extends AdListener
{
  final SetAsWallpaperActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{47, 1});
  }

  SetAsWallpaperActivity$3(SetAsWallpaperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded()
  {
    activity.showAd();
  }
}
