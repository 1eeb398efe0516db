package com.common.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;

/**
 * Activity for choosing the edge icon. Its lifecycle, clicks and view setup are native, so the
 * Java here holds only the static tables, the accessors and the adapter constructor.
 */
@TargetApi(16)
public class IconSettingActivity extends Activity implements View.OnClickListener{

	private TextView statusText = null;
	private Button applyButton = null;

	public static int[] iconIds;
	public static String[] iconNames;
	public static int usedFlagResId;
	private static int[] colors;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private GridView gridView;

	TextView hintText;

	ImageView previewIcon1, previewIcon2;
	TextView labelText;

	RadioButton radioOn, radioOff;

	LinearLayout leftLayout, rightLayout;

	// binds the native method bodies of this class, then fills the static tables
	static {
		fixHelper.fixfunc(new int[] { 2852, 2853, 2854, 2855, 2856, 2857, 2858,
				2859, 2860, 2861, 2862, 2863, 2864 });
		// Runs once when the class loads, so the icon, name and color tables exist before any
		// instance or adapter reads them.
		initStaticData();
	}

	/**
	 * Static accessors let the numbered listener classes reach private members. They take the
	 * activity explicitly because those listeners hold it in a field rather than as an enclosing
	 * instance.
	 */
	static SharedPreferences.Editor access$2500(IconSettingActivity activity) {
		return activity.prefsEditor;
	}

	static void access$3100(IconSettingActivity activity, ImageView view, int index) {
		activity.highlightIcon(view, index);
	}

	static void access$3200(IconSettingActivity activity, TextView label,
			LinearLayout layout, ImageView icon) {
		activity.updateLabel(label, layout, icon);
	}

	static GridView access$3400(IconSettingActivity activity) {
		return activity.gridView;
	}

	/**
	 * Returns the shared array itself, so writing into it changes the colors seen by every
	 * instance.
	 */
	static int[] access$3500() {
		return colors;
	}

	native void setupViews();

	static void initStaticData() {
		// selectable floating icons and their display names, index by index
		iconIds = new int[] { R.drawable.btn_assistivetouch_pressed,
				R.drawable.float_image_1, R.drawable.float_image_2,
				R.drawable.float_image_8, R.drawable.float_image_666,
				R.drawable.float_image_3,
				R.drawable.float_image_5, R.drawable.float_image_6,
				R.drawable.float_image_7, R.drawable.float_image_9,
				R.drawable.butterfly2, R.drawable.butterfly3,
				R.drawable.rabbit1, R.drawable.mickey1, R.drawable.doraemon1,
				R.drawable.hehua,R.drawable.rose1, R.drawable.rose2, R.drawable.rose3, R.drawable.rose4 };

		// Names repeat, for example four "Crystal" and four "Rose", so only the index identifies
		// an icon.
		iconNames = new String[] { "Pink Love", "Crystal", "Crystal", "Crystal", "Crystal",
									"iPhone","Rainbow","Hello Kitty","Captain America", "Hippo",
									"Butterfly", "Butterfly", "Rabbit", "Mikey", "Doraemon", 
									"lotus flower", "Rose", "Rose", "Rose", "Rose" };

		usedFlagResId = R.drawable.float_used_flag;

		// ARGB ints with a 0xFF alpha byte, so all nine colors are fully opaque.
		colors = new int[] { 0xFFF16D21, 0xFFEAB001, 0xFF70AE0E, 0xFF00B09F,
				0xFF0FAAE3, 0xFFF12E6A, 0xFFFFFFFF, 0xFF9C27B0, 0xFF3D53CB };
	}

	native void updateIconSelection(View lineView, ImageView topView,
			ImageView rightView, ImageView leftView);

	private native void updateLabel(TextView topView, LinearLayout rightLayout,
			ImageView rightView);

	private native void highlightIcon(ImageView view, int index);

	/**
	 * Grid adapter whose overrides are all native. The constructor is its only Java logic.
	 */
	public class IconAdapter extends BaseAdapter {
		LayoutInflater inflater;

		Context context;

		static {
			fixHelper.fixfunc(new int[] { 1542, 1543, 1544, 1545, 1546 });
		}

		public IconAdapter(Context context) {
			this.context = context;
			// Reads the outer activity's prefs, so the adapter must be built after prefs is
			// assigned, or this throws NullPointerException. If nothing is stored, the current
			// static value is kept.
			ShareHelper.selectWhichEdgeIcon = IconSettingActivity.this.prefs.getInt(
					"select_which_edge_icon", ShareHelper.selectWhichEdgeIcon);
		}

		@Override
		public native int getCount();

		@Override
		public native void notifyDataSetChanged();

		@Override
		public native Object getItem(int position);

		@Override
		public native long getItemId(int position);

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

	}

	class IconViewHolder {
		TextView nameText;
		ImageView thumbView;
		ImageView borderView;

	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	AdController toolHelper;

	public native void appear(View view);

	public native void dismiss(View view);

	public native boolean isIconSelected();

	Button confirmButton;

	RelativeLayout topLayout;
	ImageView edgeIcon;

	Button button1, button2, button3, button4;

	RelativeLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4;

	View divider;

	@Override
	public native void onPause();

	@Override
	public native void onClick(View v);

	private AdView adView;

	@Override
	protected native void onResume();

	@Override
	protected native void onDestroy();

	@Override
	protected native void finalize();
}
