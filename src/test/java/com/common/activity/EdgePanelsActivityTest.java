/*
 * Robolectric tests of the panels screen: a grid of five panels that can be switched on and off
 * and reordered by dragging, and a people list whose rows expand into call and message actions.
 * Switches and order are read back from the app's shared preferences under support_* and
 * edge_order_<slot> keys. People are seeded through the People helper before each test, and a test
 * ContentProvider stands in for the phone book when a person has more than one number.
 */
package com.common.activity;

import com.common.data.provider.People;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.widget.ListView;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EdgePanelsActivityTest {
	private SharedPreferences prefs;

	/**
	 * Each test starts with exactly Anna and Ben, ids 1 and 2.
	 */
	@Before
	public void setUp() {
		prefs = ((EasyController) RuntimeEnvironment.getApplication()).prefs;
		People.clear();
		People.add(1, "Anna", "5550101", 2);
		People.add(2, "Ben", "5550102", 4);
	}

	/** The switches in memory as a new process has them. */
	@After
	public void tearDown() {
		// These ShareHelper switches are static, so they outlive the activity; setting them back
		// to true keeps one test's changes from reaching the next.
		ShareHelper.isSwipeEnabled = ShareHelper.isVibrationOnTouch = ShareHelper.isLabelVisible = true;
		ShareHelper.isIconVisible = ShareHelper.isClickToOpen = true;
	}

	/**
	 * visible() attaches the window so the grid and the list lay out their children, which the
	 * tests read through getChildAt.
	 */
	private EdgePanelsActivity start() {
		return Robolectric.buildActivity(EdgePanelsActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), EdgePanelsActivity.class)).setup().visible().get();
	}

	private static String title(GridView grid, int slot) {
		return ((TextView) grid.getChildAt(slot).findViewById(R.id.panels_item_title)).getText().toString();
	}

	/**
	 * Sends one event at the centre of target. getLeft and getTop are relative to target's parent,
	 * so view must be that parent for the point to land on target.
	 */
	private static void touch(View view, int action, View target) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, target.getLeft() + target.getWidth() / 2f,
				target.getTop() + target.getHeight() / 2f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * A panel can be switched off from its check box or by a click on the item; the first panel
	 * refuses to go off and writes no preference.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void switchesPanelsAndDragsThemIntoANewOrder() throws Exception {
		EdgePanelsActivity activity = start();
		GridView grid = activity.findViewById(R.id.panels_grid);
		assertEquals(5, grid.getChildCount());
		assertEquals("People", title(grid, 0));
		// switch Apps and Weather off
		grid.getChildAt(1).findViewById(R.id.panels_item_check).performClick();
		grid.getChildAt(3).performClick();
		assertFalse(prefs.getBoolean("support_app_edge", true));
		assertFalse(prefs.getBoolean("support_weather_edge", true));
		assertEquals(activity.getString(R.string.panels_count, 3),
				((TextView) activity.findViewById(R.id.panels_subtitle)).getText().toString());
		// the mistake: switching the first panel off; it stays on and the user is told
		grid.getChildAt(0).findViewById(R.id.panels_item_check).performClick();
		assertFalse(prefs.contains("support_people_edge"));
		assertEquals(activity.getString(R.string.panels_first_on), ShadowToast.getTextOfLatestToast());
		// hold People and drop it on Weather
		touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
		// Idling a second of looper time lets the long-press timeout fire, which starts the drag
		// before the move arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(3));
		touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(3));
		shadowOf(Looper.getMainLooper()).idle();
		// People moves from slot 0 to slot 3 and the panels in between shift up one: starting from
		// 0,1,2,3,4, removing 0 and inserting it at 3 gives 1,2,3,0,4.
		int[] expected = { 1, 2, 3, 0, 4 };
		for (int i = 0; i < 5; i++)
			assertEquals(expected[i], prefs.getInt("edge_order_" + i, -1));
		assertEquals("Apps", title(grid, 0));
		assertEquals("People", title(grid, 3));
		Screens.shot(activity, "panels-edge");
	}

	/**
	 * A saved order of 4,3,2,1,0 reverses the grid, so Calendar shows first and People last. With
	 * Tools and 3D contacts both off the count is 4, and turning both on gives 5, so 3D contacts
	 * is not one of the five counted panels.
	 */
	@Test
	public void startsWithTheSavedOrderAndSwitches() {
		for (int i = 0; i < 5; i++)
			prefs.edit().putInt("edge_order_" + i, 4 - i).commit();
		prefs.edit().putBoolean("support_tool_edge", false).putBoolean("support_3d_contact", false).commit();
		EdgePanelsActivity activity = start();
		GridView grid = activity.findViewById(R.id.panels_grid);
		assertEquals("Calendar", title(grid, 0));
		assertEquals("People", title(grid, 4));
		assertEquals(activity.getString(R.string.panels_count, 4),
				((TextView) activity.findViewById(R.id.panels_subtitle)).getText().toString());
		// Tools (slot 2) is switched back on; 3D contacts on
		grid.getChildAt(2).performClick();
		activity.findViewById(R.id.panels_3d_row).performClick();
		assertTrue(prefs.getBoolean("support_tool_edge", false));
		assertTrue(prefs.getBoolean("support_3d_contact", false));
		assertEquals(activity.getString(R.string.panels_count, 5),
				((TextView) activity.findViewById(R.id.panels_subtitle)).getText().toString());
	}

	/** The phone book: two numbers for every contact. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * Returns the same two rows for any query, putting each number in the first requested
		 * column, so it serves only one-column queries.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "5550101" });
			cursor.addRow(new Object[] { "5550199" });
			return cursor;
		}

		/**
		 * The write and type operations answer with null or zero; the tests only query.
		 */
		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Before the provider is registered only the saved number is known, so call and message go
	 * straight out. After it is registered, the provider's two rows, 5550101 and 5550199, fill a
	 * two-entry chooser for Anna.
	 */
	@Test
	public void personRowsOpenCallMessageAndCloseOnBack() {
		EdgePanelsActivity activity = start();
		ListView list = activity.findViewById(R.id.panels_people);
		assertEquals(2, list.getChildCount());
		// Ben: only the saved number, so a call dials it straight away
		list.performItemClick(list.getChildAt(1), 1, 2);
		// Idling runs any work the click posted before the selection and the action row are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.selectedIndex);
		assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.panels_row_actions).getVisibility());
		list.getChildAt(1).findViewById(R.id.panels_row_call).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:5550102", call.getDataString());
		list.getChildAt(1).findViewById(R.id.panels_row_message).performClick();
		assertEquals("smsto:5550102", shadowOf(activity).getNextStartedActivity().getDataString());
		// a tap on Ben's badge calls him as well
		list.getChildAt(1).findViewById(R.id.panels_row_icon).performClick();
		assertEquals("tel:5550102", shadowOf(activity).getNextStartedActivity().getDataString());
		// Anna: the phone book has a second number, so the user chooses
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		// The down arrow on row 0 moves the selection there from row 1.
		list.getChildAt(0).findViewById(R.id.panels_row_down).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.selectedIndex);
		list.getChildAt(0).findViewById(R.id.panels_row_call).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, chooser.getListView().getCount());
		shadowOf(chooser).clickOnItem(1);
		assertEquals("tel:5550199", shadowOf(activity).getNextStartedActivity().getDataString());
		// back in the chooser closes it and the row
		list.getChildAt(0).findViewById(R.id.panels_row_call).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		chooser = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the chooser with back also clears the selection to -1.
		chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(chooser.isShowing());
		assertEquals(-1, activity.selectedIndex);
		// back closes an open row before it leaves
		list.performItemClick(list.getChildAt(0), 0, 1);
		// The first back only closes the open row; the second finishes the activity.
		activity.onBackPressed();
		assertEquals(-1, activity.selectedIndex);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/**
	 * People are changed behind the activity's back while the people screen is open. A result of
	 * code 0 with no data is enough to make the list reload and hide the empty view.
	 */
	@Test
	public void peopleScreenChangesThePeopleAndTheListReloads() {
		People.clear();
		EdgePanelsActivity activity = start();
		ListView list = activity.findViewById(R.id.panels_people);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.panels_empty).getVisibility());
		activity.findViewById(R.id.panels_add).performClick();
		Intent people = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(ContactActivity.class.getName(), people.getComponent().getClassName());
		People.add(3, "Cleo", "5550103", 7);
		People.add(4, "Dan", "5550104", 8);
		shadowOf(activity).receiveResult(people, 0, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.panels_empty).getVisibility());
		// a long press asks before it opens the people screen
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 4);
		// The dialog is titled with the long-pressed person's name, and its positive button opens
		// the people screen again.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Dan", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ContactActivity.class.getName(),
				shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	/** A row's badge has the colour chosen for that row's person, not the colour of another row. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void personBadgeHasTheColourChosenForItsRow() {
		// Anna (row 0) chose colour 2; the person in row 2 chose colour 7
		prefs.edit().putInt("color_list_0", 2).putInt("color_list_1", 4).putInt("color_list_2", 7).commit();
		// Only two people are seeded, so row 0 must take color_list_0; the other keys hold
		// different colours so that reading the wrong one shows up.
		ListView list = start().findViewById(R.id.panels_people);
		ImageView badge = list.getChildAt(0).findViewById(R.id.panels_row_icon);
		Bitmap bitmap = ((BitmapDrawable) badge.getDrawable()).getBitmap();
		// getPixel returns a packed ARGB int; the point read is the middle column, three pixels
		// from the top of the badge bitmap.
		assertEquals(-9392626, bitmap.getPixel(bitmap.getWidth() / 2, 3));
	}
}
