/*
 * Covers the screen that lists other apps, each with an Open or Install action. Packages are faked
 * in Robolectric's package manager, rows are built directly from the adapter, and started Intents
 * are read from the activity's shadow. Missing apps sort ahead of installed ones, and an installed
 * app opens through its launcher activity. A missing app's Install button and a tap on an
 * installed app without a launcher both lead to its market details page. A PACKAGE_ADDED broadcast
 * makes the list re-sort.
 */
package com.common.data.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsActivityTest {

	/** Installs a package; with a launcher activity when launchable. */
	private static void install(String packageName, boolean launchable) {
		// A bare PackageInfo makes the package count as installed. When launchable, a .Main
		// activity with a MAIN/LAUNCHER filter is added so a launch Intent resolves for it.
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		pm.installPackage(info);
		if (launchable) {
			ComponentName main = new ComponentName(packageName, packageName + ".Main");
			pm.addActivityIfNotPresent(main);
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			pm.addIntentFilterForActivity(main, filter);
		}
	}

	private static OtherAppsActivity start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherAppsActivity.class);
		return Robolectric.buildActivity(OtherAppsActivity.class, intent).setup().get();
	}

	private static View row(OtherAppsActivity a, int position) {
		ListView list = (ListView) a.findViewById(R.id.other_list);
		// Asks the adapter for a fresh row with no recycled view, so no layout pass is needed and
		// each call reflects the current data.
		return list.getAdapter().getView(position, null, list);
	}

	private static String title(View row) {
		return ((TextView) row.findViewById(R.id.other_title)).getText().toString();
	}

	private static String action(View row) {
		return ((Button) row.findViewById(R.id.other_action)).getText().toString();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void listsAppsAndOpensOrInstallsTheChosenOne() throws Exception {
		install("org.example.notes", true);
		OtherAppsActivity a = start();
		Screens.shot(a, "other-apps");
		// the missing ones first, then the installed one
		assertEquals(3, a.adapter.getCount());
		// With only Notes installed, the order is Flashlight, Compass, then Notes.
		assertEquals("Flashlight", title(row(a, 0)));
		assertEquals("Install", action(row(a, 0)));
		assertEquals("Compass", title(row(a, 1)));
		assertEquals("Notes", title(row(a, 2)));
		assertEquals("Open", action(row(a, 2)));
		assertEquals(View.GONE, a.findViewById(R.id.other_empty).getVisibility());

		// Tapping an installed row starts its launcher activity in that package.
		row(a, 2).performClick();
		Intent opened = shadowOf(a).getNextStartedActivity();
		assertEquals("org.example.notes", opened.getComponent().getPackageName());
		row(a, 0).findViewById(R.id.other_action).performClick();
		// The Install button opens a market: Uri with the package as the id.
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=org.example.flashlight"), store.getData());

		// installed from the store: the list hears of it and shows it as installed
		install("org.example.flashlight", true);
		// idle delivers the broadcast, after which Flashlight moves behind the still-missing
		// Compass and shows Open.
		a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.flashlight")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Compass", title(row(a, 0)));
		assertEquals("Flashlight", title(row(a, 1)));
		assertEquals("Open", action(row(a, 1)));
	}

	@Test
	public void installedAppWithNothingToOpenGoesToTheStoreAndEmptyListShowsTheEmptyView() {
		install("org.example.compass", false);
		OtherAppsActivity a = start();
		// Compass counts as installed even without a launcher, so it sorts last behind the two
		// missing apps.
		assertEquals("Compass", title(row(a, 2)));
		row(a, 2).performClick();
		// With nothing to launch, the tap falls back to the market page.
		assertEquals(Uri.parse("market://details?id=org.example.compass"), shadowOf(a).getNextStartedActivity().getData());

		// Emptying the backing list and notifying the adapter swaps the list for the empty view.
		a.apps.clear();
		a.adapter.notifyDataSetChanged();
		assertEquals(View.VISIBLE, a.findViewById(R.id.other_empty).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.other_list).getVisibility());
	}
}
