/*
 * Activity that keeps a short list of people picked from the system contacts. It stores them
 * through PeopleProvider and shows them in a ListView whose rows offer call, message, rename,
 * photo and badge colour. The adapter, its listeners and the activity share row state through
 * fields: pendingTab is the one row with an open colour strip, lastTab the row to slide in, and
 * counter the row awaiting a gallery photo. Each colour choice is kept both on the ItemModel and
 * in shared preferences under "color_list_<position>". Picker results come back through
 * onActivityResult, routed by request code.
 */
package com.common.activity;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ContactActivity extends Activity implements View.OnClickListener {

	/**
	 * Badge colours shared by every row, filled by initColors in the static block. Valid indices
	 * run from 0 to 8.
	 */
	private static int[] colors;
	AdController adController;
	/**
	 * URI of the last image picked from the gallery, set in onActivityResult just before it is
	 * decoded.
	 */
	Uri imageUri;
	private AdView adView;
	private ListView listView;
	private ScrollView scrollView;
	private ImageView headerImage;
	private PeopleProvider dataStore;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	/**
	 * Row position waiting for a gallery photo. access$2500 sets it before the picker opens, and
	 * onActivityResult reads it back.
	 */
	private int counter;
	private TextView titleView;
	private String text;

	final AnimatorSet animatorSet = new AnimatorSet();

	/**
	 * Request codes: codeFirst is for the contact picker and codeSecond for the gallery picker.
	 * The photo handler passes the literal 200 for codeSecond.
	 */
	private final int codeFirst = 100;
	private final int codeSecond = 200;
	private final int codeThird = 300;

	/**
	 * Runs loadTask, refreshTask and the scroll-to-end task. onDestroy clears every callback left
	 * on it.
	 */
	private final Handler handler = new Handler();

	public View[] tabViews = new View[6];
	public int currentTab = 0;
	/**
	 * Position of the row whose colour strip is open, or -1 for none. isItemOpen compares against
	 * it, and setupItem shows the strip only for that row.
	 */
	public int pendingTab = -1;
	/**
	 * Position of a just-added person whose row should slide in once. animateItem resets it to -1
	 * when it starts the animation.
	 */
	public int lastTab = -1;

	/**
	 * Posted on each resume and removed on pause. Each run builds a new ContactActivity$1 and runs
	 * it on the main thread.
	 */
	private final Runnable loadTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1825, 1});
		}

		@Override
		public void run() {
			new ContactActivity$1(ContactActivity.this).run();
		}
	};

	/**
	 * Posted only from onCreate and removed in onStop. Each run builds a new ContactActivity$2 and
	 * runs it.
	 */
	private final Runnable refreshTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1880, 1});
		}

		@Override
		public void run() {
			new ContactActivity$2(ContactActivity.this).run();
		}
	};

	/**
	 * Handler used in the shown code only for delayedTask, which onDestroy removes by name.
	 */
	private Handler uiHandler = new Handler();

	/**
	 * Posted by deleteItem, so the reload runs on a later pass of the main loop, after the dialog
	 * click has returned.
	 */
	private final Runnable delayedTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{1848, 1});
		}

		@Override
		public void run() {
			reload();
		}
	};

	// Binds the native method implementations, then fills the badge colors.
	static {
		fixHelper.fixfunc(new int[]{1094, 1095, 1096, 1097, 1098, 1099, 1100, 1101, 1102, 1103, 1104, 1105, 1106, 1107,
				1108, 1109, 1110});
		// Runs in the static block, so colors is set before any badge method indexes it.
		initColors();
	}

	/**
	 * Sets counter and returns the value set. The photo prompt calls it before opening the
	 * gallery.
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

	static int access$3600(ContactActivity activity) {
		// Post-increment: returns the old counter, then adds one.
		return activity.counter++;
	}

	static SharedPreferences access$3700(ContactActivity activity) {
		return activity.preferences;
	}

	static TextView access$3800(ContactActivity activity) {
		return activity.titleView;
	}

	/**
	 * Lets the delete prompt's OK handler reach the private deleteItem.
	 */
	static void access$3000(ContactActivity activity, int position) {
		activity.deleteItem(position);
	}

	static void initColors() {
		// Packed ARGB ints. Their order matters because row positions and saved preference values
		// index into this array.
		colors = new int[]{-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069};
	}

	/**
	 * Draws a filled circle in colors[colorIndex] with txt centred in white, and sets it as the
	 * view's background. The bitmap is twice the requested size: wh = 48 gives 96×96 and a text
	 * size of 48, half the larger side. When wh <= 0 the view's laid-out size is used, and if that
	 * is 0 nothing is drawn, though the view has already been made visible. isXLL overlays the
	 * top-left 200×200 of a resource image, stretched over the whole bitmap.
	 */
	public static void setTextBadgeBackground(boolean isXLL, int colorIndex,
			Context context, ImageView imgView, String txt, int wh) {
		if (imgView == null)
			return;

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
		// The radius is half the width, so on a bitmap wider than it is tall the circle runs past
		// the top and bottom edges.
		canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, viewWidth / 2.0F, paint);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// Baseline y = centre − (descent + ascent) / 2. Ascent is negative, so this moves the
		// baseline down until the glyphs sit centred vertically.
		canvas.drawText(txt, canvas.getWidth() / 2.0F,
				canvas.getHeight() / 2.0F
						- (textPaint.descent() + textPaint.ascent()) / 2.0F,
				textPaint);

		if (isXLL) {
			Bitmap xllbitmap = ShareHelper.decodeSampledRawBitmap(
					context.getResources(), R.drawable.taskmanager_water_top);

			if (xllbitmap != null) {
				canvas.drawBitmap(xllbitmap, new Rect(0, 0, 200, 200),
						new RectF(0, 0, viewWidth, viewHeight), textPaint);
				xllbitmap.recycle();
			}
		}

		// A mutable copy goes into the drawable so the working bitmap can be recycled straight
		// after.
		imgView.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(
				Bitmap.Config.ARGB_8888, true)));

		bitmap.recycle();
	}

	/**
	 * Draws the same badge as setTextBadgeBackground, also as the background, but leaves
	 * visibility unchanged. bindRow uses it with an empty txt and wh = 16, giving the 32×32
	 * swatches of the colour strip.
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
	 * Draws the same badge but into the image (setImageBitmap) rather than the background, and
	 * takes its colour from app-wide preferences. The value saved under "color_list_<colorIndex>"
	 * is used, defaulting to colorIndex itself. bindRow passes the row position as colorIndex, so
	 * the key is per row.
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
		// When the saved value equals the index, including the no-entry default, it is written
		// back so the slot has an explicit entry. For example, row 3 with no entry stores
		// color_list_3 = 3.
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
		// savedColor indexes colors directly, so it must lie in 0 to 8, like colorIndex in the
		// other badge methods.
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

	/**
	 * Decodes the picked image and scales it to 200×200 through ShareHelper. It returns null when
	 * the stream fails to open with an IOException or does not decode; saveBitmap treats null as
	 * failure.
	 */
	private Bitmap loadBitmap(Uri imageUri2) {
		try (InputStream in = getContentResolver().openInputStream(imageUri2)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			return bitmap == null ? null : ShareHelper.scaleBitmap(bitmap, 200, 200, true);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Removes the person from the list returned by getPeople and from the store by id. It then
	 * rewrites the colour preference of every later row, since preferences are keyed by position.
	 * For example, deleting position 1 of 4 writes color_list_1 and color_list_2 from the people
	 * formerly at 2 and 3, and leaves color_list_3 as it was.
	 */
	private void deleteItem(int position) {
		ArrayList<ItemModel> items = dataStore.getPeople();
		dataStore.deletePerson(items.remove(position).id);
		// the people after it move up one slot and take their badge colours along
		for (int i = position; i < items.size(); i++)
			preferencesEditor.putInt("color_list_" + i, items.get(i).color);
		preferencesEditor.commit();
		// Closes any open strip so the old position does not reopen a strip on the row that moved
		// into it.
		pendingTab = -1;
		uiHandler.post(delayedTask);
	}

	/**
	 * Handles the contact picker result. It queries the picked contact URI and, if a row comes
	 * back, adds the contact at the next position, which is the current list size.
	 */
	private void handleIntent(Intent intent) {
		Cursor cursor = getContentResolver().query(intent.getData(), null, null, null, null);
		if (cursor.moveToFirst())
			bindCursor(cursor, dataStore.getPeople().size());
		cursor.close();
	}

	/**
	 * Adds the contact under the cursor as a new person at position. A contact whose id is already
	 * stored is refused with a toast, and so is one with no phone number. Otherwise the first
	 * number is saved, colour and order are set to position, the colour preference is recorded,
	 * the list is reloaded and it scrolls to the new row.
	 */
	private void bindCursor(Cursor cursor, int position) {
		long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID));
		String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		for (ItemModel item : dataStore.getPeople()) {
			if (item.contactId == contactId) {
				Toast.makeText(this, R.string.contact_exists, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// Loads all phone rows of the contact. items holds "label: number" strings for the
		// chooser, and values holds the bare numbers at the same index.
		Cursor phones = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?",
				new String[]{String.valueOf(contactId)}, null);
		String[] items = new String[phones.getCount()];
		String[] values = new String[phones.getCount()];
		while (phones.moveToNext()) {
			// The position is 0 after the first moveToNext, so i runs from 0 to count − 1 across
			// both arrays.
			int i = phones.getPosition();
			values[i] = phones.getString(phones.getColumnIndex(Phone.NUMBER));
			items[i] = Phone.getTypeLabel(getResources(), phones.getInt(phones.getColumnIndex(Phone.TYPE)),
					phones.getString(phones.getColumnIndex(Phone.LABEL))) + ": " + values[i];
		}
		phones.close();
		if (values.length == 0) {
			Toast.makeText(this, R.string.contact_no_number, Toast.LENGTH_SHORT).show();
			return;
		}
		ItemModel item = new ItemModel();
		item.contactId = contactId;
		item.name = name;
		item.number = values[0];
		item.color = position;
		item.order = position;
		dataStore.savePerson(item);
		preferencesEditor.putInt("color_list_" + position, position);
		preferencesEditor.commit();
		// Makes animateItem slide this row in when the reload draws it.
		lastTab = position;
		reload();
		// Posted, so the scroll runs after the list has taken in the new count.
		handler.post(new ContactActivity$4(this));
		// several numbers: the first is kept until the user picks one
		if (values.length > 1)
			new AlertDialog.Builder(this).setTitle(name).setItems(items, new ContactActivity$7(this, items, values, position))
					.setOnKeyListener(new ContactActivity$8(this)).show();
	}

	/**
	 * Redraws the rows and sets the title from the row count and the number of slots,
	 * ShareHelper.cachedIcons.length.
	 */
	public void reload() {
		((ContactListAdapter) listView.getAdapter()).notifyDataSetChanged();
		titleView.setText(getString(R.string.contact_title, listView.getAdapter().getCount(), ShareHelper.cachedIcons.length));
	}

	/**
	 * A name that is empty after trimming is refused with a toast. Otherwise the trimmed name is
	 * stored, so "  x  " becomes "x".
	 */
	public void updateItem(int itemPosition, String newName) {
		if (newName.trim().length() == 0) {
			Toast.makeText(this, R.string.contact_name_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		ItemModel item = dataStore.getPeople().get(itemPosition);
		item.name = newName.trim();
		dataStore.savePerson(item);
		reload();
	}

	/**
	 * Attaches the adapter, a tap handler that opens PeopleDetailSetting for the person, and a
	 * long-press handler that asks to delete.
	 */
	public void setupListView(ListView listView) {
		listView.setAdapter(new ContactListAdapter());
		listView.setOnItemClickListener(new ItemClickListener());
		listView.setOnItemLongClickListener(new ItemLongClickListener());
	}

	/**
	 * Stores the photo on the first person with this contactId. Returns false when the bitmap is
	 * null or no person matches, which onActivityResult reports with a toast.
	 */
	public boolean saveBitmap(long contactId, Bitmap newBitmap) {
		if (newBitmap == null)
			return false;
		for (ItemModel item : dataStore.getPeople()) {
			if (item.contactId == contactId) {
				item.photo = newBitmap;
				dataStore.savePerson(item);
				return true;
			}
		}
		return false;
	}

	@Override
	protected void finalize() {
	}

	/**
	 * Any result other than RESULT_OK, such as a cancelled picker, is ignored. codeFirst adds the
	 * picked contact, and codeSecond attaches the picked image to the person at counter.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == codeFirst) {
			handleIntent(data);
		} else if (requestCode == codeSecond) {
			imageUri = data.getData();
			// counter must still index a stored person; the photo prompt set it just before the
			// gallery opened.
			if (!saveBitmap(dataStore.getPeople().get(counter).contactId, loadBitmap(imageUri)))
				Toast.makeText(this, R.string.contact_photo_failed, Toast.LENGTH_SHORT).show();
			reload();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * The add image, set in onCreate, is the only view registered with this listener.
	 */
	@Override
	public void onClick(View view) {
		// the add button: the panel has one slot per cached icon
		if (dataStore.getPeople().size() >= ShareHelper.cachedIcons.length) {
			Toast.makeText(this, R.string.contact_full, Toast.LENGTH_SHORT).show();
			return;
		}
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), codeFirst);
	}

	/**
	 * preferences and dataStore are set before the adapter is attached, because getCount and
	 * bindRow read them. refreshTask is posted last, so it runs after the views are in place.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_activity);
		preferences = ((EasyController) getApplication()).prefs;
		preferencesEditor = ((EasyController) getApplication()).prefsEditor;
		dataStore = new PeopleProvider(this);
		adController = AdController.getInstance(this);
		adView = new AdView(this);
		adView.setAdListener(new ContactActivity$6(this));
		adView.loadAd(new AdRequest.Builder().build());
		titleView = (TextView) findViewById(R.id.contact_title);
		headerImage = (ImageView) findViewById(R.id.contact_add);
		headerImage.setOnClickListener(this);
		headerImage.setOnTouchListener(new ContactActivity$5(this));
		listView = (ListView) findViewById(R.id.contact_list);
		setupListView(listView);
		handler.post(refreshTask);
	}

	/**
	 * removeCallbacksAndMessages(null) drops every pending task on handler. The database is closed
	 * last, after the pending work has been removed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		uiHandler.removeCallbacks(delayedTask);
		dataStore.db.close();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the post in onResume, so a pending loadTask does not run while the activity
		// is paused.
		handler.removeCallbacks(loadTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the rows and the title from the store each time the activity comes to the
		// front.
		reload();
		handler.post(loadTask);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// refreshTask is posted only in onCreate, so once removed here it is not posted again on a
		// restart.
		handler.removeCallbacks(refreshTask);
	}

	/**
	 * A long press asks the user to confirm deleting the person, shown by name. Returning true
	 * consumes the press, so no tap follows it.
	 */
	public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
		static {
			fixHelper.fixfunc(new int[]{771, 1});
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long l) {
			AlertDialog dialog = new AlertDialog.Builder(ContactActivity.this)
					.setMessage(getString(R.string.contact_delete, ((ItemModel) parent.getItemAtPosition(position)).name))
					.setPositiveButton(android.R.string.ok, new ContactActivity$ItemLongClickListener$1(this, position))
					.setNegativeButton(android.R.string.cancel, new ContactActivity$ItemLongClickListener$2(this)).create();
			// the confirm button reaches the activity through the dialog's owner
			dialog.setOwnerActivity(ContactActivity.this);
			dialog.show();
			return true;
		}
	}

	/**
	 * Opens PeopleDetailSetting with the person's database id and list position as extras.
	 */
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		static {
			fixHelper.fixfunc(new int[]{793, 1});
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long l) {
			startActivity(new Intent(ContactActivity.this, PeopleDetailSetting.class)
					.putExtra("people_id", ((ItemModel) parent.getItemAtPosition(position)).id)
					.putExtra("people_position", position));
		}
	}

	/**
	 * Adapter over dataStore.getPeople(), with one contact_row layout per person. Rows are
	 * recycled, so getView rebinds every listener and the colour strip on each call.
	 */
	public class ContactListAdapter extends BaseAdapter {
		static {
			fixHelper.fixfunc(new int[]{794, 795, 796, 797, 798, 799, 800, 801, 802, 803, 804, 805});
		}

		/**
		 * Each call replaces every listener with one that captures this position, so a recycled
		 * row acts on the right person. A stored photo clears the badge background and shows the
		 * photo. Otherwise the badge shows the name's first letter in upper case.
		 */
		private void bindRow(ImageView headerImage, TextView nameView,
				ImageButton callButton, ImageButton messageButton,
				LinearLayout rowLayout, int position) {
			ItemModel item = (ItemModel) getItem(position);
			nameView.setText(item.name);
			if (item.photo != null) {
				headerImage.setBackgroundDrawable(null);
				headerImage.setImageBitmap(item.photo);
			} else {
				setTextBadgeImage(false, position, ContactActivity.this, headerImage, item.name.substring(0, 1).toUpperCase(), 48);
			}
			headerImage.setOnClickListener(new ContactActivity$ContactListAdapter$6(this, headerImage, position));
			headerImage.setOnTouchListener(new ContactActivity$ContactListAdapter$9(this, headerImage));
			nameView.setOnClickListener(new ContactActivity$ContactListAdapter$12(this, nameView, position));
			nameView.setOnTouchListener(new ContactActivity$ContactListAdapter$10(this, headerImage, nameView));
			callButton.setOnClickListener(new ContactActivity$ContactListAdapter$2(this, callButton, position));
			messageButton.setOnClickListener(new ContactActivity$ContactListAdapter$3(this, messageButton, position));
			rowLayout.findViewById(R.id.contact_row_color).setOnClickListener(new ContactActivity$ContactListAdapter$7(this,
					rowLayout, position, headerImage, nameView, callButton, messageButton));
			LinearLayout strip = (LinearLayout) rowLayout.findViewById(R.id.contact_row_colors);
			strip.setOnClickListener(new ContactActivity$ContactListAdapter$8(this, rowLayout, position, headerImage,
					nameView, callButton, messageButton));
			// The strip is rebuilt from scratch with one swatch per colour. The saved swatch is
			// opaque and the rest are at 0.4. Each takes an equal share of the width (weight 1) at
			// 32 dp high.
			strip.removeAllViews();
			ImageView[] swatches = new ImageView[colors.length];
			// With no colour saved, the default is the row position, the same default
			// setTextBadgeImage uses.
			int chosen = preferences.getInt("color_list_" + position, position);
			for (int k = 0; k < colors.length; k++) {
				swatches[k] = new ImageView(ContactActivity.this);
				setTextBadgeDrawable(false, k, ContactActivity.this, swatches[k], "", 16);
				swatches[k].setAlpha(k == chosen ? 1f : 0.4f);
				swatches[k].setOnClickListener(new ContactActivity$ContactListAdapter$1(this, position, swatches, k));
				swatches[k].setOnTouchListener(new ContactActivity$ContactListAdapter$5(this, swatches, position));
				strip.addView(swatches[k], new LinearLayout.LayoutParams(0, ShareHelper.dpToPx(ContactActivity.this, 32), 1));
			}
		}

		private void animateItem(View view, int position) {
			// only the person just added slides in
			if (position == lastTab) {
				lastTab = -1;
				view.startAnimation(AnimationUtils.loadAnimation(ContactActivity.this, android.R.anim.slide_in_left));
			}
		}

		/**
		 * Redraws only when a strip is open, so presses on rows with nothing open cause no extra
		 * rebind.
		 */
		public void resetItems() {
			if (pendingTab != -1) {
				pendingTab = -1;
				notifyDataSetChanged();
			}
		}

		/**
		 * Makes the view visible before fading it in. The caller sets pendingTab so that a rebind
		 * keeps it shown.
		 */
		public void showItem(View view) {
			view.setVisibility(View.VISIBLE);
			view.startAnimation(AnimationUtils.loadAnimation(ContactActivity.this, android.R.anim.fade_in));
		}

		void setupItem(View view, int position) {
			bindRow((ImageView) view.findViewById(R.id.contact_row_badge), (TextView) view.findViewById(R.id.contact_row_name),
					(ImageButton) view.findViewById(R.id.contact_row_call),
					(ImageButton) view.findViewById(R.id.contact_row_message), (LinearLayout) view, position);
			// Visibility is set after bindRow and depends on pendingTab alone, so a recycled view
			// never keeps another row's open strip.
			view.findViewById(R.id.contact_row_colors).setVisibility(isItemOpen(position) ? View.VISIBLE : View.GONE);
		}

		boolean isItemOpen(int position) {
			return pendingTab == position;
		}

		/**
		 * The view stays VISIBLE until the fade ends, when ContactActivity$ContactListAdapter$4
		 * sets it GONE.
		 */
		public void hideItem(View view) {
			Animation animation = AnimationUtils.loadAnimation(ContactActivity.this, android.R.anim.fade_out);
			animation.setAnimationListener(new ContactActivity$ContactListAdapter$4(this, view));
			view.startAnimation(animation);
		}

		@Override
		public int getCount() {
			return dataStore.getPeople().size();
		}

		@Override
		public Object getItem(int i) {
			return dataStore.getPeople().get(i);
		}

		@Override
		public long getItemId(int i) {
			// The row id is the stored person's id.
			return ((ItemModel) getItem(i)).id;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// A new row gets its touch listener once, at inflation. Everything else is rebound on
			// every call, and then animateItem may slide the row in.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.contact_row, viewGroup, false);
				view.setOnTouchListener(new ContactActivity$ContactListAdapter$11(this));
			}
			setupItem(view, i);
			animateItem(view, i);
			return view;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}
	}
}
