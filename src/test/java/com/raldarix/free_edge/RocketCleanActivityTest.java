/*
 * Robolectric tests for the rocket-clean screen. FreeingActivityManager stands in as the
 * ActivityManager shadow: each killBackgroundProcesses call is recorded and adds freedPerKill to a
 * shared MemoryInfo, so the freed amount the screen reports follows from the number of kills.
 * setUp resets that static state before each test and sets 1024 MB free of 4096 MB and three
 * running processes. Each test then opens the activity, which cleans as it starts, and checks the
 * kills, the status text, the overlay, the stop button and cleaning again.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RocketCleanActivityTest.FreeingActivityManager.class)
public class RocketCleanActivityTest {
	/**
	 * Byte factor for one mebibyte, because MemoryInfo sizes are in bytes.
	 */
	private static final long MB = 1024 * 1024;

	/** Each ended package gives back freedPerKill of memory. */
	@Implements(ActivityManager.class)
	public static class FreeingActivityManager extends ShadowActivityManager {
		/**
		 * The shadow's fields are static so the test can read and set them through the class. They
		 * outlive a single test, which is why setUp clears and resets them.
		 */
		static final List<String> killed = new ArrayList<>();
		/**
		 * setUp hands this same object to setMemoryInfo, and each kill raises its availMem.
		 */
		static ActivityManager.MemoryInfo memory;
		static long freedPerKill;

		@Implementation
		@Override
		protected void killBackgroundProcesses(String packageName) {
			killed.add(packageName);
			// A negative freedPerKill makes free memory shrink with each kill, as the second test
			// sets up.
			memory.availMem += freedPerKill;
		}
	}

	/**
	 * The pid is fixed at 1. The listed packages are what a clean ends, so a process that lists
	 * two packages adds two kills.
	 */
	private static ActivityManager.RunningAppProcessInfo process(String name, String... packages) {
		return new ActivityManager.RunningAppProcessInfo(name, 1, packages);
	}

	@Before
	public void setUp() {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		FreeingActivityManager.killed.clear();
		// Three other packages are ended per clean, so one clean frees 3 × 64 = 192 MB.
		FreeingActivityManager.freedPerKill = 64 * MB;
		FreeingActivityManager.memory = new ActivityManager.MemoryInfo();
		FreeingActivityManager.memory.totalMem = 4096 * MB;
		// After one clean 1024 + 192 = 1216 MB are free, which gives the 70% the first test
		// expects.
		FreeingActivityManager.memory.availMem = 1024 * MB;
		shadowOf(manager).setMemoryInfo(FreeingActivityManager.memory);
		// The app's own process comes first. The tests expect the clean to skip it.
		shadowOf(manager).setProcesses(Arrays.asList(process(app.getPackageName(), app.getPackageName()),
				process("com.other.one", "com.other.one"),
				process("com.other.two", "com.other.two", "com.other.shared")));
	}

	private static Activity_rockect_clean start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_rockect_clean.class);
		// setup() runs the activity through create, start, resume and visible, so the first clean
		// has already run when this returns.
		return Robolectric.buildActivity(Activity_rockect_clean.class, intent).setup().get();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cleansShowsWhatItFreedAndCleansAgain() throws Exception {
		Activity_rockect_clean a = start();
		// the app's own package is spared; three others are ended, 64 MB each
		assertEquals(Arrays.asList("com.other.one", "com.other.two", "com.other.shared"), FreeingActivityManager.killed);
		TextView status = (TextView) a.findViewById(R.id.rocket_status);
		assertEquals("Freed 192 MB", status.getText().toString());
		assertFalse(a.isCleaning());
		// the overlay counted up to the share of memory still in use, (4096 - 1216) / 4096 = 70%, then went
		RelativeLayout layer = (RelativeLayout) a.findViewById(R.id.rocket_layer);
		TextSwitcher counter = (TextSwitcher) layer.findViewById(R.id.tc);
		// Two seconds of main-looper time let the counter finish and the overlay hide before they
		// are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("70%", ((TextView) counter.getCurrentView()).getText().toString());
		assertEquals(View.GONE, layer.getVisibility());

		// again: the same processes are ended once more, and the overlay is back
		a.findViewById(R.id.rocket_again).performClick();
		// 3 kills from opening plus 3 from this clean. The same packages are ended again.
		assertEquals(6, FreeingActivityManager.killed.size());
		assertEquals("Freed 192 MB", status.getText().toString());
		assertEquals(View.VISIBLE, layer.getVisibility());
		View decor = a.getWindow().getDecorView();
		// The decor is measured and laid out at its current size before the screenshot, so the
		// overlay that just came back is drawn in place.
		decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getWidth(), decor.getHeight());
		Screens.shot(a, "rocket-clean");

		// stop takes the overlay and the stop button away; close leaves
		a.stopButton.performClick();
		assertEquals(View.GONE, layer.getVisibility());
		assertEquals(View.GONE, a.stopButton.getVisibility());
		// cleaning again brings both back
		a.findViewById(R.id.rocket_again).performClick();
		// A third clean brings the total to 9 kills.
		assertEquals(9, FreeingActivityManager.killed.size());
		assertEquals(View.VISIBLE, layer.getVisibility());
		assertEquals(View.VISIBLE, a.stopButton.getVisibility());
		a.findViewById(R.id.rocket_close).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void runningCleanIsNotStartedTwiceAndLostMemoryCountsAsNone() {
		// a clean already running (the flag is on): opening the screen ends nothing
		EasyController.getInstance().prefsEditor.putBoolean("rocket_is_open_or_not", true).commit();
		Activity_rockect_clean a = start();
		assertTrue(a.isCleaning());
		assertTrue(FreeingActivityManager.killed.isEmpty());
		// No clean ran, so the status text stays empty.
		assertEquals("", ((TextView) a.findViewById(R.id.rocket_status)).getText().toString());

		// once it is over, a clean during which free memory shrank reports 0 MB, not less
		EasyController.getInstance().prefsEditor.putBoolean("rocket_is_open_or_not", false).commit();
		// Three kills now take 30 MB away. The screen is expected to clamp the negative difference
		// to 0.
		FreeingActivityManager.freedPerKill = -10 * MB;
		a.findViewById(R.id.rocket_again).performClick();
		assertEquals(3, FreeingActivityManager.killed.size());
		assertEquals("Freed 0 MB", ((TextView) a.findViewById(R.id.rocket_status)).getText().toString());
	}
}
