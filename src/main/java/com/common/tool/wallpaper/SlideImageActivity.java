package com.common.tool.wallpaper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.net.URL;

/**
 * Pages through images in a ViewPager and implements SensorEventListener. It receives sensor
 * events only while it is registered with sensorManager, so registration and removal belong in
 * paired lifecycle calls.
 */
public class SlideImageActivity extends android.support.v7.app.AppCompatActivity
  implements SensorEventListener
{
  int currentIndex;
  String[] imageUrls;
  public ImageSource presenter;
  private ImageSource.ImageSourceListener adapter;
  private AdView adView;
  String[] imageNames;
  String[] imagePaths;
  private long lastShakeTime;
  private SensorManager sensorManager;
  /**
   * Both start false, so no slide show runs and shake handling stays off until switched on.
   */
  boolean slideShowRunning = false;

  private boolean shakeEnabled = false;
  /**
   * A Runnable posted to autoSlideHandler stays queued until it runs or is removed, and it keeps
   * this activity reachable meanwhile.
   */
  Runnable slideRunnable;
  Handler autoSlideHandler;
  int position;
  ViewPager pager;
  private Menu menu;
  /**
   * Starts null, so any dismiss or reuse has to check for null first.
   */
  private AlertDialog dialog = null;
  String title;
  String path;
  Toolbar toolbar;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{687, 688, 689, 690, 691, 692, 693, 694, 695, 696, 697, 698, 699, 700, 701, 702, 703});
  }

  private native void a(SensorEvent event);

  public native void a();

  public native void a(int index);

  public native void b();

  public native void b(int index);

  public native void c();

  public native void d();

  public native void e();

  @Override
  public native void onAccuracyChanged(Sensor sensor, int accuracy);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native boolean onCreateOptionsMenu(Menu menu);

  @Override
  public native void onDestroy();

  @Override
  public native boolean onOptionsItemSelected(MenuItem item);

  @Override
  protected native void onPause();

  @Override
  protected native void onResume();

  @Override
  public native void onSensorChanged(SensorEvent event);

  public native void setAsWallpaper(View view);

  /**
   * Inner task with a url, a file, a bitmap and a progress dialog. Being non-static, it keeps the
   * activity reachable while it runs.
   */
  public class ApplyWallpaperTask extends AsyncTask
  {
    URL url;
    File file;
    /**
     * Null until the task fills it; readers must handle the case where it is never set.
     */
    Bitmap bitmap = null;
    private Context context;
    private ProgressDialog progressDialog;

    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{383, 384, 385, 386, 387});
    }

    public ApplyWallpaperTask(Context context)
    {
      this.context = context;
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

  public class DownloadWallpaperTask extends AsyncTask
  {
    URL url;
    File file;
    Bitmap bitmap = null;
    private Context context;
    private ProgressDialog progressDialog;

    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{439, 440, 441, 442, 443});
    }

    public DownloadWallpaperTask(Context context)
    {
      this.context = context;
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

  /**
   * Pager adapter that takes the activity's LayoutInflater once, at construction, and reuses it
   * for every page.
   */
  class SlideImagePagerAdapter extends PagerAdapter
  {
    private LayoutInflater inflater;

    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{417, 418, 419, 420});
    }

    public SlideImagePagerAdapter()
    {
      this.inflater = SlideImageActivity.this.getLayoutInflater();
    }

    /**
     * Must take out whatever instantiateItem added to the container, or pages that have left stay
     * attached.
     */
    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    /**
     * The pager matches a page view to the key returned by instantiateItem, so both methods must
     * agree on what that key is.
     */
    @Override
    public native boolean isViewFromObject(View view, Object object);
  }
}
