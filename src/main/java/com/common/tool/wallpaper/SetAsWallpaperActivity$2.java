/*
 * Forwards a click on SetAsWallpaperActivity's set button to its setAsWallpaper method, passing
 * the clicked view along.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class SetAsWallpaperActivity$2
  implements View.OnClickListener
{
  final SetAsWallpaperActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{55, 1});
  }

  SetAsWallpaperActivity$2(SetAsWallpaperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.setAsWallpaper(view);
  }
}
