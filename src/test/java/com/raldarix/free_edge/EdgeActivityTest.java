/*
 * Robolectric tests of the edge panel activity: pages shown in the saved order, closing on back or
 * on a tap outside the content, the weather city filled from a simulated location fix, the
 * screenshot permission round trip and file save, the about dialog with a purchase that fails, and
 * a background effect chosen on the effects screen. Each test starts from reset, because the
 * people list and the cached city title live in static fields that outlive one test. reset, open
 * and idle are public and static, so they can be called without an instance of this class.
 */
package com.raldarix.free_edge;

import com.common.data.provider.People;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.*;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import com.cloud.www.GL2JNIView;
import com.common.activity.Effect_select_activity;
import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EdgeActivityTest {
	private EasyController app;

	@Before
	public void setUp() {
		app = reset();
	}

	/** No people, no city yet, and all panels on (their flags live on in static fields between tests). */
	public static EasyController reset() {
		// People.clear and nulling titleOne undo what an earlier test left; commit writes the four
		// panel flags synchronously, so the next activity built reads them at once.
		EasyController app = (EasyController) RuntimeEnvironment.getApplication();
		People.clear();
		EdgeActivity.titleOne = null;
		app.prefsEditor.putBoolean("support_app_edge", true).putBoolean("support_tool_edge", true)
				.putBoolean("support_weather_edge", true).putBoolean("support_splanner_edge", true).commit();
		return app;
	}

	/** Starts the panel with the Intent the edge handle sends. */
	public static EdgeActivity open() {
		// Started with FLAG_ACTIVITY_NEW_TASK as from a non-activity context; the 100 ms idle lets
		// work queued during setup run before the caller asserts.
		EdgeActivity activity = Robolectric.buildActivity(EdgeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), EdgeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
				.setup().get();
		idle(100);
		return activity;
	}

	/**
	 * Advances the paused main looper's clock by millis, running every task that falls due in that
	 * window.
	 */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pagesInSavedOrderAndClosesOnBack() throws Exception {
		// apps and tools are off, yet the saved order still names them (slots 3 and 4)
		app.prefsEditor.putBoolean("support_app_edge", false).putBoolean("support_tool_edge", false);
		// edge_order_i names the panel shown in slot i; these puts and the two flags above are
		// committed together below. Entries naming disabled panels are dropped, so three of the
		// five slots become pages.
		int[] order = {3, 0, 4, 1, 2};
		for (int i = 0; i < 5; i++)
			app.prefsEditor.putInt("edge_order_" + i, order[i]);
		app.prefsEditor.commit();
		// One contact is added so the people page has an entry when it is drawn for the
		// screenshot.
		People.add(1, "Anna", "555-0101", 0);
		EdgeActivity activity = open();

		assertEquals(3, activity.pagerAdapter.getCount());
		assertEquals("Weather", activity.titleView.getText().toString());
		// There are five indicator dots; the two beyond the three pages must be hidden.
		assertEquals(View.GONE, activity.indicatorViews[3].getVisibility());
		assertEquals(View.GONE, activity.indicatorViews[4].getVisibility());
		String time = ((TextView) activity.findViewById(R.id.edge_weather_time)).getText().toString();
		// The text itself serves as the failure message; the pattern accepts a one- or two-digit
		// hour and two-digit minutes.
		assertTrue(time, time.matches("\\d{1,2}:\\d{2}"));
		Screens.shot(activity, "edge-weather");
		activity.viewPager.setCurrentItem(2);
		// 500 ms of looper time lets the page change settle before the title and current dot are
		// read.
		idle(500);
		assertEquals("Calendar", activity.titleView.getText().toString());
		assertEquals(R.drawable.weather_pageindicator_current, shadowOf(activity.indicatorViews[2].getDrawable()).getCreatedFromResId());
		// showPage switches without idling, so the title must change synchronously.
		activity.showPage(1);
		assertEquals("People", activity.titleView.getText().toString());
		Screens.shot(activity, "edge-people");

		assertTrue(activity.isPanelOpen());
		// Back starts closing: isPanelOpen turns false at once, but the activity only finishes
		// after 300 ms of looper time.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isPanelOpen());
		assertFalse(activity.isFinishing());
		idle(300);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapOutsideCloses() {
		EdgeActivity activity = open();
		// A click on the content view must not close the panel; a click on the root layout around
		// it must, after the same 300 ms as back.
		activity.contentView.performClick();
		idle(300);
		assertFalse(activity.isFinishing());
		activity.rootLayout.performClick();
		idle(300);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weatherShowsTheCity() throws Exception {
		app.prefsEditor.putInt("edge_order_0", 3).putInt("edge_order_3", 0).commit();
		// without the location permission nothing is asked and the city waits
		TextView city = open().findViewById(R.id.edge_weather_city);
		assertEquals(app.getString(R.string.edge_locating), city.getText().toString());

		// Permissions and the GPS provider are set before the second open, so only this new
		// activity sees location access available.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		EdgeActivity activity = open();
		Address address = new Address(Locale.US);
		address.setLocality("Lisbon");
		// The shadow geocoder answers any coordinates with this one address, so the city shown
		// comes from its locality.
		shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(38.72);
		fix.setLongitude(-9.14);
		shadowOf(manager).simulateLocation(fix);
		// Waits until the static titleOne is set, at most 100 rounds of 20 ms real sleep plus 10
		// ms of looper time, so both other threads and main-looper tasks get time; if it never
		// fills, the assertion below fails.
		for (int i = 0; i < 100 && EdgeActivity.titleOne == null; i++) {
			Thread.sleep(20);
			idle(10);
		}
		assertEquals("Lisbon", ((TextView) activity.findViewById(R.id.edge_weather_city)).getText().toString());
	}

	@Test
	public void screenshotAsksThenSavesAFile() {
		EdgeActivity activity = open();
		activity.startCapture();
		// startCapture must ask through startActivityForResult with REQUEST_CAPTURE; the cancelled
		// result below is delivered against that request.
		ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(EdgeActivity.REQUEST_CAPTURE, asked.requestCode);
		// the user says no: nothing is captured and the panel stays
		shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.isCapturing());
		assertEquals(View.VISIBLE, activity.contentView.getVisibility());

		// A return of 0 is expected for a successful save into Pictures/Screenshots; listFiles
		// gives null if that directory does not exist, which would fail with a
		// NullPointerException rather than the count check.
		assertEquals(0, activity.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		File[] shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"Screenshots").listFiles();
		assertEquals(1, shots.length);
		assertTrue(shots[0].getName().startsWith("Screenshot_") && shots[0].length() > 0);
	}

	@Test
	public void aboutDialogAndUnpaidPurchase() {
		EdgeActivity activity = open();
		activity.findViewById(R.id.edge_about).performClick();
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		// Back goes to the dialog itself; after idling, the dialog must be gone and the activity
		// must have cleared its alertDialog field.
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertFalse(about.isShowing());
		assertNull(activity.alertDialog);

		activity.findViewById(R.id.edge_noads).performClick();
		TextView status = activity.findViewById(R.id.edge_status);
		assertEquals(app.getString(R.string.edge_buy_failed), status.getText().toString());
		// The failed purchase shows its message in the status line inside frameContainer, and 3100
		// ms of looper time later the status line is gone.
		assertEquals(View.VISIBLE, activity.frameContainer.getVisibility());
		idle(3100);
		assertEquals(View.GONE, status.getVisibility());
	}

	@Test
	@Config(shadows = BackgroundBlurUtilTest.Wallpaper.class)
	public void effectFromTheEffectsScreenShowsBehindThePages() {
		// AsyncTask work now runs synchronously on the calling thread, so the blurred background
		// exists as soon as the panel is opened.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		BackgroundBlurUtilTest.Wallpaper.drawable = new BitmapDrawable(app.getResources(),
				Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
		// Stops the blur singleton first so no state from an earlier test carries into this one.
		BackgroundBlurUtil.getInstance().stop();
		// Galaxy, image 3, Apply (which switches the effect on)
		Activity effects = Robolectric.buildActivity(Effect_select_activity.class).setup().get();
		((ViewGroup) effects.findViewById(R.id.effect_categories)).getChildAt(0).performClick();
		effects.findViewById(R.id.effect_image3).performClick();
		effects.findViewById(R.id.effect_apply).performClick();
		View gl = open().rootLayout.getChildAt(0);
		assertTrue(gl instanceof GL2JNIView);
		// The 400-pixel-wide wallpaper comes back as a 100-pixel-wide background, a quarter of its
		// width.
		assertEquals(100, ((BitmapDrawable) gl.getBackground()).getBitmap().getWidth());

		// the app process starts again: the Application reads the effect back
		ShareHelper.isDebugMode = false;
		app.onCreate();
		assertTrue(open().rootLayout.getChildAt(0) instanceof GL2JNIView);
		effects = Robolectric.buildActivity(Effect_select_activity.class).setup().get();
		// After the simulated restart the effects screen must show the effect as on; turning it
		// off must leave the panel's first child no longer a GL view.
		assertTrue(effects.findViewById(R.id.effect_on).isSelected());
		effects.findViewById(R.id.effect_off).performClick();
		assertFalse(open().rootLayout.getChildAt(0) instanceof GL2JNIView);
	}
}
