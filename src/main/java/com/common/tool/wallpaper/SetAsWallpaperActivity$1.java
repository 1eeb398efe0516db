/*
 * Listens to the image loader for the picture shown in SetAsWallpaperActivity's crop view. A
 * completed load hands the bitmap to the activity and enables its set button, so cropping can only
 * start once an image is present. A failed load shows a short toast; start and cancel events are
 * ignored.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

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
  public void onLoadingStarted(String uri, View view)
  {
  }

  @Override
  public void onLoadingComplete(String uri, View view, Bitmap image)
  {
    activity.bitmap = image;
    activity.setButton.setEnabled(true);
  }

  @Override
  public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failure)
  {
    Toast.makeText(activity, R.string.viewer_load_failed, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLoadingCancelled(String uri, View view)
  {
  }
}
