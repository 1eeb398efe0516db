/*
 * Handles the apply choice in the set-as-wallpaper dialog by calling applyWallpaper, which
 * dismisses the dialog and sets the current image directly.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class SlideImageActivity$4 implements View.OnClickListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1485, 1});
  }

  SlideImageActivity$4(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.applyWallpaper();
  }
}
