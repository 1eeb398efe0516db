/*
 * Full-screen activity that shows the edge panel: a ViewPager of EdgePanelAdapter pages over a
 * blurred background. It fades in on create, and back, a root tap or a quick downward swipe fade
 * it out and finish it. The numbered listener classes act on its shared fields, such as busy,
 * enabled, alertDialog and frameContainer. BillingManager callbacks decide whether a banner ad is
 * shown. Baidu location fixes go through onLocationChanged, whose geocoded city becomes the first
 * page title via uiHandler. Screenshots use MediaProjection: startCapture runs once to ask for
 * permission and again after onActivityResult, and EdgeActivity$7 saves the frame.
 */
package com.raldarix.free_edge;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.android.iab.GoogleIABListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.cloud.www.GL2JNIView;
import com.common.BitmapUtil;
import com.common.data.app.AppDatabase;
import com.common.data.app.AppInfo;
import com.common.data.app.EasyController;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.common.tool.BillingManager;
import com.common.tool.ads.AdController;
import com.common.tool.ui.ClickHandler;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.panel.EdgePanelAdapter;
import com.raldarix.free_edge.tool.ShareHelper;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import solid.ren.skinlibrary.base.SkinBaseActivity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EdgeActivity extends SkinBaseActivity implements ViewPager.OnPageChangeListener, GoogleIABListener, LocationListener, GL2JNIView.GetBackgroundInterface {

    /**
     * The page titles are static; of these, only titleOne is written here, by uiHandler with the
     * geocoded city name.
     */
    public static String titleOne;
    public static String titleTwo;
    public static String titleThree;
    public static String titleFour;
    public static String titleFive;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static boolean initialized = false;

    static {
        fixHelper.fixfunc(new int[]{1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501,
                1502, 1503, 1504, 1505, 1506, 1507, 1508, 1509, 1510, 1511, 1512, 1513, 1514, 1515, 1516, 1517, 1518,
                1519, 1520, 1521, 1522, 1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530});
    }

    public RelativeLayout rootLayout;
    public ViewPager viewPager;
    public View contentView;
    public EdgePanelAdapter pagerAdapter;
    /**
     * One entry per child of indicatorLayout, filled by initViews.
     */
    public ImageView[] indicatorViews;
    public LinearLayout indicatorLayout;

    /**
     * Most recent fix passed to onLocationChanged.
     */
    public Location lastLocation;
    public LocationClient locationClient = null;
    public BDLocationListener locationListener = new BaiduLocationListener();

    //ad
    AdView adView;
    private AdView bannerAdView;

    /**
     * Holds the banner. setupAds and the ad listener show it; a successful purchase or product
     * query hides it.
     */
    FrameLayout frameContainer = null;

    public boolean pendingFlag = false;
    Bitmap backgroundBitmap = null;
    /**
     * Created in onCreate. Its results arrive in initIABCall, queryProductsCall, buyProductCall
     * and destroyOrderCall.
     */
    public BillingManager imageTool = null;
    public ArrayList<String> imagePaths = null;
    public Geocoder geocoder;
    public TextView titleView;
    private RelativeLayout bannerContainer;
    private TextView statusText;
    private ImageView previewImage;
    private GL2JNIView glView;
    private ClickHandler clickHandler;
    private PeopleProvider dataStore;
    private String currentKey;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Bound to the main thread because it is built during activity construction. It carries the
     * geocoded locality from onLocationChanged's worker thread and runs the delayed status-hide
     * and capture runnables; onDestroy removes everything still pending.
     */
    private Handler uiHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{31, 1});
        }

        @Override
        public void handleMessage(final Message msg) {
            // msg.what is not checked; the obj of any message is taken as the title string.
            titleOne = (String) msg.obj;
            pagerAdapter.setTitle(titleOne);
        }
    };
    LocationManager locationManager;
    AlertDialog alertDialog;
    AdController adController;
    /**
     * Set by hidePanel and never cleared here, so a second close request during the fade is
     * ignored.
     */
    private boolean busy = false;
    /**
     * False while the fade-in from playMoreAlphaAnimation runs.
     */
    boolean enabled = true;
    /**
     * Quadratic ease-out, f(t) = 1 - (1 - t)^2. For example, t = 0.5 gives 0.75, so the fade-in
     * moves fast at first and slows toward full opacity.
     */
    private final Interpolator interpolator = new Interpolator() {
        static {
            fixHelper.fixfunc(new int[]{1800, 1});
        }

        @Override
        public float getInterpolation(final float t) {
            return 1f - (1f - t) * (1f - t);
        }
    };
    /**
     * Last page reported by onPageSelected.
     */
    int pageIndex = 0;

    private SimpleDateFormat dateFormat = null;
    private String imagePath = null;
    private String imageName = null;
    private String imageDir = null;
    private MediaProjection mediaProjection = null;
    private VirtualDisplay virtualDisplay = null;
    /**
     * The screen-capture grant stored by onActivityResult. Once resultData is non-null,
     * startCapture builds the projection instead of asking again.
     */
    public int resultCode = 0;
    public Intent resultData = null;
    public MediaProjectionManager projectionManager = null;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private ImageReader imageReader = null;
    private DisplayMetrics metrics = null;
    private int screenDensity = 0;
    private WindowManager windowManager = null;

    /**
     * Returns the larger of the rounded height and width ratios, or 1 when the image already fits.
     * Example: a 4000x3000 image for a 1000x1000 request gives ratios 3 and 4, so 4. It needs
     * outWidth and outHeight filled in, and positive requested sizes.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the largest ratio as inSampleSize value, so that both
            // dimensions of the final image are at most the requested ones.
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    // Weighted gray level of the color; 185 and above counts as light
    private static boolean isLightColor(int color) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        // Example: pure red (255, 0, 0) gives 76 and counts as dark; white gives 255 and counts as
        // light.
        int grayLevel = (int) (rgb[0] * 0.299 + rgb[1] * 0.587 + rgb[2] * 0.114);
        Log.i("edge0609", "" + "grayLevel " + grayLevel);
        return grayLevel >= 185;
    }

    /**
     * True when at least one activity matches under MATCH_DEFAULT_ONLY, which counts only
     * activities that accept CATEGORY_DEFAULT, as startActivity requires.
     */
    public static boolean canHandleIntent(final Context context, final Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Reads blur3.jpg from the 3D_Launcher_wallpaper folder on external storage, decoded by
     * BitmapUtil with a width argument of 200. It returns a mutable ARGB_8888 copy, or null when
     * the file can't be decoded; both failures are caught and printed.
     */
    public static Bitmap loadBlurBitmap() {
        Bitmap bitmap = null;
        String path = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper";
        final int bitmapWidth = 200;
        String savePath = path + "/blur3.jpg";
        Bitmap bitmapSD = null;
        try {
            //读取sd卡上的bitmap
            bitmapSD = BitmapUtil.decodeSampledBitmap(
                    savePath, bitmapWidth
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bitmap newbitmap = null;
            if (bitmapSD != null) {
                // Copying first lets the decoded bitmap be recycled at once, while the caller gets
                // its own mutable copy.
                newbitmap = bitmapSD.copy(Bitmap.Config.ARGB_8888, true);
            }
            if (bitmapSD != null) {
                bitmapSD.recycle();
            }
            bitmap = newbitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Stores the first row of a picked phone contact as the next person. i is the current number
     * of people, so it becomes the order and picks a palette color cyclically: with a 5-color
     * palette, i = 6 gives color 1. The cursor is closed whether or not it had a row.
     */
    private void bindCursor(Cursor cursor, int i) {
        if (cursor.moveToFirst()) {
            ItemModel item = new ItemModel();
            item.contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
            item.name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            item.number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            item.color = i % ShareHelper.colorPalette.length;
            item.order = i;
            dataStore.savePerson(item);
        }
        cursor.close();
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout, and before
     * onCreate hands viewPager its adapter.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.edge_root);
        previewImage = (ImageView) findViewById(R.id.edge_bg);
        contentView = findViewById(R.id.edge_panel);
        titleView = (TextView) findViewById(R.id.edge_title);
        viewPager = (ViewPager) findViewById(R.id.edge_pager);
        statusText = (TextView) findViewById(R.id.edge_status);
        indicatorLayout = (LinearLayout) findViewById(R.id.edge_indicators);
        frameContainer = (FrameLayout) findViewById(R.id.edge_banner);
        // The array is sized from the layout's children, so the number of dots comes from the XML.
        indicatorViews = new ImageView[indicatorLayout.getChildCount()];
        for (int i = 0; i < indicatorViews.length; i++)
            indicatorViews[i] = (ImageView) indicatorLayout.getChildAt(i);
        // the panel opens on the side of the screen where the handle is
        ((RelativeLayout.LayoutParams) contentView.getLayoutParams()).addRule(
                ShareHelper.edgeSide == 0 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        // The root closes the panel, settings opens MainActivity, about shows the dialog, and
        // no-ads starts the purchase.
        rootLayout.setOnClickListener(new EdgeActivity$5(this));
        findViewById(R.id.edge_settings).setOnClickListener(new EdgeActivity$8(this));
        findViewById(R.id.edge_about).setOnClickListener(new EdgeActivity$9(this));
        findViewById(R.id.edge_noads).setOnClickListener(new EdgeActivity$10(this));
    }

    /**
     * Does nothing when the no-ads SKU is owned. Otherwise it replaces whatever the banner frame
     * held with a fresh banner from buildBannerLayout. It is reached when billing setup or the
     * product query fails, and after an order is destroyed.
     */
    private void setupAds() {
        if (isProductOwned(getString(R.string.edge_sku)))
            return;
        adController = AdController.getInstance(this);
        frameContainer.removeAllViews();
        frameContainer.addView(buildBannerLayout());
        frameContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void refreshPage() {
        pagerAdapter.refreshPage();
    }

    public void showPage(final int page) {
        pagerAdapter.showPageAt(page);
    }

    public void logEvent(final int event, final String name) {
        Log.i("EdgeActivity", name + " " + event);
    }

    public void handleTouch(final MotionEvent event) {
        // a quick swipe down on a page closes the panel
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The press point and time are kept on the adapter for the release to compare against.
            pagerAdapter.lastX = event.getRawX();
            pagerAdapter.lastY = event.getRawY();
            pagerAdapter.lastTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getRawY() - pagerAdapter.lastY > contentView.getHeight() / 4f
                && event.getEventTime() - pagerAdapter.lastTime < 500) {
            // Example: on a panel 800 px high, a release more than 200 px below the press and
            // within 500 ms counts as a closing swipe.
            hidePanel();
        }
    }

    /**
     * Releases in reverse order of creation: the virtual display first, so it stops writing into
     * the reader's surface, then the reader, then the projection. Each step is null-checked, so it
     * also runs when no capture was started, as in onDestroy. Nulling the fields makes isCapturing
     * false.
     */
    public void stopCapture() {
        if (virtualDisplay != null)
            virtualDisplay.release();
        if (imageReader != null)
            imageReader.close();
        if (mediaProjection != null)
            mediaProjection.stop();
        virtualDisplay = null;
        imageReader = null;
        mediaProjection = null;
    }

    /**
     * The first call starts the fade and sets busy, so repeated back presses or taps start no
     * second fade; the activity finishes when the fade ends.
     */
    void hidePanel() {
        if (busy)
            return;
        busy = true;
        playLessAlphaAnimation(contentView);
    }

    public void loadImages() {
        // with an effect wallpaper the blurred background goes to the GL view, else to the image view
        if (ShareHelper.isDebugMode) {
            // Index 0 puts the GL view beneath every other child of the root, so the panel draws
            // on top of it.
            glView = new GL2JNIView(this);
            rootLayout.addView(glView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            BackgroundBlurUtil.getInstance().attachGLView(this, glView);
        } else {
            BackgroundBlurUtil.getInstance().attachImageView(this, previewImage);
        }
        // Enabled and started for either target; onDestroy stops it.
        BackgroundBlurUtil.getInstance().setEnabled(true);
        BackgroundBlurUtil.getInstance().start();
    }

    @Override
    public void onBackPressed() {
        hidePanel();
    }

    /**
     * The dialog stays in alertDialog until dismissed. EdgeActivity$4 closes it on back release,
     * and EdgeActivity$6 clears the field.
     */
    public void showAboutDialog() {
        alertDialog = new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.edge_about)
                .setPositiveButton(android.R.string.ok, null).create();
        alertDialog.setOnKeyListener(new EdgeActivity$4(this));
        alertDialog.setOnDismissListener(new EdgeActivity$6(this));
        alertDialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialized = true;
        setContentView(R.layout.edge_activity);
        initViews();
        pagerAdapter = new EdgePanelAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        loadImages();
        // Needs previewImage, which initViews has just bound.
        setBackgroundAlpha();
        geocoder = new Geocoder(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        // The Baidu client starts only when coarse location is already granted; no permission is
        // requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationClient.start();
        // init leads to initIABCall, which either queries the no-ads product or sets up ads.
        imageTool = new BillingManager(this, this);
        imageTool.init();
        // The panel fades in; enabled stays false until the fade ends.
        playMoreAlphaAnimation(contentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        initialized = false;
        pagerAdapter.resetPage();
        locationClient.stop();
        BackgroundBlurUtil.getInstance().stop();
        stopCapture();
        // Drops pending status hides, the delayed capture runnable and title messages, so none of
        // them runs after destroy.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hidePanel();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showAboutDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Handling page switch events
     */
    @Override
    public void onPageScrollStateChanged(final int arg0) {
        // Labels hide as soon as a drag between pages begins.
        if (arg0 == ViewPager.SCROLL_STATE_DRAGGING)
            pagerAdapter.hideLabels();
    }

    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
    }

    @Override
    public void onPageSelected(final int arg0) {
        pageIndex = arg0;
        pagerAdapter.onPageSelected(arg0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Edge handling is off while the activity is paused; onResume turns it back on.
        pagerAdapter.setEdgeEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter.setEdgeEnabled(true);
    }

    public void playLessAlphaAnimation(final View view) {
        // Starting from the current alpha avoids a jump when the view is already partly
        // transparent.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0f);
        animator.setDuration(200);
        animator.addListener(new EdgeActivity$14(this, view));
        animator.start();
    }

    /**
     * View animation from 0 to 1 over 250 ms with the ease-out interpolator; EdgeActivity$11
     * toggles enabled around it.
     */
    public void playMoreAlphaAnimation(final View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(250);
        animation.setInterpolator(interpolator);
        animation.setAnimationListener(new EdgeActivity$11(this));
        view.startAnimation(animation);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                           final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK is ignored, so a refused capture grant or a cancelled
        // contact pick changes nothing.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_CAPTURE) {
            // Keeping the grant makes the second startCapture call build the projection instead of
            // asking again.
            this.resultCode = resultCode;
            resultData = intent;
            startCapture();
        } else if (requestCode == REQUEST_PICK_PERSON) {
            // Created on first use; the current people count becomes the new entry's order and
            // color index.
            if (dataStore == null)
                dataStore = new PeopleProvider(this);
            bindCursor(getContentResolver().query(intent.getData(), null, null, null, null), dataStore.getPeople().size());
            refreshPage();
        }
    }

    @Override
    public void initIABCall(boolean result) {
        // After billing setup succeeds, only the no-ads SKU is queried; if setup fails, ads are
        // set up directly.
        if (result)
            imageTool.queryProducts(Collections.singletonList(getString(R.string.edge_sku)));
        else
            setupAds();
    }

    public RelativeLayout buildBannerLayout() {
        // Wraps a new AdView, centered horizontally, in a RelativeLayout; adView and bannerAdView
        // both point to the same AdView.
        bannerContainer = new RelativeLayout(this);
        bannerAdView = new AdView(this);
        bannerAdView.setAdListener(new EdgeActivity$13(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerContainer.addView(bannerAdView, params);
        adView = bannerAdView;
        return bannerContainer;
    }

    @Override
    public void buyProductCall(boolean result, final String sku) {
        // A successful purchase hides the banner; a failure shows edge_buy_failed for three
        // seconds.
        if (result)
            frameContainer.setVisibility(View.GONE);
        else
            showStatus(getString(R.string.edge_buy_failed));
    }

    @Override
    public void queryProductsCall(boolean result, final String sku) {
        // A true result hides the banner; false falls back to setupAds, which still checks
        // ownership first.
        if (result)
            frameContainer.setVisibility(View.GONE);
        else
            setupAds();
    }

    @Override
    public void destroyOrderCall(final boolean result, final String sku) {
        // After an order is removed, setupAds shows the banner again unless the product still
        // reports as owned.
        if (result)
            setupAds();
    }

    public boolean isProductOwned(final String sku) {
        return imageTool.isProductOwned(sku);
    }

    public boolean isPanelOpen() {
        // True only when the fade-in has finished, no close is under way and the panel is visible.
        // It is false while a capture has hidden the panel.
        return enabled && !busy && contentView.getVisibility() == View.VISIBLE;
    }

    public void setBackgroundAlpha() {
        // setImageAlpha takes 0 to 255, so ShareHelper.alphaValue is read on that scale.
        previewImage.setImageAlpha(ShareHelper.alphaValue);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        // the geocoder may go to the network: look the city up off the main thread
        new Thread(() -> {
            try {
                // Only one result is requested; its locality, which may be null, is posted as
                // message 1 to set the first title.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty())
                    uiHandler.obtainMessage(1, addresses.get(0).getLocality()).sendToTarget();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Reads the newest frame, or returns null when none is ready; imageReader must already exist
     * from startCapture. Rows can be padded, so the bitmap is first made rowStride / pixelStride
     * pixels wide. Example: width 1080, pixel stride 4 and row stride 4352 give 32 padding bytes,
     * so the 1088-wide bitmap is cropped back to 1080. A true noStause also trims the status bar
     * height off the top.
     */
    public Bitmap captureScreen(boolean noStause) {
        Image image = imageReader.acquireLatestImage();
        if (image == null)
            return null;
        Image.Plane plane = image.getPlanes()[0];
        int pixelStride = plane.getPixelStride();
        int rowPadding = plane.getRowStride() - pixelStride * screenWidth;
        Bitmap bitmap = Bitmap.createBitmap(screenWidth + rowPadding / pixelStride, screenHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(plane.getBuffer());
        // Closing the image right after the copy returns its buffer; the reader holds at most 2.
        image.close();
        int top = 0;
        if (noStause) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        return Bitmap.createBitmap(bitmap, 0, top, screenWidth, screenHeight - top);
    }

    /**
     * Writes a PNG named by local time to Pictures/Screenshots and returns 0 on success, or -1
     * when the file can't be written. Only after a write is the media scanner told about the file.
     */
    public int saveBitmap(Bitmap bitmap) {
        if (dateFormat == null)
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Screenshots";
        new File(imageDir).mkdirs();
        imageName = "Screenshot_" + dateFormat.format(new Date()) + ".png";
        imagePath = imageDir + "/" + imageName;
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        ShareHelper.scanMediaFile(this, imagePath);
        return 0;
    }

    public void startCapture() {
        // the first call asks the user; the answer comes back to onActivityResult, which calls again
        if (resultData == null) {
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
            return;
        }
        windowManager = getWindowManager();
        metrics = new DisplayMetrics();
        // Real metrics include the system bars, so the capture covers the whole display.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.densityDpi;
        mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
        // RGBA_8888 frames, at most 2 buffered, match the ARGB_8888 bitmap that captureScreen
        // copies them into.
        imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
        virtualDisplay = mediaProjection.createVirtualDisplay("edge-screenshot", screenWidth, screenHeight, screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        // the panel steps aside while the screen is taken
        contentView.setVisibility(View.INVISIBLE);
        // The 500 ms delay gives the virtual display time to produce frames without the panel
        // before EdgeActivity$7 grabs one.
        uiHandler.postDelayed(new EdgeActivity$7(this), 500);
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    public int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public boolean isCapturing() {
        return mediaProjection != null;
    }

    @Override
    public Bitmap getBitmap() {
        // The background for the GL view is loaded once and cached; a null load is tried again on
        // the next call.
        if (backgroundBitmap == null)
            backgroundBitmap = loadBlurBitmap();
        return backgroundBitmap;
    }

    /**
     * Request codes that onActivityResult tells apart: screen-capture grant and contact pick.
     */
    public static final int REQUEST_CAPTURE = 1;
    public static final int REQUEST_PICK_PERSON = 2;

    /**
     * Shows a short message under the pages for a few seconds; null hides it.
     */
    void showStatus(String text) {
        statusText.setText(text);
        statusText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // The hide runs three seconds later through EdgeActivity$2.
        if (text != null)
            uiHandler.postDelayed(new EdgeActivity$2(this), 3000);
    }

    /**
     * Lists the launcher apps; the one chosen goes into the given app slot.
     */
    public void pickApp(int slot) {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // labels and values share indexes; values hold flattened component names that
        // EdgeActivity$3 unflattens.
        String[] labels = new String[infos.size()];
        String[] values = new String[infos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = infos.get(i).loadLabel(pm).toString();
            values[i] = new ComponentName(infos.get(i).activityInfo.packageName, infos.get(i).activityInfo.name)
                    .flattenToString();
        }
        alertDialog = new AlertDialog.Builder(this).setTitle(R.string.edge_pick_app)
                .setItems(labels, new EdgeActivity$3(this, labels, values, slot)).create();
        // The same dismiss listener as the about dialog clears alertDialog when the picker closes.
        alertDialog.setOnDismissListener(new EdgeActivity$6(this));
        alertDialog.show();
    }

    /////////////inner class
    public class BaiduLocationListener implements BDLocationListener {

        static {
            fixHelper.fixfunc(new int[]{1025, 1026});
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only latitude and longitude are copied into a platform Location with provider
            // "baidu", so Baidu fixes take the same geocoding path as onLocationChanged.
            Location fix = new Location("baidu");
            fix.setLatitude(location.getLatitude());
            fix.setLongitude(location.getLongitude());
            onLocationChanged(fix);
        }

    }


}
