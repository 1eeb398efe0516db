/*
 * Closes SlideImageActivity when the toolbar's navigation button is tapped; the activity installs
 * this as the navigation click listener.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class SlideImageActivity$3 implements View.OnClickListener
{
  final SlideImageActivity activity;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1414, 1});
  }

  SlideImageActivity$3(SlideImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.finish();
  }
}
