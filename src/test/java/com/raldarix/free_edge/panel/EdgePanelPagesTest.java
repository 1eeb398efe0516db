/*
 * Robolectric tests for the pages of the edge panel: people, apps, tools and calendar. Each test
 * starts from EdgeActivityTest.reset(). openOn then writes the wanted page into the first slot of
 * the saved page order and opens EdgeActivity. The tests drive the views with clicks and with
 * synthetic drags, and check the stored data and the intents started. FakeCalendar serves calendar
 * instances from a static table for the calendar page.
 */
package com.raldarix.free_edge.panel;

import com.common.data.provider.People;
import static com.raldarix.free_edge.EdgeActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.CalendarContract;
import android.view.*;
import android.widget.*;

import com.common.data.app.*;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.*;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EdgePanelPagesTest {
	private EasyController app;

	@Before
	public void setUp() {
		app = EdgeActivityTest.reset();
	}

	/** Opens the panel with the given edge in the first place of the saved order. */
	private EdgeActivity openOn(int edge) {
		// Two keys are written: slot 0 gets the edge, and the edge's own key gets 0. For example,
		// openOn(2) writes edge_order_0 = 2 and edge_order_2 = 0. For edge 0 both writes hit the
		// same key.
		app.prefsEditor.putInt("edge_order_0", edge).putInt("edge_order_" + edge, 0).commit();
		return EdgeActivityTest.open();
	}

	/**
	 * Sends DOWN at x 0, then two MOVEs and an UP at x dx, all with y 0 and time 0. The whole
	 * distance is covered in one step.
	 */
	private static void drag(View flag, float dx) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
			flag.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 0 : dx, 0, 0));
	}

	private static ViewGroup flags(EdgeActivity activity) {
		// The first child of the people box is the container of flags: a strip in one test, a grid
		// in the other.
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.edge_people_box)).getChildAt(0);
	}

	@Test
	public void peoplePutBackRemoveMessageCall() {
		People.add(1, "Anna", "555-0101", 0);
		People.add(2, "Bob", "555-0102", 3);
		People.add(3, "Cleo", "555-0103", 6);
		EdgeActivity activity = openOn(0);
		ViewGroup strip = flags(activity);
		assertTrue(strip instanceof FlagStripLayout);
		assertEquals(3, strip.getChildCount());
		View bar = activity.findViewById(R.id.edge_people_bar);

		// a short drag goes back in place; a long one dismisses the flag and shows its bar
		drag(strip.getChildAt(1), 40);
		assertEquals(View.VISIBLE, strip.getChildAt(1).getVisibility());
		assertEquals(View.GONE, bar.getVisibility());
		drag(strip.getChildAt(1), 400);
		assertEquals(View.GONE, strip.getChildAt(1).getVisibility());
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals("Bob", ((TextView) activity.findViewById(R.id.edge_people_name)).getText().toString());
		activity.findViewById(R.id.edge_back).performClick();
		assertEquals(View.VISIBLE, strip.getChildAt(1).getVisibility());
		assertEquals(View.GONE, bar.getVisibility());

		// A long drag to the left also dismisses a flag. Here it is Cleo's, whose id is 3.
		drag(strip.getChildAt(2), -400);
		activity.findViewById(R.id.edge_delete).performClick();
		idle(500);
		assertEquals(Arrays.asList(1, 2), People.ids());
		// After the delete, the first child of the people box is looked up again; it holds two
		// flags.
		strip = flags(activity);
		assertEquals(2, strip.getChildCount());

		// Anna's flag is dismissed, so the bar's message button addresses her number.
		drag(strip.getChildAt(0), 400);
		activity.findViewById(R.id.edge_sms).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:555-0101", sms.getDataString());
		// without the call permission a tap opens the dialer with the number
		strip.getChildAt(1).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:555-0102", call.getDataString());
	}

	@Test
	public void manyPeopleGoInAGrid() {
		// Two more people than fit on a page. The test expects a FlagGridLayout instead of a
		// strip.
		for (int i = 1; i <= ShareHelper.itemsPerPage + 2; i++)
			People.add(i, "P" + i, "555-010" + i, i % 9);
		EdgeActivity activity = openOn(0);
		ViewGroup grid = flags(activity);
		assertTrue(grid instanceof FlagGridLayout);
		// Ids start at 1, so grid child 6 belongs to person 7.
		drag(grid.getChildAt(6), 400);
		activity.findViewById(R.id.edge_delete).performClick();
		assertFalse(People.ids().contains(7));
	}

	@Test
	public void appsOpenOrFillASlot() {
		AppInfo saved = new AppInfo();
		// The favourite is stored on page EasyController.pageSize at index 2. The later loadItems
		// call reads that same page.
		saved.setPage(EasyController.pageSize);
		saved.setIndex(2);
		saved.setPackageName(app.getPackageName());
		saved.setClassName(MainActivity.class.getName());
		AppDatabase db = new AppDatabase(app);
		db.save(saved);
		app.loadAppList(true);
		EdgeActivity activity = openOn(1);
		GridLayout grid = activity.findViewById(R.id.edge_apps_grid);
		// The test expects ten slots. The empty slot 0 shows the add-app label.
		assertEquals(10, grid.getChildCount());
		assertEquals(app.getString(R.string.edge_add_app),
				((TextView) grid.getChildAt(0).findViewById(R.id.edge_app_label)).getText().toString());

		grid.getChildAt(0).performClick();
		// Choosing the dialog's first entry is expected to fill slot 0 with the app's own package.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle(500);
		assertEquals(app.getPackageName(), ShareHelper.appInfoList.get(0).getPackageName());
		// The page now holds two items: the one saved at index 2 and the one just added.
		assertEquals(2, db.loadItems("favorites", EasyController.pageSize, 10).size());

		grid = activity.findViewById(R.id.edge_apps_grid);
		// Slot 2 holds the saved MainActivity entry. Tapping it is expected to start that activity
		// and finish the panel.
		grid.getChildAt(2).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	/** Tool i's button in the tools grid (its name is under it). */
	private static ImageButton tool(GridLayout grid, int i) {
		return (ImageButton) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void toolsSwitchSettings() {
		EdgeActivity activity = openOn(2);
		GridLayout grid = activity.findViewById(R.id.edge_tools_grid);
		// The grid has one cell per row of toggleIconIds, one row per tool.
		assertEquals(ShareHelper.toggleIconIds.length, grid.getChildCount());
		// each tool has its name and a colour of its own, and each of its states its own image
		Map<Integer, Integer> owners = new HashMap<>();
		Set<String> looks = new HashSet<>();
		String[] names = app.getResources().getStringArray(R.array.edge_tool_names);
		int images = 0;
		for (int i = 0; i < grid.getChildCount(); i++) {
			assertEquals(names[i], ((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1)).getText().toString());
			for (int id : ShareHelper.toggleIconIds[i]) {
				Bitmap image = BitmapFactory.decodeResource(app.getResources(), id);
				// The pixel at half the width and a tenth of the height is taken as the tool's
				// colour. owners maps each colour to the first tool that showed it, so a colour
				// found in two tools fails the assertion.
				int edge = image.getPixel(image.getWidth() / 2, image.getHeight() / 10);
				owners.putIfAbsent(edge, i);
				assertEquals(i, (int) owners.get(edge));
				// Each image is keyed by its tool colour plus its centre pixel.
				looks.add(edge + " " + image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
				images++;
			}
		}
		// Equal counts mean no two images share both sampled pixels.
		assertEquals(images, looks.size());

		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		boolean wasOn = wifi.isWifiEnabled();
		tool(grid, 1).performClick();
		assertEquals(!wasOn, wifi.isWifiEnabled());
		// Row 1 picks image 0 when Wi-Fi was on, so now off, and image 1 otherwise.
		assertEquals(ShareHelper.toggleIconIds[1][wasOn ? 0 : 1],
				shadowOf(tool(grid, 1).getDrawable()).getCreatedFromResId());
		tool(grid, 9).performClick();
		// The default is true, so this passes only if tool 9 wrote false.
		assertFalse(app.prefs.getBoolean("edge_location_can_move", true));

		tool(grid, 5).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.edge_sound_box).getVisibility());
		activity.findViewById(R.id.edge_vibrate).performClick();
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
		idle(500);
		// The grid is looked up again after the delay before the vibrate icon of tool 5 is
		// checked.
		grid = activity.findViewById(R.id.edge_tools_grid);
		assertEquals(R.drawable.status_bar_toggle_vibrate_on,
				shadowOf(tool(grid, 5).getDrawable()).getCreatedFromResId());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aThaiNamesBadgeLetterIsItsFirstCluster() {
		// The expected badge is just the first character of the name, taken as its first cluster.
		assertEquals("\u0e2a", EdgePanelAdapter.getFirstLetter("\u0e2a\u0e21\u0e0a\u0e32\u0e22"));
	}

	/** Calendar instances {id, begin, end} that overlap the day asked for (the two ids in the URI). */
	public static class FakeCalendar extends ContentProvider {
		/**
		 * Rows are {id, begin, end} in milliseconds. The test fills this before registering the
		 * provider.
		 */
		static long[][] events;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// The cursor's columns follow the projection asked for. Each row supplies four values:
			// id, "Event <id>", begin and 0, so the projection must have four columns.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (long[] e : events)
				if (e[1] < Long.parseLong(uri.getPathSegments().get(3)) && e[2] > Long.parseLong(uri.getPathSegments().get(2)))
					cursor.addRow(new Object[] {e[0], "Event " + e[0], e[1], 0});
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void calendarListsTheDaysEvents() {
		Calendar nine = Calendar.getInstance();
		nine.set(Calendar.HOUR_OF_DAY, 9);
		// t is today at 9 o'clock, with the current minutes and seconds kept.
		long h = 3600000L, t = nine.getTimeInMillis();
		// Events 1 (9 to 10) and 2 (14 to 15) fall today. Event 3 starts 25 hours later, at 10 the
		// next day.
		FakeCalendar.events = new long[][] {{1, t, t + h}, {2, t + 5 * h, t + 6 * h}, {3, t + 25 * h, t + 26 * h}};
		Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
		// without the calendar permission the day is shown empty
		ListView list = openOn(4).findViewById(R.id.edge_cal_list);
		assertEquals(0, list.getCount());
		assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

		shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
		EdgeActivity activity = openOn(4);
		list = activity.findViewById(R.id.edge_cal_list);
		assertEquals(2, list.getCount());
		assertTrue(list.getItemAtPosition(1).toString().endsWith("Event 2"));
		activity.findViewById(R.id.edge_cal_next).performClick();
		// The next day holds only event 3.
		assertEquals(1, list.getCount());
		// Back to today, so position 1 is event 2 again for the click below.
		activity.findViewById(R.id.edge_cal_today).performClick();

		Intent open = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 2));
		ResolveInfo calendarApp = new ResolveInfo();
		calendarApp.activityInfo = new ActivityInfo();
		calendarApp.activityInfo.packageName = "calendar.app";
		calendarApp.activityInfo.name = "calendar.app.Event";
		// Registers an activity that resolves the view intent for event 2, so the item click has a
		// target to start.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(open, calendarApp);
		// Clicking position 1 is expected to open event 2. Only the started intent's data is
		// compared.
		list.performItemClick(list, 1, 1);
		assertEquals(open.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
