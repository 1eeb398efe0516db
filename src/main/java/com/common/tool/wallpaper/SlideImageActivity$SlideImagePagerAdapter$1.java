package com.common.tool.wallpaper;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener created for a page; it holds the pager adapter, not the activity directly.
 */
class SlideImageActivity$SlideImagePagerAdapter$1 implements View.OnClickListener
{
  final SlideImageActivity.SlideImagePagerAdapter adapter;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1881, 1});
  }

  SlideImageActivity$SlideImagePagerAdapter$1(SlideImageActivity.SlideImagePagerAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
    // A tap on the image shows or hides the toolbar.
    Toolbar toolbar = ((SlideImageActivity) view.getContext()).toolbar;
    toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }
}
