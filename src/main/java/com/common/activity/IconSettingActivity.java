/*
 * Lets the user pick the edge handle's icon from a grid and set its side, movability, size and
 * transparency, with a live preview. Each setting lives in a static field of ShareHelper. onCreate
 * loads these fields from the shared preferences before setupViews runs, because the views'
 * starting states and the adapter read them. The listener classes change a field, commit it
 * through the shared editor, and redraw the preview through updateIconSelection and updateLabel,
 * which onResume also calls.
 */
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.ali.fixHelper;
import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Activity for choosing the edge icon.
 */
@TargetApi(16)
public class IconSettingActivity extends Activity implements View.OnClickListener{

	private TextView statusText = null;
	private Button applyButton = null;

	/**
	 * Parallel to iconNames: both hold 20 entries, so ShareHelper.selectWhichEdgeIcon must stay in
	 * 0 to 19 for either lookup.
	 */
	public static int[] iconIds;
	public static String[] iconNames;
	public static int usedFlagResId;
	/**
	 * Entry 4 is the background of the highlighted side button; the other entries are not read
	 * here.
	 */
	private static int[] colors;
	/**
	 * Set in onCreate from the application object; the adapter constructor and isIconSelected read
	 * it, so neither may run before onCreate assigns it.
	 */
	private SharedPreferences prefs;
	/**
	 * The one editor every listener writes through; each change is committed at once rather than
	 * on pause or exit.
	 */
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
		// instance or adapter indexes them.
		initStaticData();
	}

	/**
	 * Lets the listener classes reach the private editor; callers chain a put with commit.
	 */
	static SharedPreferences.Editor access$2500(IconSettingActivity activity) {
		return activity.prefsEditor;
	}

	static void access$3100(IconSettingActivity activity, ImageView view, int index) {
		activity.highlightIcon(view, index);
	}

	/**
	 * Lets the listener classes call the private updateLabel.
	 */
	static void access$3200(IconSettingActivity activity, TextView label,
			LinearLayout layout, ImageView icon) {
		activity.updateLabel(label, layout, icon);
	}

	static GridView access$3400(IconSettingActivity activity) {
		return activity.gridView;
	}

	static int[] access$3500() {
		return colors;
	}

	/**
	 * Finds and wires every view; it must run after setContentView and after the ShareHelper
	 * fields are loaded, since initial states are copied from them.
	 */
	void setupViews() {
		gridView = (GridView) findViewById(R.id.panels_icon_grid);
		// The adapter constructor reloads the stored icon choice, so the grid's used flag is right
		// on first draw.
		gridView.setAdapter(new IconAdapter(this));
		topLayout = (RelativeLayout) findViewById(R.id.panels_icon_top);
		edgeIcon = (ImageView) findViewById(R.id.panels_icon_edge);
		labelText = (TextView) findViewById(R.id.panels_icon_label);
		hintText = (TextView) findViewById(R.id.panels_icon_hint);
		divider = findViewById(R.id.panels_icon_track);
		leftLayout = (LinearLayout) findViewById(R.id.panels_icon_left);
		rightLayout = (LinearLayout) findViewById(R.id.panels_icon_right);
		previewIcon1 = (ImageView) findViewById(R.id.panels_icon_preview_left);
		previewIcon2 = (ImageView) findViewById(R.id.panels_icon_preview_right);
		// The hint shows only until any icon choice has been saved.
		hintText.setVisibility(isIconSelected() ? View.GONE : View.VISIBLE);
		// the four option buttons open their option rows; a tap on a row closes it
		button1 = (Button) findViewById(R.id.panels_icon_tab1);
		button2 = (Button) findViewById(R.id.panels_icon_tab2);
		button3 = (Button) findViewById(R.id.panels_icon_tab3);
		button4 = (Button) findViewById(R.id.panels_icon_tab4);
		button1.setOnClickListener(new IconSettingActivity$2(this));
		button2.setOnClickListener(new IconSettingActivity$3(this));
		button3.setOnClickListener(new IconSettingActivity$10(this));
		button4.setOnClickListener(new IconSettingActivity$11(this));
		itemLayout1 = (RelativeLayout) findViewById(R.id.panels_icon_item1);
		itemLayout2 = (RelativeLayout) findViewById(R.id.panels_icon_item2);
		itemLayout3 = (RelativeLayout) findViewById(R.id.panels_icon_item3);
		itemLayout4 = (RelativeLayout) findViewById(R.id.panels_icon_item4);
		itemLayout1.setOnClickListener(new IconSettingActivity$12(this));
		itemLayout2.setOnClickListener(new IconSettingActivity$14(this));
		itemLayout3.setOnClickListener(new IconSettingActivity$15(this));
		itemLayout4.setOnClickListener(new IconSettingActivity$16(this));
		// on: the handle can be moved along the edge
		radioOn = (RadioButton) findViewById(R.id.panels_icon_on);
		radioOff = (RadioButton) findViewById(R.id.panels_icon_off);
		(ShareHelper.isHapticOn ? radioOn : radioOff).setChecked(true);
		// Only the "on" button has a listener; its checked state alone carries the setting, true
		// meaning the handle can move.
		radioOn.setOnCheckedChangeListener(new IconSettingActivity$17(this));
		// side: left, right or both
		ImageView[] sides = { (ImageView) findViewById(R.id.panels_icon_side_left),
				(ImageView) findViewById(R.id.panels_icon_side_right),
				(ImageView) findViewById(R.id.panels_icon_side_both) };
		// All three side buttons share the sides array so each listener can clear the others'
		// highlight.
		sides[0].setOnClickListener(new IconSettingActivity$6(this, 0, sides, edgeIcon, previewIcon2, previewIcon1));
		sides[1].setOnClickListener(new IconSettingActivity$7(this, 1, sides, edgeIcon, previewIcon2, previewIcon1));
		sides[2].setOnClickListener(new IconSettingActivity$8(this, 2, edgeIcon, sides, previewIcon2, previewIcon1));
		// Highlights the stored side at startup; an edgeSide outside 0 to 2 leaves all three
		// clear.
		for (int i = 0; i < sides.length; i++)
			sides[i].setBackgroundColor(i == ShareHelper.edgeSide ? colors[4] : 0);
		SeekBar size = (SeekBar) findViewById(R.id.panels_icon_size_bar);
		// Inverse of the listener's 20 + progress: 36 dp gives progress 16, and the cast drops any
		// fraction. Both sliders get their listener only after setProgress, so this initial set
		// triggers no save.
		size.setProgress((int) ShareHelper.iconSizeDp - 20);
		size.setOnSeekBarChangeListener(new IconSettingActivity$4(this));
		SeekBar alpha = (SeekBar) findViewById(R.id.panels_icon_alpha_bar);
		alpha.setProgress(ShareHelper.alphaValue);
		alpha.setOnSeekBarChangeListener(new IconSettingActivity$5(this));
		applyButton = (Button) findViewById(R.id.panels_icon_done);
		// The done button goes to this activity's onClick, which closes the screen.
		applyButton.setOnClickListener(this);
	}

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

		iconNames = new String[] { "Pink Love", "Crystal", "Crystal", "Crystal", "Crystal",
									"iPhone","Rainbow","Hello Kitty","Captain America", "Hippo",
									"Butterfly", "Butterfly", "Rabbit", "Mikey", "Doraemon", 
									"lotus flower", "Rose", "Rose", "Rose", "Rose" };

		usedFlagResId = R.drawable.float_used_flag;

		colors = new int[] { 0xFFF16D21, 0xFFEAB001, 0xFF70AE0E, 0xFF00B09F,
				0xFF0FAAE3, 0xFFF12E6A, 0xFFFFFFFF, 0xFF9C27B0, 0xFF3D53CB };
	}

	/**
	 * Redraws the preview from ShareHelper. For example, edgeSide 0 hides rightView, 1 hides
	 * leftView, and 2 shows both. The line goes INVISIBLE rather than GONE, so the layout keeps
	 * its space.
	 */
	void updateIconSelection(View lineView, ImageView topView,
			ImageView rightView, ImageView leftView) {
		// the preview: the chosen icon, on the chosen side(s); the line is the edge the handle moves along
		highlightIcon(topView, ShareHelper.selectWhichEdgeIcon);
		highlightIcon(rightView, ShareHelper.selectWhichEdgeIcon);
		highlightIcon(leftView, ShareHelper.selectWhichEdgeIcon);
		rightView.setVisibility(ShareHelper.edgeSide != 0 ? View.VISIBLE : View.GONE);
		leftView.setVisibility(ShareHelper.edgeSide != 1 ? View.VISIBLE : View.GONE);
		lineView.setVisibility(ShareHelper.isHapticOn ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Shows the chosen icon's name and sizes one preview handle. A stored size of 36 dp is
	 * converted to pixels by ShareHelper.dpToPx, and alpha 255 maps to a fully opaque layout.
	 */
	private void updateLabel(TextView topView, LinearLayout rightLayout,
			ImageView rightView) {
		// the icon's name, and the handle's size and transparency on one preview handle
		topView.setText(iconNames[ShareHelper.selectWhichEdgeIcon]);
		int size = ShareHelper.dpToPx(this, ShareHelper.iconSizeDp);
		rightView.getLayoutParams().width = size;
		rightView.getLayoutParams().height = size;
		// The layout params are changed in place, so the view needs requestLayout to be measured
		// again at the new size.
		rightView.requestLayout();
		// The alpha applies to the whole layout, fading every child it holds.
		rightLayout.setAlpha(ShareHelper.alphaValue / 255f);
	}

	/**
	 * Sets the view's image to the icon at index, which must be within iconIds.
	 */
	private void highlightIcon(ImageView view, int index) {
		view.setImageResource(iconIds[index]);
	}

	/**
	 * Grid adapter of the handle icons.
	 */
	public class IconAdapter extends BaseAdapter {
		LayoutInflater inflater;

		/**
		 * Must be the IconSettingActivity itself, since the cell click listener casts it back.
		 */
		Context context;

		static {
			fixHelper.fixfunc(new int[] { 1542, 1543, 1544, 1545, 1546 });
		}

		public IconAdapter(Context context) {
			this.context = context;
			// Falls back to the current static value when no choice has been saved.
			ShareHelper.selectWhichEdgeIcon = IconSettingActivity.this.prefs.getInt(
					"select_which_edge_icon", ShareHelper.selectWhichEdgeIcon);
		}

		@Override
		public int getCount() {
			return iconIds.length;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public Object getItem(int position) {
			return iconIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses a recycled cell and its holder when one is given; otherwise it inflates a cell
		 * and sets the flag image once. Every call then rebinds the icon, name and flag for the
		 * position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			IconViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.panels_icon_item, parent, false);
				holder = new IconViewHolder();
				holder.thumbView = (ImageView) convertView.findViewById(R.id.panels_icon_thumb);
				holder.nameText = (TextView) convertView.findViewById(R.id.panels_icon_name);
				holder.borderView = (ImageView) convertView.findViewById(R.id.panels_icon_used);
				holder.borderView.setImageResource(usedFlagResId);
				convertView.setTag(holder);
			} else
				holder = (IconViewHolder) convertView.getTag();
			holder.thumbView.setImageResource(iconIds[position]);
			holder.nameText.setText(iconNames[position]);
			// the used flag marks the icon the handle shows
			holder.borderView.setVisibility(position == ShareHelper.selectWhichEdgeIcon ? View.VISIBLE : View.INVISIBLE);
			// A fresh listener is bound on each call, because a recycled cell may now stand for
			// another position.
			convertView.setOnClickListener(new IconSettingActivity$IconAdapter$1(this, position));
			return convertView;
		}

	}

	/**
	 * Caches a cell's three child views as its tag, so rebinding skips findViewById.
	 */
	class IconViewHolder {
		TextView nameText;
		ImageView thumbView;
		ImageView borderView;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panels_icon_setting);
		// The application object must be an EasyController; it holds the preferences and editor
		// shared with the rest of the app.
		prefs = ((EasyController) getApplicationContext()).prefs;
		prefsEditor = ((EasyController) getApplicationContext()).prefsEditor;
		// Each read falls back to the field's current value, so missing keys keep ShareHelper's
		// defaults.
		ShareHelper.isHapticOn = prefs.getBoolean("edge_location_can_move", ShareHelper.isHapticOn);
		ShareHelper.edgeSide = prefs.getInt("edge_side", ShareHelper.edgeSide);
		ShareHelper.iconSizeDp = prefs.getFloat("edge_icon_size", ShareHelper.iconSizeDp);
		ShareHelper.alphaValue = prefs.getInt("edge_alpha", ShareHelper.alphaValue);
		adController = AdController.getInstance(this);
		adView = new AdView(this);
		adView.setAdListener(new IconSettingActivity$1(this));
		adView.loadAd(new AdRequest.Builder().build());
		// Runs last, because it reads the fields loaded above and the prefs used by the adapter.
		setupViews();
	}

	AdController adController;

	/**
	 * Fades out any other open option row, so at most one stays open, then fades this one in.
	 */
	public void appear(View view) {
		// one option row at a time
		for (View row : new View[] { itemLayout1, itemLayout2, itemLayout3, itemLayout4 })
			if (row != view && row.getVisibility() == View.VISIBLE)
				dismiss(row);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
	}

	/**
	 * The view stays visible while it fades, and the listener sets it GONE when the animation
	 * ends.
	 */
	public void dismiss(View view) {
		Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		animation.setAnimationListener(new IconSettingActivity$9(this, view));
		view.startAnimation(animation);
	}

	public boolean isIconSelected() {
		// Tests only that the key exists, so a saved choice of position 0 still counts.
		return prefs.contains("select_which_edge_icon");
	}

	Button confirmButton;

	RelativeLayout topLayout;
	ImageView edgeIcon;

	Button button1, button2, button3, button4;

	RelativeLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4;

	View divider;

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Registered only on the done button; every setting was already committed when it changed, so
	 * closing loses nothing.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

	private AdView adView;

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the whole preview from ShareHelper each time the screen comes back, including
		// both handles' size and transparency.
		updateIconSelection(divider, edgeIcon, previewIcon2, previewIcon1);
		updateLabel(labelText, leftLayout, previewIcon1);
		updateLabel(labelText, rightLayout, previewIcon2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void finalize() {
	}
}
