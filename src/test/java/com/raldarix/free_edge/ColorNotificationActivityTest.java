/*
 * Robolectric test of the colour notification screen, reached the way a user reaches it: by
 * clicking its row on the main screen and starting the Intent that click produced. The test drives
 * the switch, colour swatches, effect rows and speed bar, then checks the preferences they write
 * and the marks and animation on screen. A second instance is opened only after the first is
 * paused, stopped and destroyed, so the state it shows can only come from the stored preferences.
 * Native graphics mode lets the views draw for the screenshot taken mid-test.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorNotificationActivityTest {
	/**
	 * Taken from the running application's own prefs field, the store every assertion below reads
	 * after the clicks.
	 */
	private final SharedPreferences prefs = ((EasyController) RuntimeEnvironment.getApplication()).prefs;

	/**
	 * Returns a controller that is already set up (created, started, resumed), so the caller can
	 * later pause, stop and destroy the same instance.
	 */
	private static ActivityController<ColorNotificationActivity> open() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_color_notification).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(ColorNotificationActivity.class, intent).setup();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Builds the row id from its resource name, so row 6 means the id named main_cn_option6, then
	 * finds the check mark inside that row.
	 */
	private static View check(ColorNotificationActivity a, int row) {
		int id = a.getResources().getIdentifier("main_cn_option" + row, "id", a.getPackageName());
		return a.findViewById(id).findViewById(R.id.main_cn_check);
	}

	@Test
	public void choicesAreSavedAnimatedAndShownAgainOnReopen() throws Exception {
		ActivityController<ColorNotificationActivity> controller = open();
		ColorNotificationActivity a = controller.get();
		assertEquals("Off", text(a, R.id.main_cn_status));
		SeekBar seek = a.findViewById(R.id.main_cn_speed);
		// The speed is set before the switch is turned on; the speed assertion below still expects
		// 9 in preferences.
		seek.setProgress(9);
		a.findViewById(R.id.main_cn_switch).performClick();
		// Two swatches are clicked in turn: the later one must win and the earlier one must lose
		// its mark.
		a.findViewById(R.id.main_cn_color3).performClick();
		a.findViewById(R.id.main_cn_color8).performClick();
		a.findViewById(R.id.main_cn_option2).performClick();
		a.findViewById(R.id.main_cn_option6).performClick();
		// Swatch and option ids count from 1 while the saved values count from 0: clicking
		// main_cn_color8 stores 7, and main_cn_option6 stores effect 5.
		assertEquals(7, prefs.getInt("color_notification_color", -1));
		assertEquals(5, prefs.getInt("color_notification_effect", -1));
		assertEquals(9, prefs.getInt("color_notification_speed", -1));
		assertTrue(prefs.getBoolean("color_notification_on", false));
		// The chosen colour is marked; only the chosen row's mark shows, flashing at the set speed.
		assertEquals("✓", text(a, R.id.main_cn_color8));
		assertEquals("", text(a, R.id.main_cn_color3));
		assertTrue(a.isAnimating);
		assertEquals(View.VISIBLE, check(a, 6).getVisibility());
		assertEquals(View.INVISIBLE, check(a, 2).getVisibility());
		// 200 ms is the flash period expected for the speed of 9 set above.
		assertEquals(200, check(a, 6).getAnimation().getDuration());
		// Runs pending main-looper work so the screenshot shows the state after posted layout
		// steps.
		shadowOf(Looper.getMainLooper()).idle();
		Screens.shot(a, "main-color-notification");

		// Pausing must stop the flashing; the five seconds idled afterwards run any delayed
		// callbacks still queued before the activity is destroyed.
		controller.pause();
		assertFalse(a.isAnimating);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		controller.stop().destroy();

		ColorNotificationActivity b = open().get();
		assertEquals("On", text(b, R.id.main_cn_status));
		assertEquals("✓", text(b, R.id.main_cn_color8));
		assertEquals(View.VISIBLE, check(b, 6).getVisibility());
		assertEquals(9, ((SeekBar) b.findViewById(R.id.main_cn_speed)).getProgress());
		// Turning the switch off on the reopened screen flips the status text straight back to
		// Off.
		b.findViewById(R.id.main_cn_switch).performClick();
		assertEquals("Off", text(b, R.id.main_cn_status));
		b.findViewById(R.id.main_cn_back).performClick();
		assertTrue(b.isFinishing());
	}
}
