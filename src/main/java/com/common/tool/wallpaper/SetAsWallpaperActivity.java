package com.common.tool.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.common.tool.wallpaper.tool.CropImageView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Activity that holds one image's crop view, toolbar, interstitial ad and preferences; its
 * behaviour sits in the native methods below.
 */
public class SetAsWallpaperActivity extends android.support.v7.app.AppCompatActivity
{
  int count;
  String[] names;
  String[] paths;
  /**
   * Starts at 0, the first index, until something assigns it.
   */
  int position = 0;
  View setButton;
  Toolbar toolbar;
  private CropImageView cropView;
  private InterstitialAd interstitialAd;
  private SharedPreferences prefs;
  private SharedPreferences.Editor prefsEditor;
  /**
   * SaveWallpaperTask's constructor sets this to true as soon as a task is created, even if the
   * task never runs or fails.
   */
  private boolean wallpaperSet = false;
  Bitmap bitmap = null;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{36, 37, 38, 39, 40});
  }

  /**
   * Sends a media-scanner broadcast for the file at path. sendBroadcast returns at once, so the
   * scan may not have finished when this method returns.
   */
  public static void scanFile(Context context, String path)
  {
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path)));
    context.sendBroadcast(intent);
  }

  private native int a(Bitmap bitmap);

  public native String a(Bitmap bitmap, String name);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  public native void onDestroy();

  public native void setAsWallpaper(View view);

  /**
   * Non-static inner class, so a running task keeps the enclosing activity reachable.
   */
  public class SaveWallpaperTask extends AsyncTask
  {
    private Context context;

    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{1017, 1018, 1019, 1020, 1021});
    }

    /**
     * Creating the task marks the activity's wallpaperSet flag before any work starts.
     */
    public SaveWallpaperTask(Context context)
    {
      this.context = context;
      SetAsWallpaperActivity.this.wallpaperSet = true;
    }

    protected native String a(String... params);

    protected native void a(String result);

    @Override
    protected native Object doInBackground(Object[] params);

    @Override
    protected native void onPostExecute(Object result);

    @Override
    protected native void onPreExecute();
  }
}
