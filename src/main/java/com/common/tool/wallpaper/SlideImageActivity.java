/*
 * Full-screen pager over a list of image URLs, with actions for the page currently shown. onCreate
 * reads parallel urls and names arrays and a start position from the intent, and precomputes a
 * download target in the public Pictures folder for each URL. It then wires up the pager, toolbar,
 * set button, ad banner and a handler-driven slideshow. Every page change goes through
 * selectImage, which keeps currentIndex, title and path in step. Downloading, setting the
 * wallpaper directly, cropping via SetAsWallpaperActivity, the slideshow and shake-to-advance all
 * read that state. The accelerometer listener is registered only between onResume and onPause.
 */
package com.common.tool.wallpaper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ali.fixHelper;
import com.common.tool.pager.DepthPageTransformer;
import com.common.tool.pager.FadePageTransformer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.image.loader.utils.IoUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class SlideImageActivity extends android.support.v7.app.AppCompatActivity
  implements SensorEventListener
{
  /**
   * Index of the page the pager last reported; showNextImage and the download and crop actions
   * read it.
   */
  int currentIndex;
  /**
   * URLs of all pages; its length is the page count and the modulus used for wrapping.
   */
  String[] imageUrls;
  public ImageSource presenter;
  private ImageSource.ImageSourceListener adapter;
  private AdView adView;
  String[] imageNames;
  /**
   * Download target for each URL, at the same indices as imageUrls.
   */
  String[] imagePaths;
  /**
   * Time of the last accepted shake in milliseconds, used to space out shake page turns.
   */
  private long lastShakeTime;
  private SensorManager sensorManager;
  /**
   * Read by the options menu to choose between starting and stopping, and by the banner listener.
   */
  boolean slideShowRunning = false;

  /**
   * Toggled by the shake menu item; off until the user turns it on.
   */
  private boolean shakeEnabled = false;
  Runnable slideRunnable;
  Handler autoSlideHandler;
  /**
   * Start page from the intent, defaulting to 0.
   */
  int position;
  ViewPager pager;
  private Menu menu;
  /**
   * Choice dialog, built on the first setAsWallpaper call and reused after that.
   */
  private AlertDialog dialog = null;
  String title;
  /**
   * URL of the current page, the one that apply and download act on.
   */
  String path;
  Toolbar toolbar;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{687, 688, 689, 690, 691, 692, 693, 694, 695, 696, 697, 698, 699, 700, 701, 702, 703});
  }

  private void detectShake(SensorEvent event)
  {
    if (!shakeEnabled)
      return;
    // Converts each axis to g. Example: readings of (0, 9.81, 24.5) m/s² give about (0, 1, 2.5) g,
    // a magnitude of about 2.69, which passes the threshold. A phone lying still reads about 1 g
    // and never triggers.
    float x = event.values[0] / SensorManager.GRAVITY_EARTH;
    float y = event.values[1] / SensorManager.GRAVITY_EARTH;
    float z = event.values[2] / SensorManager.GRAVITY_EARTH;
    long now = System.currentTimeMillis();
    // A shake is over 2.5 g; one page per second at most.
    if (Math.sqrt(x * x + y * y + z * z) > 2.5 && now - lastShakeTime > 1000)
    {
      lastShakeTime = now;
      showNextImage(currentIndex);
    }
  }

  /**
   * Switches to the fade transformer and schedules the first tick 3 seconds later; slideRunnable
   * then reposts itself. menu is set in onCreateOptionsMenu, so this needs the options menu to
   * have been created.
   */
  public void startSlideShow()
  {
    slideShowRunning = true;
    pager.setPageTransformer(true, new FadePageTransformer());
    autoSlideHandler.postDelayed(slideRunnable, 3000);
    menu.findItem(R.id.viewer_slideshow).setTitle(R.string.viewer_stop_slideshow);
  }

  /**
   * Goes to the page after index, wrapping around. With 5 images, index 4 gives (4+1)%5 = 0. The
   * pager then calls selectImage through its page-change listener.
   */
  public void showNextImage(int index)
  {
    pager.setCurrentItem((index + 1) % imageUrls.length);
  }

  /**
   * Removing slideRunnable is what ends the self-reposting loop; the depth transformer used for
   * manual paging is restored.
   */
  public void stopSlideShow()
  {
    slideShowRunning = false;
    autoSlideHandler.removeCallbacks(slideRunnable);
    pager.setPageTransformer(true, new DepthPageTransformer());
    menu.findItem(R.id.viewer_slideshow).setTitle(R.string.viewer_slideshow);
  }

  /**
   * The single place that moves the current-page state; title and path follow the index, and the
   * action bar shows the name.
   */
  public void selectImage(int index)
  {
    currentIndex = index;
    title = imageNames[index];
    path = imageUrls[index];
    setTitle(title);
  }

  /**
   * Copies the current page's URL to its precomputed Pictures path on a background task.
   */
  public void downloadImage()
  {
    new DownloadWallpaperTask(this).execute(path, imagePaths[currentIndex]);
  }

  /**
   * Sets the current URL as the wallpaper without cropping, closing the choice dialog first if it
   * exists.
   */
  public void applyWallpaper()
  {
    if (dialog != null)
      dialog.dismiss();
    new ApplyWallpaperTask(this).execute(path);
  }

  /**
   * Hands the whole URL and name arrays plus currentIndex to SetAsWallpaperActivity, which reads
   * them as paths, names and position; the URLs here become its paths.
   */
  public void cropWallpaper()
  {
    if (dialog != null)
      dialog.dismiss();
    startActivity(new Intent(this, SetAsWallpaperActivity.class).putExtra("names", imageNames)
        .putExtra("paths", imageUrls).putExtra("position", currentIndex));
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy)
  {
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.viewer_slide);
    imageUrls = getIntent().getStringArrayExtra("urls");
    imageNames = getIntent().getStringArrayExtra("names");
    position = getIntent().getIntExtra("position", 0);
    // Where a download of each image goes.
    imagePaths = new String[imageUrls.length];
    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    for (int i = 0; i < imageUrls.length; i++)
      imagePaths[i] = new File(folder, Uri.parse(imageUrls[i]).getLastPathSegment()).getPath();
    toolbar = (Toolbar) findViewById(R.id.viewer_toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new SlideImageActivity$3(this));
    findViewById(R.id.viewer_set).setOnClickListener(new SlideImageActivity$6(this));
    autoSlideHandler = new Handler();
    slideRunnable = new SlideImageActivity$7(this);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    pager = (ViewPager) findViewById(R.id.viewer_pager);
    pager.setAdapter(new SlideImagePagerAdapter());
    pager.setPageTransformer(true, new DepthPageTransformer());
    pager.addOnPageChangeListener(new SlideImageActivity$2(this));
    pager.setCurrentItem(position);
    // Called directly because setCurrentItem(0) on a fresh pager reports no page change, so the
    // listener alone would leave title and path unset for the first page.
    selectImage(position);
    adView = new AdView(this);
    // Leaving the app through the banner stops a running slideshow.
    adView.setAdListener(new SlideImageActivity$1(this));
    adView.loadAd(new AdRequest.Builder().build());
    ((ViewGroup) findViewById(R.id.viewer_ad)).addView(adView);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Kept so startSlideShow and stopSlideShow can retitle the slideshow item.
    this.menu = menu;
    getMenuInflater().inflate(R.menu.viewer_slide, menu);
    return true;
  }

  @Override
  public void onDestroy()
  {
    // Removes any pending slideshow tick so it cannot run after destruction, and dismisses an open
    // dialog so its window is not leaked.
    autoSlideHandler.removeCallbacks(slideRunnable);
    if (dialog != null)
      dialog.dismiss();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Returns true for the four items handled here; any other item goes to the superclass.
    int id = item.getItemId();
    if (id == R.id.viewer_slideshow)
    {
      if (slideShowRunning)
        stopSlideShow();
      else
        startSlideShow();
    }
    else if (id == R.id.viewer_shake)
    {
      shakeEnabled = !shakeEnabled;
      // The checkmark mirrors the flag.
      item.setChecked(shakeEnabled);
    }
    else if (id == R.id.viewer_download)
      downloadImage();
    else if (id == R.id.viewer_wallpaper)
      applyWallpaper();
    else
      return super.onOptionsItemSelected(item);
    return true;
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Stops accelerometer updates while the activity is not in the foreground; onResume registers
    // again.
    sensorManager.unregisterListener(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The normal sensor rate is enough for shake detection; onSensorChanged passes on only
    // accelerometer events.
    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  public void onSensorChanged(SensorEvent event)
  {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
      detectShake(event);
  }

  /**
   * Builds the choice dialog once, with apply and crop buttons, then shows it; later calls show
   * the same dialog again.
   */
  public void setAsWallpaper(View view)
  {
    if (dialog == null)
    {
      View choice = getLayoutInflater().inflate(R.layout.viewer_choice, null);
      choice.findViewById(R.id.viewer_apply).setOnClickListener(new SlideImageActivity$4(this));
      choice.findViewById(R.id.viewer_crop).setOnClickListener(new SlideImageActivity$5(this));
      dialog = new AlertDialog.Builder(this).setTitle(R.string.viewer_set).setView(choice).create();
    }
    dialog.show();
  }

  /**
   * Downloads one URL into a bitmap on a background thread and sets it as the wallpaper, with a
   * progress dialog shown from onPreExecute until report.
   */
  public class ApplyWallpaperTask extends AsyncTask
  {
    URL url;
    File file;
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

    /**
     * Success is signalled through the bitmap field, not the return value. Any exception while
     * opening, decoding or setting leaves bitmap null, and report picks the toast from that. The
     * URL is returned whether or not the steps succeeded.
     */
    protected String downloadAndSetWallpaper(String... params)
    {
      try
      {
        url = new URL(params[0]);
        InputStream in = url.openStream();
        bitmap = BitmapFactory.decodeStream(in);
        in.close();
        WallpaperManager.getInstance(context).setBitmap(bitmap);
      }
      catch (Exception e)
      {
        bitmap = null;
      }
      return params[0];
    }

    protected void report(String result)
    {
      progressDialog.dismiss();
      // report runs on the main thread after doInBackground, so it sees the bitmap field as
      // downloadAndSetWallpaper left it.
      Toast.makeText(context, bitmap == null ? R.string.viewer_failed : R.string.viewer_wallpaper_set, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
      return downloadAndSetWallpaper(new String[] {(String) params[0]});
    }

    @Override
    protected void onPostExecute(Object result)
    {
      report((String) result);
    }

    @Override
    protected void onPreExecute()
    {
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage(context.getString(R.string.viewer_wait));
      progressDialog.show();
    }
  }

  /**
   * Copies the raw bytes of a URL to a file without decoding them; the params are the source URL
   * and the target path.
   */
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

    /**
     * Creates the parent folder, copies the stream with IoUtils, closes both streams and scans the
     * file. Returns the target path on success, or null on any IOException.
     */
    protected String downloadToFile(String... params)
    {
      try
      {
        url = new URL(params[0]);
        InputStream in = url.openStream();
        file = new File(params[1]);
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        IoUtils.copyStream(in, out, null);
        in.close();
        out.close();
        SetAsWallpaperActivity.scanFile(context, params[1]);
        return params[1];
      }
      catch (IOException e)
      {
        return null;
      }
    }

    protected void report(String result)
    {
      progressDialog.dismiss();
      // The saved message gets the full file path as its format argument.
      Toast.makeText(context, result == null ? context.getString(R.string.viewer_failed)
          : context.getString(R.string.viewer_saved, result), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
      return downloadToFile((String) params[0], (String) params[1]);
    }

    @Override
    protected void onPostExecute(Object result)
    {
      report((String) result);
    }

    @Override
    protected void onPreExecute()
    {
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage(context.getString(R.string.viewer_wait));
      progressDialog.show();
    }
  }

  /**
   * One page per URL. Each page view is inflated on demand, added to the container and returned as
   * its own key object. That is why isViewFromObject compares by identity and destroyItem removes
   * the object as a view.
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
      container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
      return imageUrls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
      View page = inflater.inflate(R.layout.viewer_page, container, false);
      ImageView image = (ImageView) page.findViewById(R.id.viewer_image);
      // Tapping the image toggles the toolbar.
      image.setOnClickListener(new SlideImageActivity$SlideImagePagerAdapter$1(this));
      // Each page gets its own loading listener bound to its own progress bar, so loads on
      // neighbouring pages drive separate bars.
      ImageLoader.getInstance().displayImage(imageUrls[position], image,
          new SlideImageActivity$SlideImagePagerAdapter$2(this, (ProgressBar) page.findViewById(R.id.viewer_progress)));
      container.addView(page);
      return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
      return view == object;
    }
  }
}
