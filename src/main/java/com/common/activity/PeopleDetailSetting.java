package com.common.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.provider.PeopleProvider;
import com.common.data.provider.PeopleObserver;
import com.common.data.app.EasyController;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Activity that acts as its own click and touch listener. Most methods are native, so only the
 * fields and drawLetterAvatar show behaviour in Java.
 */
@SuppressLint("NewApi") public class PeopleDetailSetting
  extends Activity
  implements View.OnClickListener, View.OnTouchListener
{
  /**
   * Query columns "_id" and "version". Null until __clinit__ runs from the static block.
   */
  private static String[] queryColumns;
  /**
   * Nine ARGB circle fills for letter avatars, indexed by the stored "color_list_<n>" value, so
   * valid indexes are 0 to 8.
   */
  private static int[] colors;
  private CheckBox itemCheck1;
  private ImageButton itemButton1;
  private RelativeLayout itemLayout1;
  private ImageView itemIcon1;
  private TextView itemLabel1;
  private EditText itemInput1;
  private CheckBox itemCheck2;
  private ImageButton itemButton2;
  private RelativeLayout itemLayout2;
  private ImageView itemIcon2;
  private TextView itemLabel2;
  private EditText itemInput2;
  private CheckBox itemCheck3;
  private ImageButton itemButton3;
  private RelativeLayout itemLayout3;
  private ImageView itemIcon3;
  private TextView itemLabel3;
  private EditText itemInput3;
  private CheckBox itemCheck4;
  private ImageButton itemButton4;
  private RelativeLayout itemLayout4;
  private ImageView itemIcon4;
  private TextView itemLabel4;
  private EditText itemInput4;
  private RelativeLayout itemLayout5;
  private ImageView itemIcon5;
  private TextView itemLabel5;
  private EditText itemInput5;
  private CheckBox itemCheck6;
  private ImageButton itemButton6;
  private ImageView itemIcon6;
  private TextView itemLabel6;
  private EditText itemInput6;
  private CheckBox itemCheck7;
  private ImageButton itemButton7;
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;
  private PeopleProvider dataStore;
  private PeopleObserver dataManager;
  private String pendingText;
  com.common.tool.ads.AdController toolHelper;
  Uri imageUri;
  private AdView adView;
  private TextView titleView;
  private ImageButton backButton;
  private LinearLayout container;
  private ImageView avatarView;
  private ImageView photoView2;
  private ImageView photoView3;
  private ImageView photoView4;
  private ImageView photoView5;
  private RelativeLayout bannerLayout;
  private ImageView imageView;
  private TextView nameView;
  private EditText nameInput;
  /**
   * The three request codes must stay distinct so a result arriving in onActivityResult can be
   * told apart.
   */
  private final int requestCode1 = 100;
  private final int requestCode2 = 200;
  private final int requestCode3 = 300;
  public int selected = 0;
  ArrayList<String> nameList = new ArrayList<String>();
  ArrayList<String> phoneList = new ArrayList<String>();
  ArrayList<String> emailList = new ArrayList<String>();
  AnimatorSet animator = new AnimatorSet();
  private final Runnable delayedTask = new Runnable() {
    static {
      fixHelper.fixfunc(new int[]{857, 1});
    }

    @Override
    public native void run();
  };
  /**
   * Starts at -1, outside the 0 to 8 range of colors.
   */
  private int selectedColorIndex = -1;
  private String filterText = "";
  private final Runnable hideTask = new Runnable() {
    static {
      fixHelper.fixfunc(new int[]{1612, 1});
    }

    @Override
    public native void run();
  };
  private String abcLabel = "ABC";
  private String delLabel = "DEL";
  private boolean editing = false;
  /**
   * A Handler built without a Looper binds to the constructing thread's Looper, here the thread
   * that creates the activity.
   */
  private Handler uiHandler = new Handler() {
    static {
      fixHelper.fixfunc(new int[]{1615, 1});
    }

    @Override
    public native void handleMessage(Message paramAnonymousMessage);
  };
  private Handler mainHandler = new Handler();

  static {
    // The static arrays are assigned only by the __clinit__ call after this registration, so
    // nothing may read them earlier in class initialisation.
    fixHelper.fixfunc(new int[]{1850, 1851, 1852, 1853, 1854, 1855, 1856, 1857, 1858, 1859, 1860, 1861, 1862, 1863, 1864, 1865, 1866, 1867, 1868, 1869, 1870, 1871});
    __clinit__();
  }

  /**
   * Static bridges that let the nested listener classes reach this class's private fields and
   * methods.
   */
  static ImageView access$2500(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.avatarView;
  }

  static void access$3100(PeopleDetailSetting paramPeopleDetailSetting, ImageView paramImageView, int paramInt)
  {
    paramPeopleDetailSetting.a(paramImageView, paramInt);
  }

  static PeopleProvider access$3200(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.dataStore;
  }

  static void access$3300(PeopleDetailSetting paramPeopleDetailSetting)
  {
    paramPeopleDetailSetting.d();
  }

  static SharedPreferences.Editor access$3400(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.preferencesEditor;
  }

  static int access$3500(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.selectedColorIndex;
  }

  static LinearLayout access$3600(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.container;
  }

  static EditText access$3700(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput1;
  }

  static EditText access$3800(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput4;
  }

  static SharedPreferences access$3900(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.preferences;
  }

  static EditText access$4000(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.nameInput;
  }

  static EditText access$4100(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput2;
  }

  static EditText access$4200(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput3;
  }

  static EditText access$4300(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput5;
  }

  static EditText access$4400(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput6;
  }

  /**
   * Fills queryColumns and colors once per class load.
   */
  static void __clinit__()
  {
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "_id";
    arrayOfString[1] = "version";
    queryColumns = arrayOfString;
    int[] arrayOfInt = new int[9];
    arrayOfInt[0] = -955103;
    arrayOfInt[1] = -1396735;
    arrayOfInt[2] = -9392626;
    arrayOfInt[3] = -16732001;
    arrayOfInt[4] = -15750429;
    arrayOfInt[5] = -971158;
    arrayOfInt[6] = -1;
    arrayOfInt[7] = -6543440;
    arrayOfInt[8] = -12758069;
    colors = arrayOfInt;
  }

  /**
   * Draws paramString in white, centred on a filled circle, and shows the result in
   * paramImageView. With paramBoolean set, an overlay drawable is stretched over it. paramInt1
   * picks the stored colour and paramInt2 the size. This changes a view, so call it on the main
   * thread.
   */
  public static void drawLetterAvatar(boolean paramBoolean, int paramInt1, Context paramContext, ImageView paramImageView, String paramString, int paramInt2)
  {
    // A null view returns before any preference is read or written.
    if (paramImageView == null)
      return;
    // The application context must be an EasyController, or this cast throws.
    SharedPreferences localSharedPreferences = ((EasyController)paramContext.getApplicationContext()).prefs;
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    // The colour index is stored per paramInt1 and defaults to paramInt1 itself. It indexes
    // colors, so it must be 0 to 8 or colors[i] throws.
    int i = localSharedPreferences.getInt("color_list_" + paramInt1, paramInt1);
    // Writes only when the stored value equals the default, so an unchanged entry is rewritten
    // each call. commit() blocks this thread until written.
    if (i == paramInt1)
    {
      localEditor.putInt("color_list_" + paramInt1, paramInt1);
      localEditor.commit();
    }
    paramImageView.setVisibility(0);
    paramImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // a positive size replaces the view's own size; the bitmap is drawn at twice that size
    float f1;
    if (paramInt2 <= 0)
      f1 = paramImageView.getWidth() * 2.0F;
    else
      f1 = paramInt2 * 2.0F;
    float f2;
    if (paramInt2 <= 0)
      f2 = paramImageView.getHeight() * 2.0F;
    else
      f2 = paramInt2 * 2.0F;
    // Text size is half the larger side. For example, paramInt2 = 40 gives an 80x80 bitmap with
    // 40-pixel text.
    float f3 = f1 >= f2 ? 0.5F * f1 : 0.5F * f2;
    // A view not yet laid out reports zero width or height, so nothing is drawn, though the view
    // was already made visible.
    if (f1 <= 0.0F || f2 <= 0.0F)
      return;
    Bitmap localBitmap1 = Bitmap.createBitmap((int)f1, (int)f2, Bitmap.Config.ARGB_8888);
    localBitmap1.eraseColor(0);
    Canvas localCanvas = new Canvas(localBitmap1);
    Paint localPaint1 = new Paint();
    localPaint1.setAntiAlias(true);
    localPaint1.setColor(colors[i]);
    // The radius uses the width only, so a bitmap wider than tall clips the circle at top and
    // bottom.
    localCanvas.drawCircle(f1 / 2.0F, f2 / 2.0F, f1 / 2.0F, localPaint1);
    Paint localPaint2 = new Paint();
    localPaint2.setTextSize(f3);
    localPaint2.setAntiAlias(true);
    localPaint2.setColor(-1);
    localPaint2.setTextAlign(Paint.Align.CENTER);
    // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until the
    // glyphs are vertically centred.
    localCanvas.drawText(paramString, localCanvas.getWidth() / 2.0F, localCanvas.getHeight() / 2.0F - (localPaint2.descent() + localPaint2.ascent()) / 2.0F, localPaint2);
    if (paramBoolean)
    {
      Bitmap localBitmap2 = ShareHelper.decodeSampledRawBitmap(paramContext.getResources(), com.raldarix.edge_screen_s8.R.drawable.taskmanager_water_top);
      if (localBitmap2 != null)
      {
        // Only the top-left 200x200 of the overlay is stretched over the whole bitmap, using the
        // text paint.
        localCanvas.drawBitmap(localBitmap2, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, f1, f2), localPaint2);
        localBitmap2.recycle();
      }
    }
    // The view receives a mutable copy, which is why the original can be recycled right after.
    paramImageView.setImageBitmap(localBitmap1.copy(Bitmap.Config.ARGB_8888, true));
    localBitmap1.recycle();
  }

  private native Bitmap a(Uri paramUri);

  private native void a(int paramInt);

  private native void a(Intent paramIntent);

  private native void a(ImageView paramImageView, int paramInt);

  private native void b();

  private native void c();

  private native void d();

  private native void e();

  private native void f();

  private native void g();

  public native boolean a(long paramLong, Bitmap paramBitmap);

  public native void a(int paramInt, String paramString);

  /**
   * finalize runs on the garbage collector's finalizer thread at an unspecified time, if at all.
   */
  @Override
  protected native void finalize();

  @Override
  protected native void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);

  @Override
  public native void onClick(View paramView);

  @Override
  protected native void onCreate(Bundle paramBundle);

  @Override
  protected native void onDestroy();

  @Override
  protected native void onPause();

  @Override
  public native void onResume();

  native void a();

  public native void a(int paramInt1, int paramInt2, String paramString);

  @Override
  public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);
}
