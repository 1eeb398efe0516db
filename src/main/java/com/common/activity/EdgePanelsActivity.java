package com.common.activity;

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
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.provider.PeopleProvider;
import com.common.data.app.EasyController;
import com.common.tool.ads.AdController;
import com.common.ui.DragSortGridView;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint checks this class against API 16. The annotation adds no runtime version check.
 */
@TargetApi(16)
public class EdgePanelsActivity extends Activity implements View.OnClickListener {

	private DragSortGridView gridView;
	private EdgeOrderAdapter orderAdapter;
	private ListView listView;
	private SharedPreferences prefs;
	private PeopleProvider dataStore;
	private SharedPreferences.Editor prefsEditor;
	private int counter;
	/**
	 * This array is shared by all instances. It is filled in the static block, so the static icon
	 * methods work without an activity.
	 */
	private static int[] colors;
	/**
	 * Starts at -1, which is not a valid list position.
	 */
	public int selectedIndex = -1;
	private ScrollView scrollView;

	public TextView titleView;
	private TextView subtitleView = null;
	private ImageView iconView;

	private Button actionButton = null;
	private TextView emptyView;
	
	private LinearLayout container;
	private AdView adView;
	AdController adController;

	/**
	 * Returning true from onTouch consumes the event, so the view's own click handling is skipped.
	 */
	TextView.OnTouchListener touchListener = new TextView.OnTouchListener() {
		static {
			fixHelper.fixfunc(new int[]{203, 1});
		}

		@Override
		public native boolean onTouch(View v, MotionEvent event);
	};

	View.OnTouchListener panelTouchListener = new View.OnTouchListener() {
		static {
			fixHelper.fixfunc(new int[]{2295, 1});
		}

		@Override
		public native boolean onTouch(View v, MotionEvent event);
	};

	private DragSortGridView.OnDragSortListener dragSortListener = new DragSortGridView.OnDragSortListener() {
		static {
			fixHelper.fixfunc(new int[]{2245, 2246});
		}

		@Override
		public native void a(int from, int to);

		@Override
		public native void a(AdapterView<?> parent, View view, int position, long id);
	};

	/**
	 * Returning true from onItemLongClick consumes the press, so no item click follows it.
	 */
	public class PanelItemLongClickListener implements AdapterView.OnItemLongClickListener {
		static {
			fixHelper.fixfunc(new int[]{416, 1});
		}

		@Override
		public native boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id);
	}

	public class PanelItemClickListener implements AdapterView.OnItemClickListener {
		static {
			fixHelper.fixfunc(new int[]{444, 1});
		}

		@Override
		public native void onItemClick(AdapterView<?> parent, View view,
				int position, long id);
	}

	static {
		// Runs once at class initialization, before any instance or native call. initColors also
		// runs here, so colors is set before either icon method reads it.
		fixHelper.fixfunc(new int[]{2875, 2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883, 2884, 2885, 2886, 2887, 2888,
				2889});
		initColors();
	}

	static void initColors() {
		// Nine entries, so a valid color index is 0 to 8.
		colors = new int[] { -955103, -1396735, -9392626, -16732001,
				-15750429, -971158, -1, -6543440, -12758069 };
	}

	/**
	 * 图片设置
	 * 
	 * @param watermark
	 *            水印
	 * @param index
	 * @param activity
	 * @param view
	 * @param text
	 * @param width
	 */
	public static void drawCircleIcon(boolean watermark, int index,
			Context activity, ImageView view, String text, int width) {
		// Draws at four times the given width. Width 48 gives a 192 by 192 bitmap with text size
		// 96. index must be 0 to 8, or colors[index] throws.
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			float viewWidth, viewHeight;                    //view的高和宽
			// A width of zero or less falls back to the view's size. Before layout that size is 0,
			// so the method returns after setting only visibility and scale type.
			if (width <= 0)
				viewWidth = view.getWidth() * 4.0f;
			else
				viewWidth = width * 4.0f;
			if (width <= 0)
				viewHeight = view.getHeight() * 4.0f;
			else
				viewHeight = width * 4.0f;
			float textSize = 0.5f * (viewWidth >= viewHeight ? viewWidth
					: viewHeight);

			Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);
			if (viewWidth <= 0 || viewHeight <= 0)
				return;

			Bitmap sprite = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
					Bitmap.Config.ARGB_8888);
			sprite.eraseColor(0);
			Canvas cv = new Canvas(sprite);

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(colors[index]);
			// The radius follows the width. When the sides differ and the height is smaller, the
			// circle is clipped.
			cv.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2,
					paint);

			Paint textPaint = new Paint();
			textPaint.setTextSize(textSize);
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.WHITE);
			textPaint.setTextAlign(Paint.Align.CENTER); // 选择居中的样式

			// ascent is negative, so subtracting half of descent plus ascent moves the baseline
			// down and centers the glyphs vertically.
			cv.drawText(text, cv.getWidth() / 2.0f, cv.getHeight() / 2.0f
					- (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

			if (watermark) {                
				Bitmap bitmap = ShareHelper.decodeSampledRawBitmap(
						activity.getResources(),
						R.drawable.taskmanager_water_top);
				if (bitmap != null) {
					// Only the top-left 200 by 200 pixels of the decoded watermark are stretched
					// over the whole icon.
					Rect src = new Rect(0, 0, 200, 200);
					RectF dest = new RectF(0, 0, viewWidth, viewHeight);
					cv.drawBitmap(bitmap, src, dest, textPaint);
					bitmap.recycle();
				}
			}

			// The drawable holds its own copy, which is why the working bitmap can be recycled
			// right after.
			view.setBackgroundDrawable(new BitmapDrawable(sprite.copy(
					Bitmap.Config.ARGB_8888, true)));

			sprite.recycle();
		}
	}
	/**
	 * 给view设置图片
	 * @param watermark
	 *            水印
	 * @param index
	 * @param activity
	 * @param view                       图片合成后的ImageView
	 * @param text                       覆盖字体
	 * @param width
	 */
	public static void drawColorIcon(boolean watermark, int index,
			Context activity, ImageView view, String text, int width) {
		if (view != null) {
			// The application context must be an EasyController, or the cast throws
			// ClassCastException.
			SharedPreferences prefs = ((EasyController) activity.getApplicationContext()).prefs;
			SharedPreferences.Editor prefsEditor = ((EasyController) activity.getApplicationContext()).prefsEditor;
			// A stored color_list_ entry remaps index. When none is stored, the default equals
			// index and that identity mapping is written back.
			int temp = prefs.getInt("color_list_" + index, index);
			if (temp == index) {
				// commit writes on the calling thread. It does so on every call that keeps the
				// identity mapping.
				prefsEditor.putInt("color_list_" + index, index);
				prefsEditor.commit();
			} else
				index = temp;

			view.setVisibility(View.VISIBLE);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			float viewWidth, viewHeight;
			if (width <= 0)
				viewWidth = view.getWidth() * 4.0f;
			else
				viewWidth = width * 4.0f;
			if (width <= 0)
				viewHeight = view.getHeight() * 4.0f;
			else
				viewHeight = width * 4.0f;
			float textSize = 0.5f * (viewWidth >= viewHeight ? viewWidth
					: viewHeight);

			if (viewWidth <= 0 || viewHeight <= 0)
				return;

			Bitmap sprite = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
					Bitmap.Config.ARGB_8888);
			sprite.eraseColor(0);
			Canvas cv = new Canvas(sprite);

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// After remapping, the stored value must still lie within 0 to 8.
			paint.setColor(colors[index]);
			cv.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2,
					paint);

			Paint textPaint = new Paint();
			textPaint.setTextSize(textSize);
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.WHITE);
			textPaint.setTextAlign(Paint.Align.CENTER); // 选择居中的样式

			cv.drawText(text, cv.getWidth() / 2.0f, cv.getHeight() / 2.0f
					- (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

			if(watermark) {                             //带有水印
				Bitmap bitmap = ShareHelper.decodeSampledRawBitmap(
						activity.getResources(),
						R.drawable.taskmanager_water_top);
				if (bitmap != null) {
					Rect src = new Rect(0, 0, 200, 200);
					RectF dest = new RectF(0, 0, viewWidth, viewHeight);
					cv.drawBitmap(bitmap, src, dest, textPaint);
					bitmap.recycle();
				}
			}

            // Unlike drawCircleIcon, this sets the image rather than the background.
            view.setImageBitmap(sprite.copy(
                    Bitmap.Config.ARGB_8888, true));


			sprite.recycle();
		}
	}

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	@Override
	protected native void onStop();

	@Override
	protected native void finalize();

	public  native void a();
    
	public  native void a(int index, String newText);

	private  native void a(Cursor cursor,int delay);

	public  native boolean b();

	@Override
	public native void onClick(View v);

	@Override
	public native void onBackPressed();

	public native void a(GridView gridView);

	public native void a(ListView listView);


	public class PanelGridAdapter extends BaseAdapter {
		static {
			fixHelper.fixfunc(new int[]{1112, 1113, 1114, 1115, 1116, 1117, 1118, 1119, 1120, 1121, 1122, 1123});
		}

		public native void a();

		@Override
		public native long getItemId(int position);

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

		@Override
		public native void notifyDataSetChanged();

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int arg0);

		native void a(View view, final int position);

		public  native void a(View view);

		public  native void b(View view);

		native boolean a(int position);

		private native void b(final View view, int position);
        
		private native void a(final TextView lableText,
				final ImageButton upView, final ImageButton downView,
				final LinearLayout view, int position);

	}
/**
 * This is an inner class whose constructor reads the activity's prefs. prefs must be assigned
 * first, or construction throws NullPointerException.
 */
class EdgeOrderAdapter extends BaseAdapter {
    private List<Integer> order = new ArrayList<Integer>();

    static {
        fixHelper.fixfunc(new int[]{392, 393, 394, 395, 396, 397, 398});
    }

    public EdgeOrderAdapter() {
        // The list always holds exactly five entries, and a missing key defaults to its position
        // (0, 1, 2, 3, 4). Stored values are used with no range or duplicate check.
        for (int i = 0; i < 5; i++) {
            int temp=prefs.getInt("edge_order_"+i, i);
            order.add(temp);
        }
    }
    @Override
    public native int getCount();
    @Override
    public native Object getItem(int arg0);
    @Override
    public native long getItemId(int arg0);
    public native Integer a(int position);
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
    public native void a(int to, int from);
	@Override
	public native void notifyDataSetChanged();
}
}
