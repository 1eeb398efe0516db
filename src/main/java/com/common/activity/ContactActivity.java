package com.common.activity;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.common.data.provider.PeopleProvider;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;

/**
 * TargetApi only silences lint warnings for API 16 calls; it adds no version check at run time.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ContactActivity extends Activity implements View.OnClickListener {

	/**
	 * Badge fill colors as ARGB ints, indexed by the colorIndex argument of the badge methods.
	 * Valid indexes are 0 to 8; any other index throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] colors;
	AdController toolHelper;
	Uri imageUri;
	private AdView adView;
	private ListView listView;
	private ScrollView scrollView;
	private ImageView headerImage;
	private PeopleProvider dataStore;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	private int counter;
	private TextView titleView;
	private String text;

	final AnimatorSet animatorSet = new AnimatorSet();

	private final int codeFirst = 100;
	private final int codeSecond = 200;
	private final int codeThird = 300;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, so
	 * tasks posted to it run on that thread.
	 */
	private final Handler handler = new Handler();

	/**
	 * Six slots. currentTab starts at 0, and pendingTab and lastTab start at -1, which is outside
	 * the index range 0 to 5.
	 */
	public View[] tabViews = new View[6];
	public int currentTab = 0;
	public int pendingTab = -1;
	public int lastTab = -1;

	/**
	 * As an anonymous inner class, each of these tasks holds this activity and keeps it reachable
	 * for as long as it stays posted.
	 */
	private final Runnable loadTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1825, 1});
		}

		@Override
		public native void run();
	};

	private final Runnable refreshTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1880, 1});
		}

		@Override
		public native void run();
	};

	/**
	 * This is a second handler on the same thread as handler. Removing callbacks from one leaves
	 * tasks posted to the other in place.
	 */
	private Handler uiHandler = new Handler();

	private final Runnable delayedTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1848, 1});
		}

		@Override
		public native void run();
	};

	// Binds the native method implementations, then fills the badge colors.
	static {
		fixHelper.fixfunc(new int[]{1094, 1095, 1096, 1097, 1098, 1099, 1100, 1101, 1102, 1103, 1104, 1105, 1106, 1107,
				1108, 1109, 1110});
		initColors();
	}

	/**
	 * These static accessors expose private fields at package level so the nested listener classes
	 * can reach them. This one sets counter and returns the stored value.
	 */
	static int access$2500(ContactActivity activity, int value) {
		activity.counter = value;
		return value;
	}

	static PeopleProvider access$3100(ContactActivity activity) {
		return activity.dataStore;
	}

	static ListView access$3200(ContactActivity activity) {
		return activity.listView;
	}

	static int[] access$3300() {
		return colors;
	}

	static SharedPreferences.Editor access$3400(ContactActivity activity) {
		return activity.preferencesEditor;
	}

	static int access$3500(ContactActivity activity) {
		return activity.counter;
	}

	/**
	 * Post-increment: returns counter as it was, then raises it by one. For example, 4 returns 4
	 * and leaves 5.
	 */
	static int access$3600(ContactActivity activity) {
		return activity.counter++;
	}

	static SharedPreferences access$3700(ContactActivity activity) {
		return activity.preferences;
	}

	static TextView access$3800(ContactActivity activity) {
		return activity.titleView;
	}

	/**
	 * Reassigns colors with nine entries. The badge methods index it directly, so changing its
	 * length changes the valid colorIndex range.
	 */
	static void initColors() {
		colors = new int[]{-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069};
	}

	/**
	 * Draws a colored circle with centered white text into a bitmap twice the target size and sets
	 * it as the view's background; FIT_XY scales it down to the view. Nothing is drawn if imgView
	 * is null or the computed size is not positive.
	 */
	public static void setTextBadgeBackground(boolean isXLL, int colorIndex,
			Context context, ImageView imgView, String txt, int wh) {
		if (imgView == null)
			return;

		imgView.setVisibility(View.VISIBLE);

		imgView.setScaleType(ImageView.ScaleType.FIT_XY);

		float textSize;
		float viewWidth = 0, viewHeight = 0;

		// A positive wh gives a square badge. Otherwise the view's current size is used, which is
		// 0 before layout, so the method returns below with the view already made visible.
		// Example: wh 24 gives a 48 by 48 bitmap and a text size of 24.
		if (wh <= 0)
			viewWidth = imgView.getWidth() * 2.0F;
		else
			viewWidth = wh * 2.0F;

		if (wh <= 0)
			viewHeight = imgView.getHeight() * 2.0F;
		else
			viewHeight = wh * 2.0F;

		// The text size is half the larger side.
		if (viewWidth >= viewHeight)
			textSize = 0.5F * viewWidth;
		else
			textSize = 0.5F * viewHeight;

		Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);

		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
				android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);

		Canvas canvas = new Canvas(bitmap);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// colorIndex must be 0 to 8.
		paint.setColor(colors[colorIndex]);
		canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, viewWidth / 2.0F, paint);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// The baseline is the center minus the midpoint of ascent and descent, and ascent is
		// negative. Example: height 48, ascent -18 and descent 6 give a baseline of 24 + 6 = 30.
		canvas.drawText(txt, canvas.getWidth() / 2.0F,
				canvas.getHeight() / 2.0F
						- (textPaint.descent() + textPaint.ascent()) / 2.0F,
				textPaint);

		if (isXLL) {
			// The top-left 200 by 200 region of the overlay is stretched over the whole badge, on
			// top of the text. The overlay is recycled once its pixels are on the canvas.
			Bitmap xllbitmap = ShareHelper.decodeSampledRawBitmap(
					context.getResources(), R.drawable.taskmanager_water_top);

			if (xllbitmap != null) {
				canvas.drawBitmap(xllbitmap, new Rect(0, 0, 200, 200),
						new RectF(0, 0, viewWidth, viewHeight), textPaint);
				xllbitmap.recycle();
			}
		}

		// The view receives a copy, so recycling the drawing bitmap afterwards leaves the
		// displayed one intact.
		imgView.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(
				Bitmap.Config.ARGB_8888, true)));

		bitmap.recycle();
	}

	/**
	 * Draws the same badge as setTextBadgeBackground but leaves the view's visibility unchanged.
	 */
	public static void setTextBadgeDrawable(boolean isXLL, int colorIndex,
			Context context, ImageView imgView, String txt, int wh) {
		if (imgView == null)
			return;

		imgView.setScaleType(ImageView.ScaleType.FIT_XY);

		float textSize;
		float viewWidth = 0, viewHeight = 0;

		if (wh <= 0)
			viewWidth = imgView.getWidth() * 2.0F;
		else
			viewWidth = wh * 2.0F;

		if (wh <= 0)
			viewHeight = imgView.getHeight() * 2.0F;
		else
			viewHeight = wh * 2.0F;

		if (viewWidth >= viewHeight)
			textSize = 0.5F * viewWidth;
		else
			textSize = 0.5F * viewHeight;

		Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);

		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
				android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);

		Canvas canvas = new Canvas(bitmap);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(colors[colorIndex]);
		canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, viewWidth / 2.0F, paint);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(txt, canvas.getWidth() / 2.0F,
				canvas.getHeight() / 2.0F
						- (textPaint.descent() + textPaint.ascent()) / 2.0F,
				textPaint);

		if (isXLL) {
			android.graphics.Bitmap xllbitmap = ShareHelper
					.decodeSampledRawBitmap(context.getResources(),
							R.drawable.taskmanager_water_top);

			if (xllbitmap != null) {
				canvas.drawBitmap(xllbitmap, new android.graphics.Rect(0, 0,
						200, 200), new RectF(0, 0, viewWidth, viewHeight),
						textPaint);
				xllbitmap.recycle();
			}
		}

		imgView.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(
				Bitmap.Config.ARGB_8888, true)));

		bitmap.recycle();
	}

	/**
	 * Sets the badge as the view's image instead of its background. The application context must
	 * be an EasyController, or the cast throws ClassCastException.
	 */
	public static void setTextBadgeImage(boolean isXLL, int colorIndex,
			Context context, ImageView imgView, String txt, int wh) {
		if (imgView == null)
			return;

		android.content.SharedPreferences prefs = ((EasyController) context
				.getApplicationContext()).prefs;
		android.content.SharedPreferences.Editor prefsEditor = ((EasyController) context
				.getApplicationContext()).prefsEditor;

		// a color saved for this slot replaces the requested one
		int savedColor = prefs.getInt("color_list_" + colorIndex, colorIndex);
		// When nothing is stored, the default equals colorIndex, so that index gets saved. A
		// different stored value is never overwritten here. commit writes synchronously on the
		// calling thread.
		if (savedColor == colorIndex) {
			prefsEditor.putInt("color_list_" + colorIndex, colorIndex);
			prefsEditor.commit();
		}

		imgView.setVisibility(View.VISIBLE);

		imgView.setScaleType(ImageView.ScaleType.FIT_XY);

		float textSize;
		float viewWidth = 0, viewHeight = 0;

		if (wh <= 0)
			viewWidth = imgView.getWidth() * 2.0F;
		else
			viewWidth = wh * 2.0F;

		if (wh <= 0)
			viewHeight = imgView.getHeight() * 2.0F;
		else
			viewHeight = wh * 2.0F;

		if (viewWidth >= viewHeight)
			textSize = 0.5F * viewWidth;
		else
			textSize = 0.5F * viewHeight;

		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
				android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);

		Canvas canvas = new Canvas(bitmap);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// Indexes colors with the stored value, which must also be 0 to 8.
		paint.setColor(colors[savedColor]);
		canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, viewWidth / 2.0F, paint);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(txt, canvas.getWidth() / 2.0F,
				canvas.getHeight() / 2.0F
						- (textPaint.descent() + textPaint.ascent()) / 2.0F,
				textPaint);

		if (isXLL) {
			android.graphics.Bitmap xllbitmap = ShareHelper
					.decodeSampledRawBitmap(context.getResources(),
							R.drawable.taskmanager_water_top);

			if (xllbitmap != null) {
				canvas.drawBitmap(xllbitmap, new android.graphics.Rect(0, 0,
						200, 200), new RectF(0, 0, viewWidth, viewHeight),
						textPaint);
				xllbitmap.recycle();
			}
		}

		imgView.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));

		bitmap.recycle();
	}

	private native Bitmap loadBitmap(Uri imageUri2);

	private native void deleteItem(int position);

	private native void handleIntent(Intent intent);

	private native void bindCursor(Cursor cursor, int position);

	public native void reload();

	public native void updateItem(int itemPosition, String newName);

	public native void setupListView(ListView listView);

	public native boolean saveBitmap(long contactId, Bitmap newBitmap);

	@Override
	protected native void finalize();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);

	@Override
	public native void onBackPressed();

	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	@Override
	protected native void onPause();

	@Override
	protected native void onResume();

	@Override
	protected native void onStop();

	/**
	 * This is a non-static inner class, so each instance holds its enclosing activity.
	 */
	public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
		static {
			fixHelper.fixfunc(new int[]{771, 1});
		}

		@Override
		public native boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long l);
	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {
		static {
			fixHelper.fixfunc(new int[]{793, 1});
		}

		@Override
		public native void onItemClick(AdapterView<?> parent, View view,
				int position, long l);
	}

	/**
	 * As an inner class, the adapter can only be created through an activity instance, and it
	 * keeps that activity reachable.
	 */
	public class ContactListAdapter extends BaseAdapter {
		static {
			fixHelper.fixfunc(new int[]{794, 795, 796, 797, 798, 799, 800, 801, 802, 803, 804, 805});
		}

		private native void bindRow(ImageView headerImage, TextView nameView,
				ImageButton callButton, ImageButton messageButton,
				LinearLayout rowLayout, int position);

		private native void animateItem(View view, int position);

		public native void resetItems();

		public native void showItem(View view);

		native void setupItem(View view, int position);

		native boolean isItemOpen(int position);

		public native void hideItem(View view);

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int i);

		@Override
		public native long getItemId(int i);

		@Override
		public native View getView(int i, View view, ViewGroup viewGroup);

		@Override
		public native void notifyDataSetChanged();
	}
}
