/*
 * Robolectric tests of the main settings screen: the switch that starts and stops the handle
 * service and whose state survives a new launch, the choice among nine handle colours, the rows
 * that open other screens, a remove-ads purchase that fails, back handling with the exit dialog,
 * and setting a picked picture as wallpaper. Each test builds its activities from the launcher
 * Intent, and the application's preferences carry state from one instance to the next within a
 * test.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.activity.*;
import com.common.data.app.EasyController;
import com.common.data.app.OtherAppsActivity;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final EasyController app = (EasyController) RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.prefs;

	private ActivityController<MainActivity> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * True when a custom toast whose text view has id main_toast_text showed exactly this
	 * formatted string.
	 */
	private boolean toasted(int text, Object... args) {
		return ShadowToast.showedCustomToast(app.getString(text, args), R.id.main_toast_text);
	}

	@Test
	public void edgeSwitchStartsAndStopsTheHandleServiceAndIsKeptAcrossRestarts() {
		ActivityController<MainActivity> controller = launch();
		MainActivity a = controller.get();
		ComponentName service = new ComponentName(app, EdgePeopleService.class);
		assertEquals("Off", text(a, R.id.main_status));
		// One click must both start the service and store edge_enable as true.
		a.findViewById(R.id.main_switch).performClick();
		assertEquals(service, shadowOf(a).getNextStartedService().getComponent());
		assertTrue(prefs.getBoolean("edge_enable", false));
		// A second tap within the second is ignored.
		a.findViewById(R.id.main_edge_row).performClick();
		// The row toggles the edge like the switch, but clicked right after it stops nothing, so
		// the status stays On.
		assertNull(shadowOf(a).getNextStoppedService());
		assertEquals("On", text(a, R.id.main_status));

		controller.pause().stop().destroy();
		MainActivity b = launch().get();
		assertEquals("On", text(b, R.id.main_status));
		// A new launch reads edge_enable and starts the service again without any click.
		assertEquals(service, shadowOf(b).getNextStartedService().getComponent());
		// A second of looper time passes first, so the next tap falls outside the ignore period
		// shown above.
		idle(1000);
		b.findViewById(R.id.main_switch).performClick();
		assertEquals(service, shadowOf(b).getNextStoppedService().getComponent());
		assertFalse(prefs.getBoolean("edge_enable", true));
		// Turning off also disables the service component in the package manager.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				app.getPackageManager().getComponentEnabledSetting(service));
		assertEquals("Turn on", text(b, R.id.main_switch));
	}

	@Test
	public void handleColourIsChosenFromTheNineAndSaved() {
		MainActivity a = launch().get();
		View panel = a.findViewById(R.id.main_color_panel);
		LinearLayout swatches = a.findViewById(R.id.main_colors);
		// Picks 2 then 5; each pick must close the colour panel after a second of looper time.
		for (int pick : new int[] { 2, 5 }) {
			a.findViewById(R.id.main_color_row).performClick();
			assertEquals(View.VISIBLE, panel.getVisibility());
			swatches.getChildAt(pick).performClick();
			idle(1000);
			assertEquals(View.GONE, panel.getVisibility());
		}
		// Only the last pick is stored, and only its swatch is marked selected.
		assertEquals(5, prefs.getInt("edge_color", -1));
		assertTrue(swatches.getChildAt(5).isSelected() && !swatches.getChildAt(2).isSelected());
		// Close leaves the choice as it was.
		a.findViewById(R.id.main_color_row).performClick();
		// Close must hide the panel without changing the stored colour.
		a.findViewById(R.id.main_color_close).performClick();
		idle(1000);
		assertEquals(View.GONE, panel.getVisibility());
		// A new launch shows the name for the stored index 5, which is expected to be Pink.
		assertEquals("Pink", text(launch().get(), R.id.main_color_name));
	}

	@Test
	public void eachLinkOpensItsScreen() {
		MainActivity a = launch().get();
		int[] rows = { R.id.main_people, R.id.main_panels, R.id.main_effects, R.id.main_icon,
				R.id.main_color_notification, R.id.main_rocket, R.id.main_other_apps, R.id.main_help,
				R.id.main_privacy, R.id.main_wallpapers };
		// rows has ten entries and screens nine; the tenth row, wallpapers, is compared against
		// its class name as a string.
		Class<?>[] screens = { ContactActivity.class, EdgePanelsActivity.class, Effect_select_activity.class,
				IconSettingActivity.class, ColorNotificationActivity.class, Activity_rockect_clean.class,
				OtherAppsActivity.class, HelpActivity.class, PrivacyPolicyActivity.class };
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			String opened = shadowOf(a).getNextStartedActivity().getComponent().getClassName();
			assertEquals(i < screens.length ? screens[i].getName() : "com.common.tool.wallpaper.WallpaperActivity", opened);
		}
	}

	@Test
	public void removeAdsPurchaseDoesNotGoThroughSoAdsStay() {
		MainActivity a = launch().get();
		a.findViewById(R.id.main_ads_button).performClick();
		a.findViewById(R.id.main_ads_buy).performClick();
		idle(1000);
		// The failure is reported by toast, and the screen keeps showing ads.
		assertTrue(toasted(R.string.main_ads_failed));
		assertTrue(a.canShowAd);
		assertEquals("Not purchased", text(a, R.id.main_ads_status));
		assertEquals(View.VISIBLE, a.findViewById(R.id.main_ads_button).getVisibility());
	}

	@Test
	public void backClosesAnOpenPanelFirstThenAsksBeforeExit() {
		MainActivity a = launch().get();
		// With the ads panel open, the first back closes it and must not show the exit dialog.
		a.findViewById(R.id.main_ads_row).performClick();
		a.onBackPressed();
		idle(1000);
		assertEquals(View.GONE, a.findViewById(R.id.main_ads_panel).getVisibility());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		a.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button opens the store page for this package and leaves the activity
		// running; the positive button then finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("details?id=" + app.getPackageName()));
		assertFalse(a.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickedPictureBecomesTheWallpaperAndIsSaved() throws Exception {
		MainActivity a = launch().get();
		// Two files in the cache directory: a real 60 by 90 PNG and a text file that no decoder
		// accepts.
		File picture = new File(app.getCacheDir(), "picked.png"), notPicture = new File(app.getCacheDir(), "a.txt");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		try (FileOutputStream out = new FileOutputStream(notPicture)) {
			out.write("not an image".getBytes());
		}
		a.findViewById(R.id.main_apply_wallpaper).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		WallpaperManager wallpapers = WallpaperManager.getInstance(app);

		// A cancelled pick sets nothing; a file that is no picture is refused.
		shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// A cancelled result is ignored; the text file must give the failure toast and leave no
		// system wallpaper set.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notPicture)));
		idle(100);
		assertTrue(toasted(R.string.main_wallpaper_failed));
		assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		File saved = new File(Environment.getExternalStorageDirectory(), "3D_Launcher_wallpaper/edge_wallpaper.jpg");
		// The picked picture is handled off the main thread, so the loop sleeps in real time and
		// idles the looper, at most 100 rounds, until the success toast with the saved path
		// appears.
		for (int i = 0; i < 100 && !toasted(R.string.main_wallpaper_done, saved.getPath()); i++) {
			Thread.sleep(20);
			idle(10);
		}
		assertTrue(toasted(R.string.main_wallpaper_done, saved.getPath()));
		assertTrue(saved.length() > 0);
		// Height 90 shows the wallpaper is the picked 60 by 90 picture at its own size.
		assertEquals(90, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getHeight());

		// a bundled wallpaper asked for by its index is that one
		assertTrue(ShareHelper.getWallpaperBitmap(app.getResources(), 0)
				.sameAs(ShareHelper.decodeSampledRawBitmap(app.getResources(), ShareHelper.wallpaperDrawableIds[0])));
	}
}
