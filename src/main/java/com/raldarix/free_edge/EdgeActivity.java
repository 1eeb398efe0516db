package com.raldarix.free_edge;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.common.data.provider.PeopleProvider;
import com.common.tool.BillingManager;
import com.common.tool.ads.AdController;
import com.common.tool.ui.ClickHandler;
import com.raldarix.free_edge.panel.EdgePanelAdapter;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import solid.ren.skinlibrary.base.SkinBaseActivity;

/**
 * TargetApi only silences lint for APIs up to HONEYCOMB. It adds no version check at run time.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EdgeActivity extends SkinBaseActivity implements ViewPager.OnPageChangeListener, GoogleIABListener, LocationListener, GL2JNIView.GetBackgroundInterface {

    public static String titleOne;
    public static String titleTwo;
    public static String titleThree;
    public static String titleFour;
    public static String titleFive;
    public static boolean initialized = false;

    static {
        // Runs once when the class is initialized, before the first instance is built or any
        // non-constant static member is used.
        fixHelper.fixfunc(new int[]{1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501,
                1502, 1503, 1504, 1505, 1506, 1507, 1508, 1509, 1510, 1511, 1512, 1513, 1514, 1515, 1516, 1517, 1518,
                1519, 1520, 1521, 1522, 1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530});
    }

    public RelativeLayout rootLayout;
    public ViewPager viewPager;
    public View contentView;
    public EdgePanelAdapter pagerAdapter;
    public ImageView[] indicatorViews;
    public LinearLayout indicatorLayout;

    public Location lastLocation;
    public LocationClient locationClient = null;
    /**
     * BaiduLocationListener is an inner class, so this listener holds the activity. The activity
     * stays reachable while a client keeps the listener registered.
     */
    public BDLocationListener locationListener = new BaiduLocationListener();

    //ad
    AdView adView;
    private AdView bannerAdView;

    FrameLayout frameContainer = null;

    public boolean pendingFlag = false;
    Bitmap backgroundBitmap = null;
    public BillingManager imageTool = null;
    public ArrayList<String> imagePaths = null;
    public Geocoder geocoder;
    public TextView titleView;
    private RelativeLayout bannerContainer;
    private TextView statusText;
    private ImageView previewImage;
    private GL2JNIView glView;
    private ClickHandler toolHelper;
    private PeopleProvider dataStore;
    private String currentKey;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * A no-argument Handler binds to the looper of the constructing thread. The activity is built
     * on the main thread, so messages are handled there.
     */
    private Handler uiHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{31, 1});
        }

        @Override
        public native void handleMessage(final Message msg);
    };
    LocationManager locationManager;
    AlertDialog alertDialog;
    AdController helper;
    private boolean busy = false;
    boolean enabled = true;
    private final Interpolator interpolator = new Interpolator() {
        static {
            fixHelper.fixfunc(new int[]{1800, 1});
        }

        // Receives the elapsed fraction of an animation, 0 at start and 1 at end, and returns the
        // fraction to apply.
        @Override
        public native float getInterpolation(final float t);
    };
    int pageIndex = 0;

    private SimpleDateFormat dateFormat = null;
    private String imagePath = null;
    private String imageName = null;
    private String imageDir = null;
    private MediaProjection mediaProjection = null;
    private VirtualDisplay virtualDisplay = null;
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
     * Picks a BitmapFactory sample size. options must already hold outWidth and outHeight, as
     * after a decode with inJustDecodeBounds. reqWidth and reqHeight must be positive.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image that already fits keeps a sample size of 1. So does one with unreadable bounds,
        // which BitmapFactory reports as -1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the largest ratio as inSampleSize value, so that both
            // dimensions of the final image are at most the requested ones.
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }

        // Example: 4000x3000 with a 1000x1000 request gives ratios 4 and 3. That yields 4, which
        // decodes to 1000x750.
        return inSampleSize;
    }

    // Weighted gray level of the color; 185 and above counts as light
    private static boolean isLightColor(int color) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        // The weights sum to 1, so the level stays within 0..255, and alpha is ignored. Example:
        // (200, 200, 100) gives 188.6, truncated to 188, which counts as light.
        int grayLevel = (int) (rgb[0] * 0.299 + rgb[1] * 0.587 + rgb[2] * 0.114);
        Log.i("edge0609", "" + "grayLevel " + grayLevel);
        return grayLevel >= 185;
    }

    /**
     * True when at least one activity accepts the intent with CATEGORY_DEFAULT, as implicit
     * startActivity calls require. Checking first avoids ActivityNotFoundException.
     */
    public static boolean canHandleIntent(final Context context, final Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Returns a mutable ARGB_8888 copy of blur3.jpg from the 3D_Launcher_wallpaper folder on
     * external storage. Returns null when the file is missing or cannot be decoded. Errors are
     * printed, not thrown, and the caller owns the result.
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
                // The copy must be taken before the decoded source is recycled. A recycled bitmap
                // can no longer be copied.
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

    private native void bindCursor(Cursor cursor, int i);

    private native void initViews();

    private native void setupAds();

    @Override
    protected native void finalize();

    public native void refreshPage();

    public native void showPage(final int page);

    public native void logEvent(final int event, final String name);

    public native void handleTouch(final MotionEvent event);

    public native void stopCapture();

    native void hidePanel();

    public native void loadImages();

    @Override
    public native void onBackPressed();

    public native void showAboutDialog();

    @SuppressLint("NewApi")
    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyUp(final int keyCode, final KeyEvent event);

    /**
     * Handling page switch events
     */
    @Override
    public native void onPageScrollStateChanged(final int arg0);

    /**
     * arg0 is the first visible page index. arg1 is the 0..1 offset toward the next page, and arg2
     * is that offset in pixels.
     */
    @Override
    public native void onPageScrolled(final int arg0, final float arg1, final int arg2);

    /**
     * arg0 is the index of the newly selected page.
     */
    @Override
    public native void onPageSelected(final int arg0);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    public native void playLessAlphaAnimation(final View view);

    public native void playMoreAlphaAnimation(final View view);

    @Override
    protected native void onActivityResult(final int requestCode, final int resultCode,
                                           final Intent intent);

    @Override
    public native void initIABCall(boolean result);

    public native RelativeLayout buildBannerLayout();

    @Override
    public native void buyProductCall(boolean result, final String sku);

    @Override
    public native void queryProductsCall(boolean result, final String sku);

    @Override
    public native void destroyOrderCall(final boolean result, final String sku);

    public native boolean isProductOwned(final String sku);

    public native boolean isPanelOpen();

    public native void setBackgroundAlpha();

    @Override
    public native void onStatusChanged(String provider, int status, Bundle extras);

    @Override
    public native void onProviderEnabled(String provider);

    @Override
    public native void onProviderDisabled(String provider);

    @Override
    public native void onLocationChanged(Location location);

    public native Bitmap captureScreen(boolean noStause);

    public native int saveBitmap(Bitmap bitmap);

    public native void startCapture();

    public native int getCurrentPage();

    public native int getScreenOrientation();

    public native boolean isCapturing();

    @Override
    public native Bitmap getBitmap();

    /////////////inner class
    public class BaiduLocationListener implements BDLocationListener {

        static {
            fixHelper.fixfunc(new int[]{1025, 1026});
        }

        @Override
        public native void onConnectHotSpotMessage(String s, int i);

        @Override
        public native void onReceiveLocation(BDLocation location);

    }


}
