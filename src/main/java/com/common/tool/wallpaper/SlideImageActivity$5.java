/*
 * Handles the crop choice in the set-as-wallpaper dialog by calling cropWallpaper, which dismisses
 * the dialog and opens SetAsWallpaperActivity on the current image.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class SlideImageActivity$5
  implements View.OnClickListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1547, 1});
  }

  SlideImageActivity$5(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.cropWallpaper();
  }
}
