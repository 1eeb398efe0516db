/*
 * Runs the edge handle overlay: two small square windows, one for each screen edge, whose icon is
 * tapped or swiped inward to open EdgeActivity, or dragged along the edge when allowed. onCreate
 * reads the preferences and the screen size, builds the handle views and their window parameters,
 * and then reset sizes them and attaches the sides chosen by edge_side; each later start reloads
 * the settings and runs reset and then show on messageHandler. Screen-off and user-present
 * broadcasts and call-state changes hide or show the handles through uiHandler and showHandler.
 * The touch listener in $3 records the active handle in contentView, handleParams and handleImage,
 * which moveHandle, savePosition and showPanel then use.
 */
package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.panel.EdgePanel;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.activity.IconSettingActivity;
import com.common.tool.ads.AdController;
import com.common.tool.ui.ClickHandler;
import com.google.android.gms.ads.AdView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.io.FileInputStream;
import java.util.HashMap;

// The native method bodies are bound at class load time by fixHelper.
@TargetApi(16)
public class EdgePeopleService extends Service implements LocationListener {
    public static String cityName;
    public static String countryCode;
    public static String phoneNumber;
    public static String packageLabel;
    public static String callerName;
    public static Geocoder geocoder;
    /**
     * Off and on durations in milliseconds, starting with a pause: 10 ms off, 30 ms on, and so on,
     * 220 ms in all. __clinit__ fills it.
     */
    private static long[] vibratePattern;
    /**
     * Nine ARGB colours, indexed by the edge_color preference and by createInitialIcon's i, so
     * those indexes must be 0 to 8.
     */
    private static int[] circleColors;
    /**
     * True once addWindowView attaches a handle, and false after removeViews.
     */
    public static boolean isShowing;
    /**
     * Set by EventReceiver on screen off and cleared on user present; show() does nothing while it
     * is true.
     */
    public static boolean isScreenLocked;
    /**
     * Mirrors inCall in a static; show() does nothing while it is true.
     */
    public static boolean isCalling;
    public static boolean isLandscape;
    public static boolean isFullscreen;
    public static boolean isEditing;
    public static Location lastLocation;
    private WindowManager windowManager;
    private Vibrator vibrator;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private Drawable collapsedIcon;
    private Drawable expandedIcon;
    private Drawable activeIcon;
    private Drawable inactiveIcon;
    private AnimationDrawable expandAnimation;
    private AnimationDrawable collapseAnimation;
    private View panelView;
    /**
     * Icon of the handle last touched. initViews leaves it on the right icon until setDragOffset
     * picks the touched one. showPanel, slideRunnable and the $9 chain animate it.
     */
    private ImageView handleImage;
    /**
     * Window parameters of the two handles. They are identical except for gravity, and identity
     * comparisons with leftHandleParams tell the sides apart in addWindowView, showPanel,
     * handleMotion and setDragOffset.
     */
    private WindowManager.LayoutParams leftHandleParams;
    private WindowManager.LayoutParams rightHandleParams;
    private WindowManager.LayoutParams extraParams;
    private EventReceiver eventReceiver;
    private ImageView iconImage;
    /**
     * True while the phone is ringing or off hook. isCallActive sets it in onCreate and
     * phoneStateListener keeps it current afterwards.
     */
    private boolean inCall;
    private String currentNumber;
    private ClickHandler clickHandler;
    /**
     * The handle frame under the finger, set on each ACTION_DOWN. updateWindowLayout moves this
     * view and handleTouch sets its pressed state.
     */
    private View contentView;
    private View leftEdgeView;
    private View rightEdgeView;
    private AdController adController;
    private AdView adView;
    private View leftHandleView;
    private View rightHandleView;
    private View topView;
    private View bottomView;
    private View menuView;
    private View adContainer;
    private ImageView selectedImage;
    private int selectedIndex;
    /**
     * Side of each square handle window in pixels, computed by computeSize in reset. It is also
     * the slide distance in showPanel, and handleMotion needs a swipe of twice this width.
     */
    private int panelWidth;
    private int panelHeight;
    /**
     * Finger y minus the handle's top at touch down, so a drag keeps the grab point under the
     * finger.
     */
    private int touchOffset;
    /**
     * Read once in onCreate and used for clamping, centring and the swipe test.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * True from showPanel until the settle animation ends, which blocks a second open while the
     * 550 ms sequence runs.
     */
    private boolean isExpanded;
    private WindowManager.LayoutParams mainParams;
    private WindowManager.LayoutParams panelParams;
    /**
     * Parameters of the touched handle, chosen in setDragOffset. They stay null until the first
     * touch, and a null value is not leftHandleParams, so it counts as the right side.
     */
    private WindowManager.LayoutParams handleParams;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundMap;
    public TextView titleText;
    public ImageView[] iconViews;
    public ImageButton closeButton;
    public LinearLayout iconContainer;
    public FrameLayout contentLayout;
    public View dividerView;
    public RelativeLayout leftPanel;
    public RelativeLayout rightPanel;
    public WindowManager.LayoutParams windowParams;
    LocationManager locationManager;
    boolean isEnabled = true;
    private ServiceHandler serviceHandler = null;
    private boolean isRunning = false;
    private boolean isVisible = true;
    private boolean hasMoved = false;
    public boolean isReady = true;
    /**
     * Alpha from 0 to 255 for the handle tint. loadPreferences replaces the initial 100 with
     * edge_alpha.
     */
    private int alphaValue = 100;
    String windowTag = "addWindow";
    public FrameLayout backgroundLayer = null;
    public Bitmap blurBitmap = null;
    public EdgePanel overlayController = null;
    public Boolean isPhoneAllowed = false;
    /**
     * Runs show() after a delay. phoneStateListener posts it 500 ms after a call ends, $20 posts
     * it too, and a call starting removes it.
     */
    private final Handler showHandler = new Handler();
    private final Runnable showRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{2574, 1});
        }

        @Override
        public void run() {
            show();
        }
    };
    /**
     * Runs hidePanel when posted; cleanupHandlers removes it.
     */
    private final Handler delayHandler = new Handler();
    private final Runnable delayRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{1441, 1});
        }

        @Override
        public void run() {
            hidePanel();
        }
    };
    /**
     * Slides handleImage's translationX back to 0 over 200 ms; $17 posts it when its view
     * animation ends.
     */
    private final Handler slideHandler = new Handler();
    private final Runnable slideRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{2745, 1});
        }

        @Override
        public void run() {
            animateViewProperty(handleImage, 0, 0f, 200);
        }
    };
    /**
     * The long-press runnable in $3 posts vibrateRunnable here for a single short buzz.
     */
    private final Handler vibrateHandler = new Handler();
    private final Runnable vibrateRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{2724, 1});
        }

        @Override
        public void run() {
            vibrateShort();
        }
    };
    public boolean isTouchDown = false;
    /**
     * True after updatePanel(false, ...), and the opposite of isVisible. $13 reads it when a fade
     * ends to decide whether to set the handles GONE.
     */
    public boolean isHidden = false;
    public boolean isDocked = false;
    public boolean isWaiting = false;
    public boolean isLongPressed = false;
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        static {
            fixHelper.fixfunc(new int[]{2764, 1});
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off hook both count as a call; only idle clears it.
            inCall = state != TelephonyManager.CALL_STATE_IDLE;
            isCalling = inCall;
            isRinging = state == TelephonyManager.CALL_STATE_RINGING;
            currentNumber = incomingNumber;
            // A starting call removes any pending delayed show so the handles cannot reappear
            // during the call. An ending call shows them again after 500 ms through show(), which
            // still checks the lock flag.
            if (inCall) {
                showHandler.removeCallbacks(showRunnable);
                hidePanel();
            } else {
                showHandler.postDelayed(showRunnable, 500);
            }
        }
    };
    /**
     * what 0 hides the handles at once; any other value shows them, animated and subject to
     * show()'s checks. EventReceiver sends 0 on screen off and 1 on user present.
     */
    private Handler uiHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{2750, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                hidePanel();
            } else {
                show();
            }
        }
    };
    boolean isRinging = false;
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{2660, 1});
        }

        @Override
        public void run() {
            refreshAd();
        }
    };
    /**
     * Messages set the tint alpha from arg1. The Runnables that onStart posts here run directly
     * and never reach handleMessage.
     */
    private Handler messageHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1412, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            setAlphaValue(msg.arg1);
        }
    };

    static {
        fixHelper.fixfunc(new int[]{304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320,
                321, 322, 323, 324, 325, 326, 327, 328, 329, 330, 331, 332, 333, 334, 335, 336, 337, 338, 339, 340, 341,
                342, 343, 344, 345, 346, 347, 348, 349, 350, 351});
        __clinit__();
    }

    /**
     * Static accessors that let the listener classes read and write this service's private fields
     * and call its private methods. Each setter returns the value it stored.
     */
    static Handler access$2500(EdgePeopleService service) {
        return service.slideHandler;
    }

    static SharedPreferences access$3100(EdgePeopleService service) {
        return service.preferences;
    }

    static WindowManager.LayoutParams access$3200(EdgePeopleService service) {
        return service.handleParams;
    }

    static WindowManager.LayoutParams access$3300(EdgePeopleService service) {
        return service.leftHandleParams;
    }

    static WindowManager.LayoutParams access$3400(EdgePeopleService service) {
        return service.rightHandleParams;
    }

    static View access$3500(EdgePeopleService service) {
        return service.rightEdgeView;
    }

    static Runnable access$3600(EdgePeopleService service) {
        return service.vibrateRunnable;
    }

    static Handler access$3700(EdgePeopleService service) {
        return service.vibrateHandler;
    }

    static int access$3800(EdgePeopleService service) {
        return service.alphaValue;
    }

    static void access$3900(EdgePeopleService service) {
        service.refreshAd();
    }

    static boolean access$4000(EdgePeopleService service) {
        return service.inCall;
    }

    static Handler access$4100(EdgePeopleService service) {
        return service.uiHandler;
    }

    static View access$4200(EdgePeopleService service) {
        return service.adContainer;
    }

    static ClickHandler access$4300(EdgePeopleService service) {
        return service.clickHandler;
    }

    static String access$4400(EdgePeopleService service) {
        return service.currentNumber;
    }

    static Drawable access$4500(EdgePeopleService service) {
        return service.activeIcon;
    }

    static Drawable access$4600(EdgePeopleService service) {
        return service.inactiveIcon;
    }

    static void access$4700(EdgePeopleService service) {
        service.destroyAd();
    }

    static AdController access$4800(EdgePeopleService service) {
        return service.adController;
    }

    static Handler access$4900(EdgePeopleService service) {
        return service.messageHandler;
    }

    static int access$5000(EdgePeopleService service) {
        return service.getPanelOffset();
    }

    static int access$5100(EdgePeopleService service, int index) {
        service.selectedIndex = index;
        return index;
    }

    static AnimationDrawable access$5200(EdgePeopleService service, AnimationDrawable drawable) {
        service.collapseAnimation = drawable;
        return drawable;
    }

    static Drawable access$5300(EdgePeopleService service, Drawable drawable) {
        service.activeIcon = drawable;
        return drawable;
    }

    static Vibrator access$5400(EdgePeopleService service, Vibrator vibrator) {
        service.vibrator = vibrator;
        return vibrator;
    }

    static View access$5500(EdgePeopleService service, View view) {
        service.contentView = view;
        return view;
    }

    static WindowManager access$5600(EdgePeopleService service) {
        return service.windowManager;
    }

    static ImageView access$5700(EdgePeopleService service, ImageView imageView) {
        service.selectedImage = imageView;
        return imageView;
    }

    static ClickHandler access$5800(EdgePeopleService service, ClickHandler handler) {
        service.clickHandler = handler;
        return handler;
    }

    static String access$5900(EdgePeopleService service, String number) {
        service.currentNumber = number;
        return number;
    }

    static void access$6000(ImageView view, boolean z) {
        applyWhiteTint(view, z);
    }

    static void access$6100(EdgePeopleService service, float x, float y) {
        service.moveHandle(x, y);
    }

    static void access$6200(EdgePeopleService service, MotionEvent event) {
        service.handleTouch(event);
    }

    static void access$6300(EdgePeopleService service, View view, float value, int duration) {
        service.animateViewAlpha(view, value, duration);
    }

    static void access$6400(EdgePeopleService service, View view, int property, float value, int duration) {
        service.animateViewProperty(view, property, value, duration);
    }

    static void access$6500(EdgePeopleService service, WindowManager.LayoutParams params) {
        service.updateWindowLayout(params);
    }

    static boolean access$6600(EdgePeopleService service, boolean expanded) {
        service.isExpanded = expanded;
        return expanded;
    }

    static int access$6700(EdgePeopleService service, int alpha) {
        service.alphaValue = alpha;
        return alpha;
    }

    static AnimationDrawable access$6800(EdgePeopleService service, AnimationDrawable drawable) {
        service.expandAnimation = drawable;
        return drawable;
    }

    static Drawable access$6900(EdgePeopleService service, Drawable drawable) {
        service.inactiveIcon = drawable;
        return drawable;
    }

    static View access$7000(EdgePeopleService service, View view) {
        service.bottomView = view;
        return view;
    }

    static void access$7100(EdgePeopleService service) {
        service.cleanupHandlers();
    }

    static void access$7200(EdgePeopleService service, float x, float y) {
        service.setDragOffset(x, y);
    }

    static boolean access$7300(EdgePeopleService service, boolean moved) {
        service.hasMoved = moved;
        return moved;
    }

    static int access$7400(EdgePeopleService service, int offset) {
        service.touchOffset = offset;
        return offset;
    }

    static View access$7500(EdgePeopleService service) {
        return service.contentView;
    }

    static View access$7600(EdgePeopleService service, View view) {
        service.topView = view;
        return view;
    }

    static int access$7700(EdgePeopleService service, int width) {
        service.panelWidth = width;
        return width;
    }

    static View access$7800(EdgePeopleService service, View view) {
        service.menuView = view;
        return view;
    }

    static ImageView access$7900(EdgePeopleService service) {
        return service.selectedImage;
    }

    static int access$8000(EdgePeopleService service, int height) {
        service.panelHeight = height;
        return height;
    }

    static View access$8100(EdgePeopleService service) {
        return service.leftEdgeView;
    }

    static View access$8200(EdgePeopleService service, View view) {
        service.adContainer = view;
        return view;
    }

    static View access$8300(EdgePeopleService service) {
        return service.leftHandleView;
    }

    static View access$8400(EdgePeopleService service, View view) {
        service.leftEdgeView = view;
        return view;
    }

    static View access$8500(EdgePeopleService service) {
        return service.rightHandleView;
    }

    static View access$8600(EdgePeopleService service, View view) {
        service.leftHandleView = view;
        return view;
    }

    static View access$8700(EdgePeopleService service) {
        return service.panelView;
    }

    static View access$8800(EdgePeopleService service, View view) {
        service.rightHandleView = view;
        return view;
    }

    static int access$8900(EdgePeopleService service) {
        return service.selectedIndex;
    }

    static int access$9000(EdgePeopleService service) {
        return service.touchOffset;
    }

    static WindowManager.LayoutParams access$9100(EdgePeopleService service) {
        return service.mainParams;
    }

    static SharedPreferences.Editor access$9200(EdgePeopleService service) {
        return service.preferencesEditor;
    }

    static void access$9300(EdgePeopleService service) {
        service.savePosition();
    }

    static boolean access$9400(EdgePeopleService service) {
        return service.isExpanded;
    }

    static ImageView access$9500(EdgePeopleService service) {
        return service.handleImage;
    }

    static AnimationDrawable access$9600(EdgePeopleService service) {
        return service.collapseAnimation;
    }

    static int[] access$9700() {
        return circleColors;
    }

    static View access$9800(EdgePeopleService service) {
        return service.topView;
    }

    static View access$9900(EdgePeopleService service) {
        return service.menuView;
    }

    static View access$10000(EdgePeopleService service) {
        return service.bottomView;
    }

    static WindowManager.LayoutParams access$10100(EdgePeopleService service) {
        return service.panelParams;
    }

    static AnimationDrawable access$10200(EdgePeopleService service) {
        return service.expandAnimation;
    }

    static Vibrator access$10300(EdgePeopleService service) {
        return service.vibrator;
    }

    static void access$10400(EdgePeopleService service) {
        service.vibrateShort();
    }

    static Runnable access$10500(EdgePeopleService service) {
        return service.showRunnable;
    }

    static Handler access$10600(EdgePeopleService service) {
        return service.showHandler;
    }

    static Runnable access$10700(EdgePeopleService service) {
        return service.slideRunnable;
    }

    /**
     * Sets the static flags to false and fills vibratePattern and circleColors. The static block
     * runs it when the class loads.
     */
    static void __clinit__() {
        vibratePattern = new long[]{10L, 30L, 20L, 30L, 30L, 30L, 40L, 30L};
        isShowing = false;
        isScreenLocked = false;
        isCalling = false;
        isLandscape = false;
        isFullscreen = false;
        isEditing = false;
        circleColors = new int[]{-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069};
    }

    // Loads the blurred wallpaper from external storage as a mutable copy, or null.
    public static Bitmap loadBlurWallpaper() {
        Bitmap result = null;
        // A fixed file under external storage. If it cannot be opened or decoded, decoded stays
        // null and the method returns null.
        String folder = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper";
        String path = folder + "/blur3.jpg";
        Bitmap decoded = null;
        try {
            FileInputStream stream = new FileInputStream(path);
            decoded = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The copy is a mutable ARGB_8888 bitmap, and the decoded original is recycled once it
            // has been copied.
            Bitmap copy = decoded != null ? decoded.copy(Bitmap.Config.ARGB_8888, true) : decoded;
            if (decoded != null) {
                decoded.recycle();
            }
            result = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds window parameters for an overlay as tall as the display in pixels, at y 0 with a dim
     * amount of 0.1. The window type depends on the SDK level: one value for 25 and up and for
     * below 19, and another for 19 through 24.
     */
    public static WindowManager.LayoutParams createOverlayParams(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 25) {
            layoutParams.type = 2002;
        } else if (Build.VERSION.SDK_INT >= 19) {
            layoutParams.type = 2005;
        } else {
            layoutParams.type = 2002;
        }
        layoutParams.flags = 258;
        layoutParams.gravity = 87;
        layoutParams.width = -1;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        layoutParams.format = -3;
        layoutParams.y = 0;
        layoutParams.softInputMode = 3;
        layoutParams.dimAmount = 0.1f;
        return layoutParams;
    }

    private static void applyWhiteTint(ImageView imageView, boolean z) {
        if (z) {
            imageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        } else {
            imageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        }
    }

    public static void applyColorTint(ImageView imageView, int i) {
        imageView.setColorFilter(i, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Multiplies by white carrying alpha i (0 to 255), so colours stay and only opacity is scaled;
     * i 128 roughly halves it.
     */
    public static void applyAlphaTint(ImageView imageView, int i) {
        imageView.setColorFilter(Color.argb(i, 255, 255, 255), PorterDuff.Mode.MULTIPLY);
    }

    // Draws a coloured ring with the given text in the middle, sized from the view or the given size.
    public static Drawable createInitialIcon(boolean z, int i, Context context, ImageView imageView, String str, int i2) {
        float width;
        float height;
        BitmapDrawable bitmapDrawable = null;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A positive i2 sets both sides to i2 times 4; otherwise the view's current size times
            // 4 is used. Before layout that size is 0, and the method then returns null. Example:
            // i2 50 gives a 200 by 200 bitmap with text size 100, half the larger side.
            if (i2 <= 0) {
                width = imageView.getWidth() * 4.0f;
            } else {
                width = i2 * 4.0f;
            }
            if (i2 <= 0) {
                height = imageView.getHeight() * 4.0f;
            } else {
                height = i2 * 4.0f;
            }
            float f = width >= height ? width * 0.5f : height * 0.5f;
            Log.i("0227", "viewWidth " + width + " viewHeight " + height);
            if (width > 0.0f && height > 0.0f) {
                Bitmap createBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
                createBitmap.eraseColor(0);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(circleColors[i]);
                // Both discs take their radius from the width: half of it for the coloured disc
                // and 0.396 of it for the white one, leaving a ring. At width 200 these are 100
                // and 79.2.
                canvas.drawCircle(width / 2.0f, height / 2.0f, width / 2.0f, paint);
                paint.setColor(-1);
                canvas.drawCircle(width / 2.0f, height / 2.0f, width * 0.396f, paint);
                Paint paint2 = new Paint();
                paint2.setTextSize(f);
                paint2.setAntiAlias(true);
                // The text is on the white disc, so it takes the ring's colour, or dark grey for the white ring.
                paint2.setColor(circleColors[i] == -1 ? Color.DKGRAY : circleColors[i]);
                paint2.setTextAlign(Paint.Align.CENTER);
                // Moving the baseline down by half of descent plus ascent centres the glyphs
                // vertically on the disc.
                canvas.drawText(str, canvas.getWidth() / 2.0f, (canvas.getHeight() / 2.0f) - ((paint2.descent() + paint2.ascent()) / 2.0f), paint2);
                if (z) {
                    Bitmap preLoadBitmap = ShareHelper.decodeSampledRawBitmap(context.getResources(), R.drawable.taskmanager_water_top);
                    if (preLoadBitmap != null) {
                        // The 200 by 200 source area of the resource bitmap is stretched over the
                        // whole icon.
                        canvas.drawBitmap(preLoadBitmap, new Rect(0, 0, 200, 200), new RectF(0.0f, 0.0f, width, height), paint2);
                        preLoadBitmap.recycle();
                    }
                }
                // The drawable wraps a mutable copy, and the drawing bitmap is recycled.
                bitmapDrawable = new BitmapDrawable(createBitmap.copy(Bitmap.Config.ARGB_8888, true));
                createBitmap.recycle();
            }
        }
        return bitmapDrawable;
    }

    // Returns the contact id whose phone number matches the given one, or null.
    public static String findContactId(Context context, String number) {
        Cursor cursor = null;
        try {
            // Every phone row is read and compared in turn. The first row whose second column
            // PhoneNumberUtils.compare matches with the number gives its contact_id.
            cursor = context.getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{"contact_id", "data1"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    if (PhoneNumberUtils.compare(number, cursor.getString(1))) {
                        return cursor.getString(0);
                    }
                    cursor.moveToNext();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Top that centres a handle vertically. Example: screen height 1920 and handle 270 give 825.
     * It is the default for edge_position.
     */
    private int getPanelOffset() {
        return (screenHeight - panelHeight) / 2;
    }

    /**
     * Precondition: contentView already holds the touched frame, as $3 sets it first.
     */
    private void setDragOffset(float x, float y) {
        // The touched handle is the one that moves and opens the panel.
        handleParams = contentView == leftHandleView ? leftHandleParams : rightHandleParams;
        handleImage = (ImageView) (contentView == leftHandleView ? leftEdgeView : rightEdgeView);
        // Example: handle top 825 and finger at 900 give 75, which moveHandle subtracts again.
        touchOffset = (int) y - handleParams.y;
        hasMoved = false;
    }

    private void animateViewAlpha(View view, float value, int duration) {
        ObjectAnimator.ofFloat(view, "alpha", value).setDuration(duration).start();
    }

    /**
     * Property 0 animates translationX; any other value animates translationY.
     */
    private void animateViewProperty(View view, int property, float value, int duration) {
        ObjectAnimator.ofFloat(view, property == 0 ? "translationX" : "translationY", value).setDuration(duration).start();
    }

    /**
     * Fills the parent frame with the given margins and gravity.
     */
    private void layoutView(View view, int left, int top, int right, int bottom, int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, gravity);
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Always moves contentView, so the parameters passed in must belong to the touched handle.
     */
    private void updateWindowLayout(WindowManager.LayoutParams params) {
        windowManager.updateViewLayout(contentView, params);
    }

    /**
     * Example on a 1920-high screen with a 270 handle and touchOffset 75: a finger at y 100 puts
     * the top at 25, and a finger at 1900 gives 1825, which is clamped to 1650.
     */
    private void moveHandle(float x, float y) {
        // Along the edge only: the handle stays on the screen.
        handleParams.y = Math.max(0, Math.min((int) y - touchOffset, screenHeight - handleParams.height));
        hasMoved = true;
        updateWindowLayout(handleParams);
    }

    private void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // Down and move set the pressed state; up, cancel and any other action clear it.
        isTouchDown = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        contentView.setPressed(isTouchDown);
    }

    private void addWindowView(WindowManager.LayoutParams params) {
        // Any parameters other than leftHandleParams attach the right handle frame.
        windowManager.addView(params == leftHandleParams ? leftHandleView : rightHandleView, params);
        isShowing = true;
    }

    /**
     * index must be valid for IconSettingActivity.iconIds; both sides show the same icon.
     */
    private void selectIcon(int index) {
        selectedIndex = index;
        ((ImageView) leftEdgeView).setImageResource(IconSettingActivity.iconIds[index]);
        ((ImageView) rightEdgeView).setImageResource(IconSettingActivity.iconIds[index]);
    }

    /**
     * Each side gets a frame holding a centred icon, with its own $3 touch listener and $22 click
     * listener. After the loop, handleImage refers to the right icon.
     */
    private void initViews() {
        // One handle for each edge; reset adds those of the chosen side.
        for (int side = 0; side < 2; side++) {
            FrameLayout frame = new FrameLayout(this);
            handleImage = new ImageView(this);
            layoutView(handleImage, 0, 0, 0, 0, Gravity.CENTER);
            frame.addView(handleImage);
            frame.setOnTouchListener(new EdgePeopleService$3(this));
            frame.setOnClickListener(new EdgePeopleService$22(this));
            if (side == 0) {
                leftHandleView = frame;
                leftEdgeView = handleImage;
            } else {
                rightHandleView = frame;
                rightEdgeView = handleImage;
            }
        }
    }

    private void initHandles() {
        // On SDK 26 and up the handles need the application-overlay window type. The flags keep
        // the handle from taking key focus and let touches outside it reach the windows behind.
        leftHandleParams = new WindowManager.LayoutParams(panelWidth, panelHeight,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // With top gravity, y is measured from the screen's top, which matches the clamp in
        // moveHandle. Width and height start at panelWidth, which is still 0 here, and reset sets
        // them later.
        leftHandleParams.gravity = Gravity.LEFT | Gravity.TOP;
        rightHandleParams = new WindowManager.LayoutParams();
        rightHandleParams.copyFrom(leftHandleParams);
        rightHandleParams.gravity = Gravity.RIGHT | Gravity.TOP;
    }

    /**
     * serviceHandler must exist, so this needs onCreate to have run.
     */
    private void cleanupHandlers() {
        showHandler.removeCallbacks(showRunnable);
        delayHandler.removeCallbacks(delayRunnable);
        slideHandler.removeCallbacks(slideRunnable);
        vibrateHandler.removeCallbacks(vibrateRunnable);
        refreshHandler.removeCallbacks(refreshRunnable);
        uiHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        serviceHandler.removeCallbacksAndMessages(null);
    }

    private void initAd() {
        adController = AdController.getInstance(this);
        adView = new AdView(this);
        adView.setAdListener(new EdgePeopleService$14(this));
        // The container is the AdView itself; $14 clears both references when an ad leaves the
        // app.
        adContainer = adView;
    }

    private void refreshAd() {
        adContainer.setVisibility(View.VISIBLE);
    }

    private void savePosition() {
        // ShareHelper.savedPosition feeds the next reset; edge_position persists for later starts,
        // and commit writes it at once.
        ShareHelper.savedPosition = handleParams.y;
        preferencesEditor.putInt("edge_position", handleParams.y).commit();
    }

    private void destroyAd() {
        adContainer = null;
        adView = null;
    }

    /**
     * A repeat index of -1 plays the pattern once, only when ShareHelper.isVibrateEnabled is set.
     */
    private void vibrateShort() {
        if (ShareHelper.isVibrateEnabled) {
            vibrator.vibrate(vibratePattern, -1);
        }
    }

    /**
     * Must be paired with unregisterReceivers, which removes the same receiver and stops the
     * call-state listener.
     */
    private void registerReceivers() {
        eventReceiver = new EventReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(eventReceiver, filter);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void unregisterReceivers() {
        unregisterReceiver(eventReceiver);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Example: 1080 by 1920 caps the size at 270; if the chosen icon size converts to 150 px, the
     * result is 150.
     */
    public int computeSize(int width, int height) {
        // the size chosen on the handle icon screen, at most a quarter of the shorter screen side
        return Math.min(Math.min(width, height) / 4, ShareHelper.dpToPx(this, ShareHelper.iconSizeDp));
    }

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    public int getResourceId(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    public void showPanel() {
        // A second tap or swipe during the 150 ms slide, 300 ms fade and 100 ms settle does
        // nothing.
        if (isExpanded) {
            return;
        }
        isExpanded = true;
        vibrateShort();
        // The icon slides inward, then $9 opens the panel and fades the icon back in.
        Animation slide = new TranslateAnimation(0, handleParams == leftHandleParams ? panelWidth : -panelWidth, 0, 0);
        slide.setDuration(150);
        slide.setAnimationListener(new EdgePeopleService$9(this));
        handleImage.startAnimation(slide);
    }

    /**
     * Keeps the RGB of the edge_color entry and replaces its alpha. Example: alpha 128 on a colour
     * gives the same hue at half opacity, multiplied onto both icons.
     */
    public void setAlphaValue(int alpha) {
        alphaValue = alpha;
        int color = circleColors[preferences.getInt("edge_color", 6)];
        color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        applyColorTint((ImageView) leftEdgeView, color);
        applyColorTint((ImageView) rightEdgeView, color);
    }

    /**
     * Shows or hides both handles together. Showing makes them VISIBLE first so the fade-in can be
     * seen; hiding sets GONE at once or, when animated, through $13 at the end of the fade.
     */
    void updatePanel(boolean show, boolean animate) {
        isVisible = show;
        isHidden = !show;
        if (show) {
            leftHandleView.setVisibility(View.VISIBLE);
            rightHandleView.setVisibility(View.VISIBLE);
        }
        if (animate) {
            // Starting from the right handle's current alpha lets a reversal in mid-fade continue
            // without a jump. The 200 ms fade is applied to both handles by $11.
            ValueAnimator animator = ValueAnimator.ofFloat(rightHandleView.getAlpha(), show ? 1f : 0f);
            animator.setDuration(200);
            animator.addUpdateListener(new EdgePeopleService$11(this));
            animator.addListener(new EdgePeopleService$13(this));
            animator.start();
        } else {
            leftHandleView.setAlpha(show ? 1f : 0f);
            rightHandleView.setAlpha(show ? 1f : 0f);
            if (!show) {
                leftHandleView.setVisibility(View.GONE);
                rightHandleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example with panelWidth 270: on the left edge rawX 600 exceeds 540 and counts; on the right
     * edge of a 1080-wide screen the finger must be left of x 540.
     */
    boolean handleMotion(MotionEvent event) {
        // An inward swipe: the finger is more than two handle widths away from the edge.
        float distance = handleParams == leftHandleParams ? event.getRawX() : screenWidth - event.getRawX();
        return distance > panelWidth * 2;
    }

    public void hidePanel() {
        updatePanel(false, false);
    }

    /**
     * Builds a fresh container with count empty icons on each call; count 0 gives an empty
     * container.
     */
    public void setIconCount(int count) {
        iconContainer = new LinearLayout(this);
        iconViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            iconViews[i] = new ImageView(this);
            iconContainer.addView(iconViews[i]);
        }
    }

    /**
     * The same EdgePanel instance serves as overlayController and backgroundLayer. The blurred
     * wallpaper becomes its background only when it loads.
     */
    public RelativeLayout createPanel() {
        RelativeLayout layout = new RelativeLayout(this);
        overlayController = new EdgePanel(this);
        backgroundLayer = overlayController;
        blurBitmap = loadBlurWallpaper();
        if (blurBitmap != null) {
            backgroundLayer.setBackground(new BitmapDrawable(getResources(), blurBitmap));
        }
        layout.addView(overlayController, -1, -1);
        return layout;
    }

    /**
     * Only frames that are currently attached are removed, so calling this twice, or before any
     * add, is harmless once initViews has run.
     */
    public void removeViews() {
        for (View view : new View[]{leftHandleView, rightHandleView}) {
            if (view.getParent() != null) {
                windowManager.removeViewImmediate(view);
            }
        }
        isShowing = false;
    }

    protected void reset() {
        // Square handles: the height equals the computed width.
        panelWidth = computeSize(screenWidth, screenHeight);
        panelHeight = panelWidth;
        // Detaching first lets the frames be added again with new sizes without attaching a view
        // twice.
        removeViews();
        leftHandleParams.width = rightHandleParams.width = panelWidth;
        leftHandleParams.height = rightHandleParams.height = panelHeight;
        // Both sides share the saved top, so switching sides keeps the height on the screen.
        leftHandleParams.y = rightHandleParams.y = ShareHelper.savedPosition;
        selectIcon(ShareHelper.selectWhichEdgeIcon);
        setAlphaValue(alphaValue);
        // Side 0 is the left edge, 1 the right, 2 both.
        if (ShareHelper.edgeSide != 1) {
            addWindowView(leftHandleParams);
        }
        // Any edgeSide other than 0 and 1 adds both handles.
        if (ShareHelper.edgeSide != 0) {
            addWindowView(rightHandleParams);
        }
    }

    public void startAnimations() {
        if (expandAnimation != null) {
            expandAnimation.start();
        }
    }

    public void stopAnimations() {
        if (expandAnimation != null) {
            expandAnimation.stop();
        }
        if (collapseAnimation != null) {
            collapseAnimation.stop();
        }
    }

    public boolean isPanelVisible() {
        return isVisible;
    }

    /**
     * A repeat index of 0 loops the whole pattern until stopVibration cancels it.
     */
    public void startVibration() {
        vibrator.vibrate(vibratePattern, 0);
    }

    public void stopVibration() {
        vibrator.cancel();
    }

    public void loadPreferences() {
        // Side 0 is left, 1 right, 2 both; alpha 0..255; position is the handle's top in pixels.
        ShareHelper.selectWhichEdgeIcon = preferences.getInt("select_which_edge_icon", 0);
        ShareHelper.edgeSide = preferences.getInt("edge_side", 1);
        ShareHelper.alphaValue = preferences.getInt("edge_alpha", 255);
        // When onCreate calls this, panelHeight is still 0, so the default is half the screen
        // height; later calls centre the handle.
        ShareHelper.savedPosition = preferences.getInt("edge_position", getPanelOffset());
        ShareHelper.isHapticOn = preferences.getBoolean("edge_location_can_move", true);
        // With no stored size, the current ShareHelper value is kept.
        ShareHelper.iconSizeDp = preferences.getFloat("edge_icon_size", ShareHelper.iconSizeDp);
        alphaValue = ShareHelper.alphaValue;
    }

    public void show() {
        if (!isCalling && !isScreenLocked) {
            updatePanel(true, true);
        }
    }

    /**
     * stopSelf leads the system to call onDestroy, which tears down the windows and listeners.
     */
    public void forceStopRunning() {
        isRunning = false;
        stopSelf();
    }

    /**
     * Asks the system once; after onCreate, phoneStateListener keeps the call state.
     */
    public boolean isCallActive() {
        return ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences and screen size must be ready before loadPreferences and reset use them.
        preferences = getSharedPreferences("edge", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        serviceHandler = new ServiceHandler();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        loadPreferences();
        isScreenLocked = false;
        inCall = isCallActive();
        isCalling = inCall;
        // Order matters: views, then window parameters, then reset, which sizes and attaches them.
        initViews();
        initHandles();
        initAd();
        reset();
        // Receivers are registered only after the views exist, since their callbacks hide or show
        // them.
        registerReceivers();
        // A call already in progress at start hides the handles at once.
        if (inCall) {
            hidePanel();
        }
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops broadcasts and call-state changes from posting new work after
        // the handlers are cleared.
        unregisterReceivers();
        cleanupHandlers();
        removeViews();
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps only the newest fix, in the static lastLocation.
        lastLocation = location;
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Each startService applies the current settings to the handle.
        loadPreferences();
        // Both Runnables go to the same queue, so reset runs before the fade-in of show.
        messageHandler.post(new DelayedTask());
        messageHandler.post(new EdgePeopleService$2(this));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Posted by onStart so that reset runs on the main loop after the preferences have been
     * reloaded.
     */
    public class DelayedTask implements Runnable {
        static {
            fixHelper.fixfunc(new int[]{1900, 1});
        }

        @Override
        public void run() {
            reset();
        }
    }

    class EventReceiver extends BroadcastReceiver {
        static {
            fixHelper.fixfunc(new int[]{1926, 1});
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than screen off, such as user present, counts as unlocked and sends
            // the show message.
            isScreenLocked = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
            uiHandler.sendEmptyMessage(isScreenLocked ? 0 : 1);
        }
    }

    /**
     * what 1 shows the handles and any other value hides them; arg1 1 animates the change.
     */
    class ServiceHandler extends Handler {
        static {
            fixHelper.fixfunc(new int[]{1910, 1});
        }

        public ServiceHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            updatePanel(msg.what == 1, msg.arg1 == 1);
        }
    }
}
