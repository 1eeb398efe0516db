/*
 * Robolectric tests of the service that shows the edge handle as overlay windows: where and how
 * each handle is drawn from the "edge" preferences, dragging it along the edge, taps and inward
 * swipes that start the panel activity, hiding during calls and while the screen is off, two
 * handles when both sides are chosen, and settings flowing from the main and icon screens into a
 * running service. Windows are read back from the shadow window manager and touches are dispatched
 * straight to the handle views. setUp fixes the icon size at 35 dp and derives the expected pixel
 * size; tests that change the size recompute it.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.common.activity.IconSettingActivity;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EdgePeopleServiceTest {
	private Application app;
	private SharedPreferences prefs;
	/**
	 * Display size and expected handle side in pixels, used to compute expected positions, such as
	 * the centred y of (screenH - size) / 2.
	 */
	private int screenW, screenH, size;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		prefs = app.getSharedPreferences("edge", Context.MODE_PRIVATE);
		screenW = app.getResources().getDisplayMetrics().widthPixels;
		screenH = app.getResources().getDisplayMetrics().heightPixels;
		// iconSizeDp is static, so it is set again before each test rather than left at whatever
		// an earlier test chose.
		ShareHelper.iconSizeDp = 35;
		size = ShareHelper.dpToPx(app, 35);
	}

	/**
	 * Creates the service, delivers one start command with start id 1, and gives the looper 600 ms
	 * so work queued during start has run before windows are read.
	 */
	private ServiceController<EdgePeopleService> start() {
		ServiceController<EdgePeopleService> c = Robolectric.buildService(EdgePeopleService.class,
				new Intent(app, EdgePeopleService.class)).create().startCommand(0, 1);
		idle(600);
		return c;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The handle windows (the screens' own windows left out). */
	private List<View> windows() {
		// Copies the shadow's list so removeIf leaves the shadow untouched; dropping every view
		// that is not TYPE_APPLICATION_OVERLAY leaves only the handles.
		List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews());
		views.removeIf(v -> params(v).type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		return views;
	}

	private View handle() {
		// Fails unless exactly one handle window exists.
		assertEquals(1, windows().size());
		return windows().get(0);
	}

	private static WindowManager.LayoutParams params(View handle) {
		return (WindowManager.LayoutParams) handle.getLayoutParams();
	}

	private static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// obtain with no offset makes the raw and local coordinates equal, so code reading either
		// sees the same numbers.
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	private Intent startedActivity() {
		// Each call consumes one started Intent and gives null when none is left, which is how the
		// tests assert that nothing opened.
		return shadowOf(app).getNextStartedActivity();
	}

	private static ImageView icon(View handle) {
		return (ImageView) ((ViewGroup) handle).getChildAt(0);
	}

	/**
	 * Expected icon filter: the palette colour with its alpha replaced, in MULTIPLY mode; tint(3,
	 * 128) is palette entry 3 at alpha 128. Comparing it with assertEquals relies on
	 * PorterDuffColorFilter.equals comparing colour and mode.
	 */
	private static PorterDuffColorFilter tint(int colorIndex, int alpha) {
		int c = ShareHelper.colorPalette[colorIndex];
		return new PorterDuffColorFilter(Color.argb(alpha, Color.red(c), Color.green(c), Color.blue(c)), PorterDuff.Mode.MULTIPLY);
	}

	private ActivityController<MainActivity> launch() {
		return Robolectric.buildActivity(MainActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
	}

	/** The start command the main screen has just sent, run by the service (created by the first one). */
	private ServiceController<EdgePeopleService> run(MainActivity main, ServiceController<EdgePeopleService> c) {
		// Takes the start Intent the main screen sent last and checks it targets this service;
		// with no controller yet it creates the service from that Intent, otherwise it hands the
		// Intent to the running one, then delivers a start command and idles one second.
		Intent intent = shadowOf(main).getNextStartedService();
		assertEquals(EdgePeopleService.class.getName(), intent.getComponent().getClassName());
		c = c == null ? Robolectric.buildService(EdgePeopleService.class, intent).create() : c.withIntent(intent);
		c.startCommand(0, 1);
		idle(1000);
		return c;
	}

	/** The handle icon screen, opened from its row on the main screen. */
	private ActivityController<IconSettingActivity> iconScreen(ActivityController<MainActivity> main) {
		main.get().findViewById(R.id.main_icon).performClick();
		// The main screen is paused and stopped as if covered, so its later resume in back runs
		// the same path as returning from the icon screen.
		main.pause().stop();
		return Robolectric.buildActivity(IconSettingActivity.class, shadowOf(main.get()).getNextStartedActivity())
				.setup().visible();
	}

	/** Done on the handle icon screen: the main screen is back. */
	private static void back(ActivityController<IconSettingActivity> icons, ActivityController<MainActivity> main) {
		icons.get().findViewById(R.id.panels_icon_done).performClick();
		// The icon screen is torn down before the main screen resumes, matching the order of a
		// real return.
		icons.pause().stop().destroy();
		main.resume();
	}

	private ShadowTelephonyManager telephony() {
		return shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void handleShowsTheSettingsMovesAlongTheEdgeAndOpensThePanel() {
		// Side 0, icon 2, alpha 128, colour 3, position 100 and a 50 dp icon are written before
		// start, so every value below must come from these preferences.
		prefs.edit().putInt("edge_side", 0).putInt("select_which_edge_icon", 2).putInt("edge_alpha", 128)
				.putInt("edge_color", 3).putInt("edge_position", 100).putFloat("edge_icon_size", 50).commit();
		size = ShareHelper.dpToPx(app, 50);
		start();

		View handle = handle();
		WindowManager.LayoutParams lp = params(handle);
		// With TOP gravity, lp.y is the handle's distance from the top of the screen.
		assertEquals(Gravity.LEFT | Gravity.TOP, lp.gravity);
		assertEquals(100, lp.y);
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, lp.type);
		assertEquals(size, lp.width);
		ImageView icon = (ImageView) ((ViewGroup) handle).getChildAt(0);
		assertEquals(R.drawable.float_image_2, shadowOf(icon.getDrawable()).getCreatedFromResId());
		int c = ShareHelper.colorPalette[3];
		assertEquals(new PorterDuffColorFilter(Color.argb(128, Color.red(c), Color.green(c), Color.blue(c)),
				PorterDuff.Mode.MULTIPLY), icon.getColorFilter());

		// Drag down twice, the second time past the bottom: the handle stops at the bottom edge.
		touch(handle, MotionEvent.ACTION_DOWN, 5, 110);
		// Down at y 110 and a move to y 160 shift the handle by the 50 px difference, from 100 to
		// 150.
		touch(handle, MotionEvent.ACTION_MOVE, 6, 160);
		assertEquals(150, params(handle).y);
		// A move to screenH + 300 would push the handle off screen; it is clamped to screenH -
		// size, and the release stores that y as edge_position.
		touch(handle, MotionEvent.ACTION_MOVE, 6, screenH + 300);
		touch(handle, MotionEvent.ACTION_UP, 6, screenH + 300);
		assertEquals(screenH - size, params(handle).y);
		assertEquals(screenH - size, prefs.getInt("edge_position", -1));
		// A drag, however long, must not start the panel.
		assertNull(startedActivity());

		// A tap opens the panel with a short vibration, and the handle is ready again afterwards.
		for (int i = 0; i < 2; i++) {
			// Each round consumes its own started Intent, so the second round fails if the second
			// tap opened nothing.
			touch(handle, MotionEvent.ACTION_DOWN, 5, screenH - 10);
			touch(handle, MotionEvent.ACTION_UP, 5, screenH - 10);
			idle(1000);
			Intent opened = startedActivity();
			assertEquals(EdgeActivity.class.getName(), opened.getComponent().getClassName());
			// The panel is started from the service, outside any activity, hence the check for
			// FLAG_ACTIVITY_NEW_TASK.
			assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		}
		ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
		// getPattern gives the pattern of the most recent vibrate call, which the taps above must
		// have made.
		assertArrayEquals(new long[]{10, 30, 20, 30, 30, 30, 40, 30}, vibrator.getPattern());
		assertEquals(screenH - size, params(handle).y);
	}

	@Test
	public void defaultsToTheRightMiddleAndOpensOnAnInwardSwipeOnly() {
		// With moving switched off, the vertical part of the drag below must leave the handle
		// where it is.
		prefs.edit().putBoolean("edge_location_can_move", false).commit();
		start();
		View handle = handle();
		WindowManager.LayoutParams lp = params(handle);
		assertEquals(Gravity.RIGHT | Gravity.TOP, lp.gravity);
		// With no stored position the handle is centred vertically: (screenH - size) / 2.
		assertEquals((screenH - size) / 2, lp.y);
		ImageView icon = (ImageView) ((ViewGroup) handle).getChildAt(0);
		assertEquals(R.drawable.btn_assistivetouch_pressed, shadowOf(icon.getDrawable()).getCreatedFromResId());

		// A short sideways move stays a tap-in-progress; a vertical drag may not move the handle here.
		touch(handle, MotionEvent.ACTION_DOWN, screenW - 5, lp.y + 5);
		// A move 15 px inward and 75 px down is neither a swipe nor, with moving off, a drag.
		touch(handle, MotionEvent.ACTION_MOVE, screenW - 20, lp.y + 80);
		assertEquals((screenH - size) / 2, params(handle).y);
		assertNull(startedActivity());
		// Moving to three handle widths from the right edge is far enough inward to count as a
		// swipe, and the release opens the panel once.
		touch(handle, MotionEvent.ACTION_MOVE, screenW - size * 3, lp.y + 80);
		touch(handle, MotionEvent.ACTION_UP, screenW - size * 3, lp.y + 80);
		idle(1000);
		assertEquals(EdgeActivity.class.getName(), startedActivity().getComponent().getClassName());
		assertNull(startedActivity());
		// -1 means no position was stored, since the handle never moved.
		assertEquals(-1, prefs.getInt("edge_position", -1));

		// A long press, then release, does not open the panel.
		touch(handle, MotionEvent.ACTION_DOWN, screenW - 5, lp.y + 5);
		idle(1000);
		touch(handle, MotionEvent.ACTION_UP, screenW - 5, lp.y + 5);
		idle(1000);
		assertNull(startedActivity());
	}

	@Test
	public void hidesDuringCallsAndWhileLockedAndLeavesNoWindowWhenStopped() {
		// The phone is already ringing before the service starts, so the handle must start hidden.
		telephony().setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		ServiceController<EdgePeopleService> c = start();
		View handle = handle();
		assertEquals(View.GONE, handle.getVisibility());
		assertTrue(c.get().isCallActive());

		telephony().setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		idle(1000);
		assertEquals(View.VISIBLE, handle.getVisibility());
		// Within a second of the call ending the handle is visible again at full opacity.
		assertEquals(1f, handle.getAlpha(), 0.01f);
		// Going off-hook hides the handle at once, with no idling.
		telephony().setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5550100");
		assertEquals(View.GONE, handle.getVisibility());
		telephony().setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		idle(1000);

		// Screen off hides the handle; USER_PRESENT, sent once the device is unlocked, shows it
		// again.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle(100);
		assertEquals(View.GONE, handle.getVisibility());
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle(1000);
		assertEquals(View.VISIBLE, handle.getVisibility());
		assertTrue(c.get().isPanelVisible());

		// A new start with changed settings moves the handle to the other side.
		prefs.edit().putInt("edge_side", 0).putInt("select_which_edge_icon", 5).commit();
		// A second start command on the same service, start id 2, must reread the changed
		// preferences.
		c.startCommand(0, 2);
		idle(1000);
		assertEquals(Gravity.LEFT | Gravity.TOP, params(handle()).gravity);

		// Kept so the handle's visibility can still be read after its window is removed.
		handle = handle();
		c.destroy();
		// Destroying the service must remove every overlay window and unregister its
		// EventReceiver.
		assertTrue(windows().isEmpty());
		for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
			assertFalse(w.getBroadcastReceiver() instanceof EdgePeopleService.EventReceiver);
		// The call listener is gone too: a ring after the stop leaves the removed handle as it was.
		telephony().setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		assertEquals(View.VISIBLE, handle.getVisibility());
	}

	@Test
	public void sideBothShowsAHandleOnEachEdgeThatOpensThePanelAndGoesWithTheScreenAndTheSwitch() {
		// The setup goes through the real screens: both sides chosen on the icon screen, then the
		// main switch, whose start Intent run hands to a new service.
		ActivityController<MainActivity> main = launch();
		ActivityController<IconSettingActivity> icons = iconScreen(main);
		icons.get().findViewById(R.id.panels_icon_side_both).performClick();
		back(icons, main);
		main.get().findViewById(R.id.main_switch).performClick();
		ServiceController<EdgePeopleService> c = run(main.get(), null);

		List<View> handles = windows();
		assertEquals(2, handles.size());
		for (int i = 0; i < 2; i++) {
			View handle = handles.get(i);
			WindowManager.LayoutParams lp = params(handle);
			// Windows come back in the order they were added: the left handle first, then the
			// right.
			assertEquals((i == 0 ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, lp.gravity);
			assertEquals(size, lp.width);
			assertEquals((screenH - size) / 2, lp.y);
			assertEquals(R.drawable.btn_assistivetouch_pressed, shadowOf(icon(handle).getDrawable()).getCreatedFromResId());
			// With no colour chosen, the handle takes palette entry 6 at full alpha.
			assertEquals(tint(6, 255), icon(handle).getColorFilter());
			// A tap, then an inward swipe, each opens the panel.
			float edge = i == 0 ? 5 : screenW - 5, inward = i == 0 ? size * 3 : screenW - size * 3;
			// edge is 5 px in from that handle's own screen edge and inward is three handle widths
			// from it, giving the same swipe distance on both sides.
			touch(handle, MotionEvent.ACTION_DOWN, edge, lp.y + 5);
			touch(handle, MotionEvent.ACTION_UP, edge, lp.y + 5);
			idle(1000);
			assertEquals(EdgeActivity.class.getName(), startedActivity().getComponent().getClassName());
			touch(handle, MotionEvent.ACTION_DOWN, edge, lp.y + 5);
			touch(handle, MotionEvent.ACTION_MOVE, inward, lp.y + 5);
			touch(handle, MotionEvent.ACTION_UP, inward, lp.y + 5);
			idle(1000);
			assertEquals(EdgeActivity.class.getName(), startedActivity().getComponent().getClassName());
		}

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle(100);
		assertEquals(View.GONE, handles.get(0).getVisibility());
		assertEquals(View.GONE, handles.get(1).getVisibility());
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle(1000);
		assertEquals(View.VISIBLE, handles.get(0).getVisibility());
		assertEquals(View.VISIBLE, handles.get(1).getVisibility());

		main.get().findViewById(R.id.main_switch).performClick();
		// The shadow only records the stop request, so the service is destroyed through its
		// controller to check that the windows go with it.
		assertEquals(EdgePeopleService.class.getName(), shadowOf(main.get()).getNextStoppedService().getComponent().getClassName());
		c.destroy();
		assertTrue(windows().isEmpty());
	}

	@Test
	public void aRunningHandleTakesTheColourAtOnceAndTheIconScreensChoicesBackOnTheMainScreen() {
		ActivityController<MainActivity> main = launch();
		main.get().findViewById(R.id.main_switch).performClick();
		ServiceController<EdgePeopleService> c = run(main.get(), null);
		assertEquals(Gravity.RIGHT | Gravity.TOP, params(handle()).gravity);

		// The colour row and swatch 3 make the main screen send a new start command; run passes it
		// to the running service, whose existing handle must take the colour.
		main.get().findViewById(R.id.main_color_row).performClick();
		((LinearLayout) main.get().findViewById(R.id.main_colors)).getChildAt(3).performClick();
		run(main.get(), c);
		assertEquals(tint(3, 255), icon(handle()).getColorFilter());

		ActivityController<IconSettingActivity> icons = iconScreen(main);
		IconSettingActivity screen = icons.get();
		((GridView) screen.findViewById(R.id.panels_icon_grid)).getChildAt(2).performClick();
		// setProgress alone does not call onStopTrackingTouch, so the callback is called here to
		// finish each change as a finger lift would.
		for (int[] bar : new int[][] { { R.id.panels_icon_size_bar, 30 }, { R.id.panels_icon_alpha_bar, 128 } }) {
			SeekBar seekBar = screen.findViewById(bar[0]);
			seekBar.setProgress(bar[1]);
			shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		}
		screen.findViewById(R.id.panels_icon_side_left).performClick();
		back(icons, main);
		run(main.get(), c);

		View handle = handle();
		assertEquals(Gravity.LEFT | Gravity.TOP, params(handle).gravity);
		// Size progress 30 is expected to give a 50 dp handle and alpha progress 128 an alpha of
		// 128.
		assertEquals(ShareHelper.dpToPx(app, 50), params(handle).width);
		// Grid cell 2 is expected to give the float_image_2 icon.
		assertEquals(R.drawable.float_image_2, shadowOf(icon(handle).getDrawable()).getCreatedFromResId());
		assertEquals(tint(3, 128), icon(handle).getColorFilter());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void initialIconShowsItsLetterOnTheWhiteDiscInEveryColour() {
		// Palette indexes 0 to 8; for each, any non-white pixel in the 80 by 80 square from 60 to
		// 139 shows that the letter was drawn on the white disc.
		for (int colour = 0; colour < 9; colour++) {
			Bitmap icon = ((BitmapDrawable) EdgePeopleService.createInitialIcon(false, colour, app, new ImageView(app), "W", 50)).getBitmap();
			int letter = 0;
			for (int x = 60; x < 140; x++)
				for (int y = 60; y < 140; y++)
					if (icon.getPixel(x, y) != Color.WHITE)
						letter++;
			assertTrue(letter > 0);
		}
	}
}
