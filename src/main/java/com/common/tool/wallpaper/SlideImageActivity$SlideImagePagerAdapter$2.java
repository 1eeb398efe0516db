/*
 * Ties one pager page's progress bar to that page's image load. The bar shows when loading starts
 * and hides when the load completes or fails. A failure also shows a short toast built from the
 * failing view's context. Cancelled loads are left to the base listener, so the bar keeps whatever
 * state it had.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class SlideImageActivity$SlideImagePagerAdapter$2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
  final SlideImageActivity.SlideImagePagerAdapter adapter;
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
  public void onLoadingStarted(String uri, View view)
  {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadingComplete(String uri, View view, Bitmap image)
  {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failure)
  {
    progressBar.setVisibility(View.GONE);
    Toast.makeText(view.getContext(), R.string.viewer_load_failed, Toast.LENGTH_SHORT).show();
  }
}
