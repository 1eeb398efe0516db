/*
 * Opens the set-as-wallpaper choice dialog when the activity's set button is clicked, by calling
 * setAsWallpaper with the clicked view.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class SlideImageActivity$6
  implements View.OnClickListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1468, 1});
  }

  SlideImageActivity$6(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.setAsWallpaper(view);
  }
}
