/*
 * Settings screen for the edge panels, inside one scroll view. It holds a one-row grid of five
 * panels that can be dragged into a new order and switched on or off, a switch for 3D contacts,
 * and a list of saved people whose rows open to show call, message and edit actions. Panel flags
 * live in static ShareHelper fields and are committed to SharedPreferences on each change; the
 * order is stored as edge_order_0 to edge_order_4. selectedIndex names the open person row, or -1
 * for none. Listeners write it and PanelGridAdapter reads it, so each change is followed by
 * notifyDataSetChanged, which also refits the list's height.
 */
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
import android.app.AlertDialog;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.provider.PeopleProvider;
import com.common.data.app.EasyController;
import com.common.tool.ads.AdController;
import com.common.ui.DragSortGridView;
import com.common.ui.TextVertical;
import com.common.data.provider.ItemModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for the add button, the empty text and the call and edit
 * actions, all reached through the listener classes; onClick branches on the view id.
 */
@TargetApi(16)
public class EdgePanelsActivity extends Activity implements View.OnClickListener {

	private DragSortGridView gridView;
	/**
	 * Drives the panel grid; dragSortListener calls its movePanel on each drop.
	 */
	private EdgeOrderAdapter orderAdapter;
	private ListView listView;
	/**
	 * The application's shared preferences, with the editor below, both taken from EasyController
	 * in onCreate; EdgeOrderAdapter reads and writes the panel order through them.
	 */
	private SharedPreferences prefs;
	/**
	 * Source of the saved people; its db is closed in onDestroy.
	 */
	private PeopleProvider dataStore;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Count of panels that are on, from 1 to 5, recomputed by updateSummary.
	 */
	private int counter;
	/**
	 * Nine ARGB colours set by initColors during class load. Both icon painters index this array
	 * directly, so an index outside 0 to 8 throws.
	 */
	private static int[] colors;
	/**
	 * Position of the open person row, or -1 when none is open. The call, message and edit actions
	 * also read it as the person they act on.
	 */
	public int selectedIndex = -1;
	private ScrollView scrollView;

	public TextView titleView;
	/**
	 * Shows the count of panels that are on, as written by updateSummary.
	 */
	private TextView subtitleView = null;
	/**
	 * The 3D contacts switch image; updateSummary and EdgePanelsActivity$2 both set its picture
	 * from ShareHelper.isClickToOpen.
	 */
	private ImageView iconView;

	private Button actionButton = null;
	/**
	 * Visible only while the people list is empty, as PanelGridAdapter.notifyDataSetChanged sets
	 * it.
	 */
	private TextView emptyView;
	
	/**
	 * Holds the page content; onCreate appends the banner to its end.
	 */
	private LinearLayout container;
	private AdView adView;
	AdController adController;

	/**
	 * Returning true consumes every touch on the title, so only ACTION_UP has any effect.
	 */
	TextView.OnTouchListener touchListener = new TextView.OnTouchListener() {
		static {
			fixHelper.fixfunc(new int[]{203, 1});
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// a tap on the title goes back to the top of the screen
			if (event.getAction() == MotionEvent.ACTION_UP)
				scrollView.smoothScrollTo(0, 0);
			return true;
		}
	};

	/**
	 * Set on the 3D contacts row. It shows the pressed colour on ACTION_DOWN and turns transparent
	 * on any action but MOVE; false lets the row's click still reach EdgePanelsActivity$4.
	 */
	View.OnTouchListener panelTouchListener = new View.OnTouchListener() {
		static {
			fixHelper.fixfunc(new int[]{2295, 1});
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				v.setBackgroundColor(getResources().getColor(R.color.panels_pressed));
			else if (event.getAction() != MotionEvent.ACTION_MOVE)
				v.setBackgroundColor(Color.TRANSPARENT);
			return false;
		}
	};

	/**
	 * Listener of the drag-sortable grid: a drag start stops the scroll view from taking the
	 * moves, and a drop saves the new order.
	 */
	private DragSortGridView.OnDragSortListener dragSortListener = new DragSortGridView.OnDragSortListener() {
		static {
			fixHelper.fixfunc(new int[]{2245, 2246});
		}

		@Override
		public void onDrop(int from, int to) {
			// movePanel takes its arguments as (to, from); for example, a drag from slot 0 to slot
			// 3 calls movePanel(3, 0).
			orderAdapter.movePanel(to, from);
		}

		@Override
		public void onDragStart(AdapterView<?> parent, View view, int position, long id) {
			// the scroll view must not take the moves of the drag
			scrollView.requestDisallowInterceptTouchEvent(true);
		}
	};

	/**
	 * Long press on a person row shows a dialog titled with the person's name, whose OK button
	 * opens the people screen. Returning true consumes the hold, so no item click follows.
	 */
	public class PanelItemLongClickListener implements AdapterView.OnItemLongClickListener {
		static {
			fixHelper.fixfunc(new int[]{416, 1});
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			AlertDialog dialog = new AlertDialog.Builder(EdgePanelsActivity.this)
					.setTitle(((ItemModel) parent.getItemAtPosition(position)).name)
					.setMessage(R.string.panels_edit_people)
					.setPositiveButton(R.string.panels_ok, new EdgePanelsActivity$PanelItemLongClickListener$1(this, position))
					.setNegativeButton(R.string.panels_cancel, new EdgePanelsActivity$PanelItemLongClickListener$2(this))
					.create();
			// EdgePanelsActivity$PanelItemLongClickListener$1 gets the activity back through
			// getOwnerActivity, so the owner must be set before the dialog is shown.
			dialog.setOwnerActivity(EdgePanelsActivity.this);
			dialog.show();
			return true;
		}
	}

	/**
	 * A tap on a person row opens it, or closes it when it is already open; notifyDataSetChanged
	 * then redraws every row from the new selectedIndex.
	 */
	public class PanelItemClickListener implements AdapterView.OnItemClickListener {
		static {
			fixHelper.fixfunc(new int[]{444, 1});
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			PanelGridAdapter adapter = (PanelGridAdapter) parent.getAdapter();
			adapter.toggleRow(position);
			adapter.notifyDataSetChanged();
		}
	}

	static {
		fixHelper.fixfunc(new int[]{2875, 2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883, 2884, 2885, 2886, 2887, 2888,
				2889});
		// colors is filled when the class loads, before any icon can be painted.
		initColors();
	}

	static void initColors() {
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
		// A null view is skipped without drawing.
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			float viewWidth, viewHeight;                    //view的高和宽
			// The bitmap side is four times width, or four times the view's current size when
			// width is 0 or less. For example, width 12 gives a 48 by 48 bitmap.
			if (width <= 0)
				viewWidth = view.getWidth() * 4.0f;
			else
				viewWidth = width * 4.0f;
			if (width <= 0)
				viewHeight = view.getHeight() * 4.0f;
			else
				viewHeight = width * 4.0f;
			// Text size is half the larger side: 24 for a 48 by 48 bitmap.
			float textSize = 0.5f * (viewWidth >= viewHeight ? viewWidth
					: viewHeight);

			Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);
			// A view not yet laid out has size 0, so with width 0 or less nothing is drawn, though
			// the view has already been made visible.
			if (viewWidth <= 0 || viewHeight <= 0)
				return;

			Bitmap sprite = Bitmap.createBitmap((int) viewWidth, (int) viewHeight,
					Bitmap.Config.ARGB_8888);
			sprite.eraseColor(0);
			Canvas cv = new Canvas(sprite);

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(colors[index]);
			// Circle centred in the bitmap with a radius of half its width; with a positive width
			// the bitmap is square, so the circle fills it.
			cv.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2,
					paint);

			Paint textPaint = new Paint();
			textPaint.setTextSize(textSize);
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.WHITE);
			textPaint.setTextAlign(Paint.Align.CENTER); // 选择居中的样式

			// ascent is negative and descent positive, so subtracting half their sum lowers the
			// baseline until the text's middle sits on the bitmap's centre.
			cv.drawText(text, cv.getWidth() / 2.0f, cv.getHeight() / 2.0f
					- (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

			if (watermark) {                
				Bitmap bitmap = ShareHelper.decodeSampledRawBitmap(
						activity.getResources(),
						R.drawable.taskmanager_water_top);
				if (bitmap != null) {
					// The top-left 200 by 200 pixels of the decoded watermark are stretched over
					// the whole icon, then the decoded bitmap is recycled.
					Rect src = new Rect(0, 0, 200, 200);
					RectF dest = new RectF(0, 0, viewWidth, viewHeight);
					cv.drawBitmap(bitmap, src, dest, textPaint);
					bitmap.recycle();
				}
			}

			// The view gets a copy, so the working bitmap can be recycled on the next line without
			// clearing what is shown.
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
			SharedPreferences prefs = ((EasyController) activity.getApplicationContext()).prefs;
			SharedPreferences.Editor prefsEditor = ((EasyController) activity.getApplicationContext()).prefsEditor;
			// The colour for slot index is stored as color_list_<index>, with index as the
			// default. A different saved value replaces index; for example, color_list_2 saved as
			// 5 paints colors[5]. Otherwise the default is written back.
			int temp = prefs.getInt("color_list_" + index, index);
			if (temp == index) {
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

            // Unlike drawCircleIcon, the result becomes the image, not the background; it is again
            // a copy, so sprite can be recycled.
            view.setImageBitmap(sprite.copy(
                    Bitmap.Config.ARGB_8888, true));


			sprite.recycle();
		}
	}

	/**
	 * Reloads the people after any return, whatever the request or result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// back from the people screen: the people may have changed
		((PanelGridAdapter) listView.getAdapter()).reloadPeople();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panels_edge_panels);
		// Preferences are taken before EdgeOrderAdapter is built, because its constructor reads
		// the saved order through them.
		prefs = ((EasyController) getApplicationContext()).prefs;
		prefsEditor = ((EasyController) getApplicationContext()).prefsEditor;
		// the same flags, read the same way, as the edge panel's adapter
		ShareHelper.isSwipeEnabled = prefs.getBoolean("support_app_edge", ShareHelper.isSwipeEnabled);
		ShareHelper.isVibrationOnTouch = prefs.getBoolean("support_tool_edge", ShareHelper.isVibrationOnTouch);
		ShareHelper.isLabelVisible = prefs.getBoolean("support_weather_edge", ShareHelper.isLabelVisible);
		ShareHelper.isClickToOpen = prefs.getBoolean("support_3d_contact", ShareHelper.isClickToOpen);
		ShareHelper.isIconVisible = prefs.getBoolean("support_splanner_edge", ShareHelper.isIconVisible);
		// The provider must exist before reloadPeople runs at the end of onCreate.
		dataStore = new PeopleProvider(this);
		adController = AdController.getInstance(this);
		scrollView = (ScrollView) findViewById(R.id.panels_scroll);
		container = (LinearLayout) findViewById(R.id.panels_container);
		titleView = (TextView) findViewById(R.id.panels_title);
		subtitleView = (TextView) findViewById(R.id.panels_subtitle);
		iconView = (ImageView) findViewById(R.id.panels_3d);
		emptyView = (TextView) findViewById(R.id.panels_empty);
		actionButton = (Button) findViewById(R.id.panels_add);
		gridView = (DragSortGridView) findViewById(R.id.panels_grid);
		listView = (ListView) findViewById(R.id.panels_people);
		adView = new AdView(this);
		container.addView(adView);
		adView.setAdListener(new EdgePanelsActivity$18(this));
		adView.loadAd(new AdRequest.Builder().build());
		titleView.setOnTouchListener(touchListener);
		findViewById(R.id.panels_back).setOnClickListener(new EdgePanelsActivity$9(this));
		View row = findViewById(R.id.panels_3d_row);
		iconView.setOnClickListener(new EdgePanelsActivity$2(this, iconView));
		row.setOnClickListener(new EdgePanelsActivity$4(this, iconView));
		row.setOnTouchListener(panelTouchListener);
		emptyView.setOnClickListener(new EdgePanelsActivity$3(this));
		actionButton.setOnClickListener(new EdgePanelsActivity$5(this));
		// Built after the ShareHelper flags are loaded, because its getView draws each switch from
		// them.
		orderAdapter = new EdgeOrderAdapter();
		gridView.setAdapter(orderAdapter);
		gridView.setOnDragSortListener(dragSortListener);
		listView.setAdapter(new PanelGridAdapter());
		listView.setOnItemClickListener(new PanelItemClickListener());
		// The list's adapter and listeners are all set before the first reloadPeople fills it.
		listView.setOnItemLongClickListener(new PanelItemLongClickListener());
		((PanelGridAdapter) listView.getAdapter()).reloadPeople();
	}

	/**
	 * Closes the database of the provider made in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dataStore.db.close();
	}

	/**
	 * Refreshes the count and the 3D switch each time the screen comes to the front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		updateSummary();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void finalize() {
	}

	public  void updateSummary() {
		// the summary line and the 3D contacts switch; the first panel is always on
		counter = 1 + (ShareHelper.isSwipeEnabled ? 1 : 0) + (ShareHelper.isVibrationOnTouch ? 1 : 0)
				+ (ShareHelper.isLabelVisible ? 1 : 0) + (ShareHelper.isIconVisible ? 1 : 0);
		// For example, panels 1 and 3 on gives 1 + 1 + 0 + 1 + 0 = 3.
		subtitleView.setText(getString(R.string.panels_count, counter));
		iconView.setImageResource(ShareHelper.isClickToOpen ? R.drawable.panels_on : R.drawable.panels_off);
	}
    
	public  void callOrMessage(int index, String newText) {
		// newText is a tel: or smsto: address of the person at index
		selectedIndex = index;
		// tel: opens the dialer with the number filled in, since ACTION_DIAL places no call; any
		// other scheme, such as smsto:, goes to ACTION_SENDTO.
		startActivity(new Intent(newText.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO,
				Uri.parse(newText)));
	}

	private  void callSelectedPerson(Cursor cursor,int delay) {
		// cursor: the phone book's numbers of the selected person; with more than the saved one
		// the user chooses which to call
		ItemModel item = (ItemModel) listView.getItemAtPosition(selectedIndex);
		ArrayList<String> numbers = new ArrayList<String>();
		// The saved number goes first and contains skips repeats. For example, saved 123 with
		// phone-book numbers 123 and 456 gives the choices 123 and 456.
		numbers.add(item.number);
		while (cursor != null && cursor.moveToNext())
			if (!numbers.contains(cursor.getString(0)))
				numbers.add(cursor.getString(0));
		// The cursor is closed before either branch, and a null cursor leaves only the saved
		// number.
		if (cursor != null)
			cursor.close();
		// With one number, it is dialed at once with no dialog.
		if (numbers.size() == 1) {
			callOrMessage(selectedIndex, "tel:" + item.number);
			return;
		}
		String[] names = numbers.toArray(new String[numbers.size()]);
		String[] values = new String[names.length];
		for (int i = 0; i < names.length; i++)
			values[i] = "tel:" + names[i];
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(item.name)
				.setItems(names, new EdgePanelsActivity$14(this, names, values, selectedIndex))
				.setOnKeyListener(new EdgePanelsActivity$15(this)).create();
		// The dialog is shown by a post on the list after delay milliseconds; onClick passes 0,
		// which still waits for the current message to finish.
		listView.postDelayed(dialog::show, delay);
	}

	public  boolean closeOpenRow() {
		// closes the open person row; false when none is open
		if (selectedIndex == -1)
			return false;
		selectedIndex = -1;
		((PanelGridAdapter) listView.getAdapter()).notifyDataSetChanged();
		return true;
	}

	@Override
	public void onClick(View v) {
		// Call action: EdgePanelsActivity$PanelGridAdapter$9 has just set selectedIndex, so it
		// names the row to call.
		if (v.getId() == R.id.panels_row_call) {
			ItemModel item = (ItemModel) listView.getItemAtPosition(selectedIndex);
			// Asks the phone book for every number of the row's contact id; callSelectedPerson
			// merges them with the saved one.
			callSelectedPerson(getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
					new String[] { String.valueOf(item.contactId) }, null), 0);
			return;
		}
		// the add button and the empty list open the people screen
		startActivityForResult(new Intent(this, ContactActivity.class), 1);
	}

	/**
	 * Back first closes an open person row; only a press with no row open leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		if (!closeOpenRow())
			super.onBackPressed();
	}

	/**
	 * Called from EdgeOrderAdapter.notifyDataSetChanged; five panels give five columns.
	 */
	public void fitGridColumns(GridView gridView) {
		// the grid sits in the scroll view: all its panels go in one row
		gridView.setNumColumns(gridView.getAdapter().getCount());
	}

	public void fitListHeight(ListView listView) {
		// the list sits in the scroll view: it is made as tall as all its rows
		int height = 0;
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			// Each row is built fresh, with no recycled view, and measured unconstrained, since
			// measure(0, 0) passes UNSPECIFIED for both sides.
			View item = listView.getAdapter().getView(i, null, listView);
			item.measure(0, 0);
			// One divider is added per row; for example, three 60-pixel rows with 1-pixel dividers
			// give 183.
			height += item.getMeasuredHeight() + listView.getDividerHeight();
		}
		// Setting the layout height and requesting layout makes the list show every row, leaving
		// scrolling to the outer scroll view.
		listView.getLayoutParams().height = height;
		listView.requestLayout();
	}


	/**
	 * Adapter of the people list. Each row shows a person's badge and name and, while
	 * selectedIndex points at it, a strip of call, message and edit actions.
	 */
	public class PanelGridAdapter extends BaseAdapter {
		static {
			fixHelper.fixfunc(new int[]{1112, 1113, 1114, 1115, 1116, 1117, 1118, 1119, 1120, 1121, 1122, 1123});
		}

		/**
		 * Replaces the list from the provider, then refreshes the rows, the empty text and the
		 * height in one step.
		 */
		public void reloadPeople() {
			people = dataStore.getPeople();
			notifyDataSetChanged();
		}

		@Override
		public long getItemId(int position) {
			// Returns the person's id from the provider, not the position.
			return people.get(position).id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is rebound completely, every listener included, so no listener keeps
			// a stale position.
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.panels_people_row, parent, false);
			bindPerson(view, position);
			bindActions(view, position);
			return view;
		}

		@Override
		public void notifyDataSetChanged() {
			// After the base refresh, the empty text follows the list and the height is refitted;
			// fitListHeight calls getView, not this method, so there is no loop.
			super.notifyDataSetChanged();
			emptyView.setVisibility(people.isEmpty() ? View.VISIBLE : View.GONE);
			EdgePanelsActivity.this.fitListHeight(listView);
		}

		@Override
		public int getCount() {
			return people.size();
		}

		@Override
		public Object getItem(int arg0) {
			return people.get(arg0);
		}

		void bindActions(View view, final int position) {
			// the row's actions: call, message, edit, shown while the row is open
			ImageView[] actions = { (ImageView) view.findViewById(R.id.panels_row_call),
					(ImageView) view.findViewById(R.id.panels_row_message),
					(ImageView) view.findViewById(R.id.panels_row_edit) };
			// Call, message and edit actions share one array, so the touch listener can reset all
			// three together.
			actions[0].setOnClickListener(new EdgePanelsActivity$PanelGridAdapter$9(this, view, position));
			actions[1].setOnClickListener(new EdgePanelsActivity$PanelGridAdapter$8(this, view, position));
			actions[2].setOnClickListener(new EdgePanelsActivity$PanelGridAdapter$10(this, view, position));
			for (ImageView action : actions)
				action.setOnTouchListener(new EdgePanelsActivity$PanelGridAdapter$3(this, actions, position));
			// a tap on the badge calls, as the call action does
			view.findViewById(R.id.panels_row_icon).setOnClickListener(new EdgePanelsActivity$PanelGridAdapter$1(this, position, actions, 0));
			// Touches on the strip itself are consumed, so they never reach the row's item click.
			LinearLayout strip = (LinearLayout) view.findViewById(R.id.panels_row_actions);
			strip.setOnTouchListener(new EdgePanelsActivity$PanelGridAdapter$7(this));
			bindToggle((TextView) view.findViewById(R.id.panels_row_label), (ImageButton) view.findViewById(R.id.panels_row_up),
					(ImageButton) view.findViewById(R.id.panels_row_down), strip, position);
		}

		public  void fadeIn(View view) {
			view.setVisibility(View.VISIBLE);
			// The view is made visible before the fade starts, so the fade can be seen.
			view.startAnimation(AnimationUtils.loadAnimation(EdgePanelsActivity.this, android.R.anim.fade_in));
		}

		public  void fadeOut(View view) {
			Animation animation = AnimationUtils.loadAnimation(EdgePanelsActivity.this, android.R.anim.fade_out);
			// The view is hidden only when the fade ends, by
			// EdgePanelsActivity$PanelGridAdapter$2.
			animation.setAnimationListener(new EdgePanelsActivity$PanelGridAdapter$2(this, view));
			view.startAnimation(animation);
		}

		boolean toggleRow(int position) {
			// opens the row at position, or closes it when it is the open one; true when it is open now
			selectedIndex = selectedIndex == position ? -1 : position;
			return selectedIndex == position;
		}

		private void bindPerson(final View view, int position) {
			// the badge (photo, or the first letter on the person's colour) and the name and number
			ItemModel item = people.get(position);
			ImageView icon = (ImageView) view.findViewById(R.id.panels_row_icon);
			TextView label = (TextView) view.findViewById(R.id.panels_row_label);
			// Without a photo, a 48 by 48 badge is painted from width 12, using the row position
			// as the colour slot and the name's first letter.
			if (item.photo != null)
				icon.setImageBitmap(item.photo);
			else
				drawColorIcon(false, position, EdgePanelsActivity.this, icon, item.name.substring(0, 1), 12);
			label.setText(item.name + "\n" + item.number);
			icon.setOnTouchListener(new EdgePanelsActivity$PanelGridAdapter$5(this, icon));
			label.setOnTouchListener(new EdgePanelsActivity$PanelGridAdapter$6(this, icon, label));
		}
        
		private void bindToggle(final TextView lableText,
				final ImageButton upView, final ImageButton downView,
				final LinearLayout view, int position) {
			// The strip and arrows follow selectedIndex: an open row shows the strip and the up
			// arrow, a closed row only the down arrow.
			boolean open = selectedIndex == position;
			view.setVisibility(open ? View.VISIBLE : View.GONE);
			upView.setVisibility(open ? View.VISIBLE : View.GONE);
			downView.setVisibility(open ? View.GONE : View.VISIBLE);
			// One listener serves both arrows, since either press toggles the same row.
			View.OnClickListener toggle = new EdgePanelsActivity$PanelGridAdapter$4(this, view, position, lableText, upView, downView);
			upView.setOnClickListener(toggle);
			downView.setOnClickListener(toggle);
		}

		/**
		 * Starts empty, so counts work before reloadPeople, which replaces it with the provider's
		 * list.
		 */
		private List<ItemModel> people = new ArrayList<ItemModel>();
	}
/**
 * Adapter of the panel grid; order maps each grid slot to a panel number. As an inner class it
 * uses the activity's prefs, so it is built in onCreate after they are set.
 */
class EdgeOrderAdapter extends BaseAdapter {
    private List<Integer> order = new ArrayList<Integer>();

    static {
        fixHelper.fixfunc(new int[]{392, 393, 394, 395, 396, 397, 398});
    }

    public EdgeOrderAdapter() {
        for (int i = 0; i < 5; i++) {
            // Slot i holds edge_order_i with default i, so a first run shows 0, 1, 2, 3, 4.
            int temp=prefs.getInt("edge_order_"+i, i);
            order.add(temp);
        }
    }
    @Override
    public int getCount() {
        return order.size();
    }
    @Override
    public Object getItem(int arg0) {
        return order.get(arg0);
    }
    @Override
    public long getItemId(int arg0) {
        // The panel number doubles as the item id, so ids follow the panels when they move.
        return order.get(arg0);
    }
    public Integer getEdgeAt(int position) {
        return order.get(position);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // one panel: its vertical title, its letter on its colour and its on/off switch
        View view = convertView != null ? convertView
                : getLayoutInflater().inflate(R.layout.panels_edge_item, parent, false);
        int edge = getEdgeAt(position);
        TextVertical title = (TextVertical) view.findViewById(R.id.panels_item_title);
        ImageView icon = (ImageView) view.findViewById(R.id.panels_item_icon);
        ImageView check = (ImageView) view.findViewById(R.id.panels_item_check);
        // The title comes from the panels_titles array by panel number, not slot, so it moves with
        // its panel.
        title.setText(getResources().getStringArray(R.array.panels_titles)[edge]);
        // Badge in the panel's colour with the title's first letter; width 12 gives a 48 by 48
        // bitmap.
        drawCircleIcon(false, edge, EdgePanelsActivity.this, icon, title.getText().subSequence(0, 1).toString(), 12);
        // Panel 0 keeps this true, so its switch always shows on.
        boolean on = true;
        // Each panel gets its own flag and listeners; any number above 3 falls to default and uses
        // panel 4's.
        switch (edge) {
        case 0:
            check.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$2(this));
            view.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$3(this));
            break;
        case 1:
            on = ShareHelper.isSwipeEnabled;
            check.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$4(this, check));
            view.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$5(this));
            break;
        case 2:
            on = ShareHelper.isVibrationOnTouch;
            check.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$11(this, check));
            view.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$10(this));
            break;
        case 3:
            on = ShareHelper.isLabelVisible;
            check.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$13(this, check));
            view.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$12(this));
            break;
        default:
            on = ShareHelper.isIconVisible;
            check.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$15(this, check));
            view.setOnClickListener(new EdgePanelsActivity$EdgeOrderAdapter$14(this));
        }
        check.setImageResource(on ? R.drawable.panels_on : R.drawable.panels_off);
        // The card is cast to FrameLayout, so the panels_edge_item root must be one.
        view.setOnTouchListener(new EdgePanelsActivity$EdgeOrderAdapter$8(this, (FrameLayout) view, title));
        // A hold on any card goes to the grid as an item long-click.
        view.setOnLongClickListener(new EdgePanelsActivity$EdgeOrderAdapter$1(this));
        return view;
    }
    public void movePanel(int to, int from) {
        // moves the panel at slot from to slot to and saves the new order
        order.add(to, order.remove(from));
        // Every slot is rewritten, not just the two touched, because a move shifts all the slots
        // between them.
        for (int i = 0; i < order.size(); i++)
            prefsEditor.putInt("edge_order_" + i, order.get(i));
        prefsEditor.commit();
        notifyDataSetChanged();
    }
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Keeps the grid at one column per panel inside the scroll view.
		EdgePanelsActivity.this.fitGridColumns(gridView);
	}
}
}
