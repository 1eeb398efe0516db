/*
 * Drives the wallpaper browser activity's sections against a local server that serves the test
 * resources under /wallpapers, with the base URL written into preferences so the screens fetch
 * from it. Helpers find the list or grid inside a fragment, tap a section in the section row,
 * switch a tab in a ViewPager, and poll with waitFor until background loads have landed. The tests
 * cover category tabs, ranked and favourite lists with the set and save dialog, browsing by
 * category, missing lists and an unreachable server, wallpapers stored on the phone, and the
 * filters of CategoryDatabase.
 */
package com.common.tool.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperBrowserTest {
	private WallpaperServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		// Port 0 picks a free port; the folder comes from the test resources on the classpath.
		server = new WallpaperServer(new File(getClass().getResource("/wallpapers").toURI()), 0);
		base = "http://127.0.0.1:" + server.port() + "/";
		// commit() writes synchronously, so the URL is in place before any activity is built.
		EasyController.getInstance().prefsEditor.putString("wallpaper_base_url", base).commit();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Up to 750 rounds of 20 ms; the extra idle after the loop lets work posted by the last round
	 * run before the assertion.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	static AdapterView<?> list(Fragment fragment) {
		// Screens use either a grid or a list with their own ids; the grid is taken when it is
		// present.
		return (AdapterView<?>) fragment.getView().findViewById(fragment.getView().findViewById(R.id.wall_grid) != null ? R.id.wall_grid : R.id.wall_list);
	}

	/** Taps section i of the activity's section row and returns the fragment it shows. */
	static Fragment section(WallpaperActivity activity, int i) {
		RecyclerView sections = (RecyclerView) activity.findViewById(R.id.wall_sections);
		// findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
		// sections visible in the row can be tapped this way.
		sections.findViewHolderForAdapterPosition(i).itemView.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Idling runs the click handling and the fragment transaction that puts the section into
		// wall_content.
		return activity.getSupportFragmentManager().findFragmentById(R.id.wall_content);
	}

	static Fragment page(Fragment tabs, int i) {
		ViewPager pager = (ViewPager) tabs.getView().findViewById(R.id.wall_pager);
		pager.setCurrentItem(i);
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the adapter's fragment for tab i; callers wait for its view before reading it.
		return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
	}

	static String[] urls(List<Wallpaper> items) {
		return items.stream().map(Wallpaper::getUrl).toArray(String[]::new);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void categoryTabsShowTheServersListsAndATapOpensTheViewer() throws Exception {
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		WallpaperTabFragment tabs = (WallpaperTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wall_content);
		ViewPager pager = (ViewPager) tabs.getView().findViewById(R.id.wall_pager);
		// The category screen has 8 tabs.
		assertEquals(8, pager.getAdapter().getCount());
		Fragment first = ((WallpaperTabFragment.SectionsPagerAdapter) pager.getAdapter()).getItem(0);
		// The first tab has two wallpapers on the server; waiting for the view and the count
		// ensures the list came back.
		waitFor(() -> first.getView() != null && list(first).getCount() == 2);
		// Extra time for thumbnails to load before the screenshot.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		Screens.shot(activity, "wall-categories");

		AdapterView<?> grid = list(first);
		// performItemClick takes the row view, position and id; position 1 is the second
		// wallpaper.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SlideImageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("position", -1));
		// The viewer gets the whole list as absolute URLs plus the category name of each entry.
		assertArrayEquals(new String[] { base + "images/wallpaper_abstract1.png", base + "images/wallpaper_abstract2.png" },
				intent.getStringArrayExtra("urls"));
		assertArrayEquals(new String[] { "Abstract", "Abstract" }, intent.getStringArrayExtra("names"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void popularTabsRankMarkFavouritesAndSetAWallpaper() throws Exception {
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		// Section 1 holds the hot, new and favourites tabs at pager positions 0, 1 and 2.
		Fragment tabs = section(activity, 1);
		WallpaperSetFragment hot = (WallpaperSetFragment) page(tabs, 0);
		waitFor(() -> hot.getView() != null && list(hot).getCount() == 4);
		// The entry without a url is left out; hot keeps the server's order, new is newest first.
		String g1 = base + "images/wallpaper_galaxy1.png", a1 = base + "images/wallpaper_abstract1.png";
		String s1 = base + "images/wallpaper_sea1.png", g2 = base + "images/wallpaper_galaxy2.png";
		assertArrayEquals(new String[] { g1, a1, s1, g2 }, urls(hot.items));
		// Marking the third hot entry, s1, makes it the only favourite, as checked on the
		// favourites tab.
		list(hot).getChildAt(2).findViewById(R.id.wall_fav).performClick();
		WallpaperSetFragment newest = (WallpaperSetFragment) page(tabs, 1);
		waitFor(() -> newest.getView() != null && list(newest).getCount() == 4);
		assertArrayEquals(new String[] { g2, s1, a1, g1 }, urls(newest.items));
		WallpaperSetFragment favourites = (WallpaperSetFragment) page(tabs, 2);
		waitFor(() -> favourites.getView() != null && list(favourites).getCount() == 1);
		assertArrayEquals(new String[] { s1 }, urls(favourites.items));
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		Screens.shot(activity, "wall-favourites");

		list(favourites).getChildAt(0).findViewById(R.id.wall_set).performClick();
		// The latest dialog is the set/save dialog opened by the wall_set button.
		Dialog dialog = ShadowDialog.getLatestDialog();
		// (Setting it can't be run here: Robolectric 4.18.1 can't load WallpaperManager with the SDK 35 jar.)
		dialog.findViewById(R.id.wall_save).performClick();
		File copy = new File(Environment.getExternalStorageDirectory(), "Android Wallpaper3/wallpaper_sea1.png");
		waitFor(() -> copy.length() > 0 && activity.getString(R.string.wall_saved).equals(ShadowToast.getTextOfLatestToast()));
		// Saving also dismisses the dialog.
		assertTrue(!dialog.isShowing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void browseOpensACategoryAndTheListsShowAll() throws Exception {
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		CategoryFragment browse = (CategoryFragment) section(activity, 3);
		// Covers in categoryNames order, one per category the server has wallpapers in.
		waitFor(() -> list(browse).getCount() == 3);
		// The cover at position 1 carries the Galaxy category title.
		assertEquals("Galaxy", ((ImageInfo) list(browse).getItemAtPosition(1)).getTitle());
		Screens.shot(activity, "wall-browse");
		// A null view is enough here; the click opens the detail fragment for Galaxy in
		// wall_content.
		list(browse).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		WallpaperDetailFragment galaxy = (WallpaperDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wall_content);
		waitFor(() -> list(galaxy).getCount() == 2);
		assertArrayEquals(new String[] { base + "images/wallpaper_galaxy1.png", base + "images/wallpaper_galaxy2.png" }, urls(galaxy.items));
		Screens.shot(activity, "wall-category");

		// Section 4 lists all four wallpapers and section 2 the latest three.
		WallpaperListFragment all = (WallpaperListFragment) section(activity, 4);
		waitFor(() -> list(all).getCount() == 4);
		Screens.shot(activity, "wall-all");
		WallpaperListFragment2 latest = (WallpaperListFragment2) section(activity, 2);
		waitFor(() -> latest.getView() != null && list(latest).getCount() == 3);
		Screens.shot(activity, "wall-latest");
		// Position 2 in the latest list; the names array follows that list's order.
		list(latest).performItemClick(list(latest).getAdapter().getView(2, null, list(latest)), 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("position", -1));
		assertArrayEquals(new String[] { "Sea", "Galaxy", "Abstract" }, intent.getStringArrayExtra("names"));
	}

	@Test
	public void aMissingListOrServerIsReportedAndNothingIsStored() throws Exception {
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.wall_content);
		// Tab 2 asks for a list the server lacks, which is reported in a dialog.
		Fragment sea = page(tabs, 2); // the server has no lists/Sea.json
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, list(sea).getCount());
		assertEquals(activity.getString(R.string.wall_empty), ((TextView) list(sea).getEmptyView()).getText().toString());
		// Nothing from the failed request may be stored in the category list database.
		CateListDatabase stored = new CateListDatabase(activity);
		assertTrue(stored.getItemsByTitle("Sea").isEmpty());
		stored.close();

		EasyController.getInstance().prefsEditor.putString("wallpaper_base_url", "http://127.0.0.1:1/").commit(); // nothing listens
		CategoryFragment browse = (CategoryFragment) section(activity, 3);
		// Waits both for loading to finish and for the error text, so the check does not pass on
		// the empty state shown before the request ends.
		waitFor(() -> !browse.loading && activity.getString(R.string.wall_error).equals(((TextView) list(browse).getEmptyView()).getText().toString()));
		assertEquals(0, list(browse).getCount());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void thePhonesWallpapersAreListed() throws Exception {
		WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		File folder = new File(Environment.getExternalStorageDirectory(), "Android Wallpaper3");
		waitFor(() -> new File(folder, "0.png").exists()); // copied by EasyController
		WallpaperGridFragment local = (WallpaperGridFragment) section(activity, 5);
		// One entry is expected per bundled drawable id.
		int count = ShareHelper.wallpaperDrawableIds.length;
		waitFor(() -> list(local).getCount() == count);
		Screens.shot(activity, "wall-local");
		list(local).performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("file://" + new File(folder, "0.png").getPath(), intent.getStringArrayExtra("urls")[0]);
		assertEquals(count, intent.getStringArrayExtra("names").length);
	}

	@Test
	public void theWallpaperDatabaseFilters() {
		// Saves three wallpapers, the third while the static landscape flag is true, then saves
		// the first URL again as a favourite.
		CategoryDatabase db = new CategoryDatabase(EasyController.getInstance());
		db.saveWallpaper(new Wallpaper("Galaxy", "u1", "t1"));
		db.saveWallpaper(new Wallpaper("Sea", "u2", "t2"));
		ShareHelper.isLandscape = true;
		db.saveWallpaper(new Wallpaper("Sea", "u3", "t3"));
		// The flag is static, so it is reset right away to keep later saves and other tests in
		// portrait.
		ShareHelper.isLandscape = false;
		Wallpaper favourite = new Wallpaper("Galaxy", "u1", "t1");
		favourite.setFavorite(true);
		db.saveWallpaper(favourite); // a known url keeps its place and orientation
		// Orientation filters: u1 and u2 are portrait and u3 is landscape; the re-saved u1 kept
		// portrait.
		assertArrayEquals(new String[] { "u1", "u2" }, urls(db.getWallpapersByOrientation(false)));
		assertArrayEquals(new String[] { "u3" }, urls(db.getWallpapersByOrientation(true)));
		assertArrayEquals(new String[] { "u2" }, urls(db.getWallpapersByOrientationAndTitle(false, "Sea")));
		// Per these expectations, a first argument of true gives insertion order and false the
		// reverse, while a second argument of true keeps only favourites.
		assertArrayEquals(new String[] { "u1", "u2", "u3" }, urls(db.getWallpapersByFavorite(true, false)));
		assertArrayEquals(new String[] { "u3", "u2", "u1" }, urls(db.getWallpapersByFavorite(false, false)));
		assertArrayEquals(new String[] { "u1" }, urls(db.getWallpapersByFavorite(false, true)));
		assertTrue(db.getWallpapersByFavorite(false, false).get(2).isFavorite());
		// "ala" matches only inside Galaxy; the TitleLike query with "Sea" returns u3 and u2,
		// newest first.
		assertArrayEquals(new String[] { "u1" }, urls(db.getWallpapersByFavoriteAndTitleContaining(true, false, "ala")));
		assertArrayEquals(new String[] { "u3", "u2" }, urls(db.getWallpapersByFavoriteAndTitleLike(false, false, "Sea")));
		db.close();
	}
}
