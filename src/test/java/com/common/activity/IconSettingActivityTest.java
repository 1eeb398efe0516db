/*
 * Exercises the edge-handle settings screen: the 20-icon grid, the option rows for moving, side,
 * size and transparency, and the preview. Settings live in two places, the static ShareHelper
 * fields and the app's shared preferences. For that reason each test resets the statics to their
 * defaults before and after. The second test saves settings, resets only the statics and starts a
 * new instance, proving the screen rebuilds its state from preferences. Delayed UI work is drained
 * with idle().
 */
package com.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SeekBar;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IconSettingActivityTest {
	/**
	 * This is the application's preferences object, the same one the activity writes.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = ((EasyController) RuntimeEnvironment.getApplication()).prefs;
		defaults();
	}

	/** The handle settings in memory as a new process has them. */
	@After
	public void defaults() {
		// Static fields survive between tests in one run, whereas Robolectric clears preferences.
		// Without this reset, an earlier test's choice would leak into the next.
		ShareHelper.selectWhichEdgeIcon = 0;
		ShareHelper.isHapticOn = true;
		ShareHelper.edgeSide = 1;
		ShareHelper.iconSizeDp = 35;
		ShareHelper.alphaValue = 255;
	}

	private IconSettingActivity start() {
		// visible() attaches and lays out the window before the tests read grid children through
		// getChildAt.
		return Robolectric.buildActivity(IconSettingActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), IconSettingActivity.class)).setup().visible().get();
	}

	private static void idle() {
		// Advances the main looper by one second so tasks posted, or delayed, by a click have run
		// before asserting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static int used(GridView grid, int position) {
		// Returns the visibility of the marker that flags the in-use icon inside a grid cell.
		return grid.getChildAt(position).findViewById(R.id.panels_icon_used).getVisibility();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void choosesAnIconAndThePreviewShowsIt() throws Exception {
		IconSettingActivity activity = start();
		GridView grid = activity.findViewById(R.id.panels_icon_grid);
		assertEquals(20, grid.getAdapter().getCount());
		assertEquals(View.VISIBLE, used(grid, 0));
		assertEquals(View.VISIBLE, activity.hintText.getVisibility());
		// Grid position 8 is stored as-is in both preferences and ShareHelper. It shows
		// float_image_7 in the preview and moves the in-use marker from cell 0 to cell 8.
		grid.getChildAt(8).performClick();
		idle();
		assertEquals(8, prefs.getInt("select_which_edge_icon", -1));
		assertEquals(8, ShareHelper.selectWhichEdgeIcon);
		assertEquals(View.INVISIBLE, used(grid, 0));
		assertEquals(View.VISIBLE, used(grid, 8));
		assertEquals("Captain America", ((TextView) activity.findViewById(R.id.panels_icon_label)).getText().toString());
		// The hint shows while icon 0 is in use; the second test starts at icon 3 and finds it
		// hidden.
		assertEquals(View.GONE, activity.hintText.getVisibility());
		assertEquals(R.drawable.float_image_7, shadowOf(activity.edgeIcon.getDrawable()).getCreatedFromResId());
		// the used icon chosen again: nothing changes
		grid.getChildAt(8).performClick();
		assertEquals(8, prefs.getInt("select_which_edge_icon", -1));
		Screens.shot(activity, "panels-icon");
		// Done simply finishes the screen.
		activity.findViewById(R.id.panels_icon_done).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theOptionsKeepTheirSettings() {
		// commit() writes synchronously, so the activity reads icon 3 when it is created.
		prefs.edit().putInt("select_which_edge_icon", 3).commit();
		IconSettingActivity activity = start();
		GridView grid = activity.findViewById(R.id.panels_icon_grid);
		assertEquals(View.VISIBLE, used(grid, 3));
		assertEquals(View.GONE, activity.hintText.getVisibility());
		// one option row at a time
		activity.button1.performClick();
		// Each option button opens its own row and closes the one open before, so itemLayout1 is
		// GONE after button2.
		assertEquals(View.VISIBLE, activity.itemLayout1.getVisibility());
		activity.radioOff.performClick();
		activity.button2.performClick();
		idle();
		assertEquals(View.GONE, activity.itemLayout1.getVisibility());
		activity.findViewById(R.id.panels_icon_side_left).performClick();
		activity.button3.performClick();
		SeekBar size = activity.findViewById(R.id.panels_icon_size_bar);
		size.setProgress(10);
		// setProgress alone does not run the stop-tracking callback, so the listener is called
		// directly, as a finished drag would call it.
		shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
		activity.button4.performClick();
		SeekBar alpha = activity.findViewById(R.id.panels_icon_alpha_bar);
		alpha.setProgress(128);
		shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
		// Tapping the open row closes it once the looper idles.
		activity.itemLayout4.performClick();
		idle();
		assertEquals(View.GONE, activity.itemLayout4.getVisibility());
		assertFalse(prefs.getBoolean("edge_location_can_move", true));
		assertEquals(0, prefs.getInt("edge_side", -1));
		// Size progress 10 is stored as 30f, while alpha progress 128 is stored unchanged.
		assertEquals(30f, prefs.getFloat("edge_icon_size", 0), 0);
		assertEquals(128, prefs.getInt("edge_alpha", -1));
		// The preview follows the new settings: the divider is INVISIBLE and only the first icon
		// is shown.
		assertEquals(View.INVISIBLE, activity.divider.getVisibility());
		assertEquals(View.VISIBLE, activity.previewIcon1.getVisibility());
		assertEquals(View.GONE, activity.previewIcon2.getVisibility());
		// a new start (defaults back in memory) shows the saved settings
		defaults();
		// The statics are back at their defaults, so every value checked next must have been read
		// from preferences. That covers the off radio, the bars at 10 and 128, leftLayout at half
		// alpha and icon 3 loaded back into ShareHelper.
		activity = start();
		assertTrue(((RadioButton) activity.findViewById(R.id.panels_icon_off)).isChecked());
		assertEquals(10, ((SeekBar) activity.findViewById(R.id.panels_icon_size_bar)).getProgress());
		assertEquals(128, ((SeekBar) activity.findViewById(R.id.panels_icon_alpha_bar)).getProgress());
		assertEquals(View.GONE, activity.previewIcon2.getVisibility());
		assertEquals(0.5f, activity.leftLayout.getAlpha(), 0.01f);
		assertEquals(3, ShareHelper.selectWhichEdgeIcon);
	}
}
