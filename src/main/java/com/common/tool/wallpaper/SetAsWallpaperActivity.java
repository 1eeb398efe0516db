/*
 * Lets the user crop one image and make it the device wallpaper. onCreate reads parallel names and
 * paths arrays plus a position from the intent, loads paths[position] into a CropImageView and
 * requests an interstitial ad. The set button becomes usable only after the image loader delivers
 * the bitmap. A click crops that bitmap and starts SaveWallpaperTask, which sets the wallpaper,
 * then saves a JPEG copy in the public Pictures folder and asks the media scanner to index it. A
 * successful run closes the activity.
 */
package com.common.tool.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.common.tool.wallpaper.tool.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SetAsWallpaperActivity extends android.support.v7.app.AppCompatActivity
{
  int count;
  String[] names;
  String[] paths;
  int position = 0;
  View setButton;
  Toolbar toolbar;
  private CropImageView cropView;
  private InterstitialAd interstitialAd;
  private SharedPreferences prefs;
  private SharedPreferences.Editor prefsEditor;
  /**
   * Set by the SaveWallpaperTask constructor and never reset, so setAsWallpaper starts at most one
   * task per activity instance.
   */
  private boolean wallpaperSet = false;
  /**
   * Filled by the loader listener when the load completes; setAsWallpaper replaces it with the
   * cropped bitmap before saving.
   */
  Bitmap bitmap = null;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{36, 37, 38, 39, 40});
  }

  /**
   * Broadcasts a media-scanner request for one file so it shows up in gallery apps;
   * SlideImageActivity's download task uses it too.
   */
  public static void scanFile(Context context, String path)
  {
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path)));
    context.sendBroadcast(intent);
  }

  /**
   * Passes no crop hint, so the whole bitmap is used, and allows the wallpaper to be backed up. An
   * IOException from the manager is folded into the 0 result.
   */
  private int setBitmapAsWallpaper(Bitmap bitmap)
  {
    try
    {
      // The new wallpaper's id, 0 when it could not be set.
      return WallpaperManager.getInstance(this).setBitmap(bitmap, null, true);
    }
    catch (IOException e)
    {
      return 0;
    }
  }

  /**
   * Writes the bitmap as Pictures/<name>.jpg at JPEG quality 95, overwriting any file of that
   * name, then scans it. Returns the file's path, or null if opening or writing the file threw.
   */
  public String saveBitmap(Bitmap bitmap, String name)
  {
    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    // The mkdirs result is not checked; if the folder is missing, the FileOutputStream below
    // throws and the method returns null.
    folder.mkdirs();
    File file = new File(folder, name + ".jpg");
    try
    {
      OutputStream out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
      out.close();
    }
    catch (IOException e)
    {
      return null;
    }
    scanFile(this, file.getPath());
    return file.getPath();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.viewer_crop);
    names = getIntent().getStringArrayExtra("names");
    paths = getIntent().getStringArrayExtra("paths");
    // Defaults to the first entry. names and paths must both have an element at this index, or the
    // lines below throw.
    position = getIntent().getIntExtra("position", 0);
    toolbar = (Toolbar) findViewById(R.id.viewer_toolbar);
    setSupportActionBar(toolbar);
    setTitle(names[position]);
    cropView = (CropImageView) findViewById(R.id.viewer_crop_image);
    setButton = findViewById(R.id.viewer_set);
    setButton.setOnClickListener(new SetAsWallpaperActivity$2(this));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdListener(new SetAsWallpaperActivity$3(this));
    interstitialAd.loadAd(new AdRequest.Builder().build());
    ImageLoader.getInstance().displayImage(paths[position], cropView, new SetAsWallpaperActivity$1(this));
  }

  @Override
  public void onDestroy()
  {
    // Cancels any image load still pending for the crop view before the activity goes away.
    ImageLoader.getInstance().cancelDisplayTask(cropView);
    super.onDestroy();
  }

  public void setAsWallpaper(View view)
  {
    // One task per screen, even when it failed.
    if (wallpaperSet)
      return;
    // Replaces the full bitmap with the region chosen in the crop view; the task below reads this
    // field.
    bitmap = cropView.getCroppedBitmap(bitmap);
    new SaveWallpaperTask(this).execute(names[position]);
  }

  void showAd()
  {
    interstitialAd.show();
  }

  public class SaveWallpaperTask extends AsyncTask
  {
    private Context context;

    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{1017, 1018, 1019, 1020, 1021});
    }

    /**
     * Marks the activity as used at construction, before execute, so a second click that arrives
     * in between is already rejected.
     */
    public SaveWallpaperTask(Context context)
    {
      this.context = context;
      SetAsWallpaperActivity.this.wallpaperSet = true;
    }

    protected String setAndSaveWallpaper(String... params)
    {
      // The file is saved only when the wallpaper call returned a non-zero id, so a null result
      // means that either step failed.
      return SetAsWallpaperActivity.this.setBitmapAsWallpaper(bitmap) == 0 ? null : SetAsWallpaperActivity.this.saveBitmap(bitmap, params[0]);
    }

    protected void report(String result)
    {
      Toast.makeText(context, result == null ? R.string.viewer_failed : R.string.viewer_wallpaper_set, Toast.LENGTH_SHORT).show();
      // On failure the activity stays open, with the button left disabled by onPreExecute.
      if (result != null)
        finish();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
      return setAndSaveWallpaper(new String[] {(String) params[0]});
    }

    @Override
    protected void onPostExecute(Object result)
    {
      report((String) result);
    }

    @Override
    protected void onPreExecute()
    {
      setButton.setEnabled(false);
    }
  }
}
