/*
 * Checks what the Application does in onCreate. It loads the saved favourite slots into
 * ShareHelper.appInfoList, replacing any whose app is not installed with the Add placeholder. It
 * also resets the type_icon preference, initialises the image loader and writes the wallpaper
 * images to external storage. The test seeds the app database and preferences, clears the static
 * list, then calls onCreate again on the running instance.
 */
package com.common.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.MainActivity;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EasyControllerTest {

	/**
	 * Builds a favourite entry at a page and index that points to a package and activity class.
	 */
	private static AppInfo slot(int page, int index, String pkg, String cls) {
		AppInfo info = new AppInfo();
		info.setPage(page);
		info.setIndex(index);
		info.setPackageName(pkg);
		info.setClassName(cls);
		return info;
	}

	@Test
	public void startsFromTheManifestAndLoadsItsState() throws Exception {
		EasyController app = (EasyController) RuntimeEnvironment.getApplication();
		assertTrue(app == EasyController.getInstance());
		// Two saved favourites: one installed app, one that is not installed (reset to the Add slot).
		AppDatabase db = new AppDatabase(app);
		// Both entries are saved on page EasyController.pageSize. The first names this app's own
		// MainActivity, so it counts as installed.
		db.save(slot(EasyController.pageSize, 3, app.getPackageName(), MainActivity.class.getName()));
		db.save(slot(EasyController.pageSize, 5, "no.such.app", "no.such.app.Main"));
		db.close();
		app.prefsEditor.putInt("type_icon", 7).commit();
		// Cleared so that the list checked below can only come from this onCreate call.
		ShareHelper.appInfoList = null;

		app.onCreate();

		// The loaded list has 10 slots: slot 3 keeps this app, while slot 5 loses its package and
		// shows add_new.
		assertEquals(10, ShareHelper.appInfoList.size());
		assertEquals(app.getPackageName(), ShareHelper.appInfoList.get(3).getPackageName());
		assertNull(ShareHelper.appInfoList.get(5).getPackageName());
		assertEquals(R.drawable.add_new, ShareHelper.appInfoList.get(5).iconRes);
		// type_icon was set to 7 before onCreate and is back at 0 afterwards.
		assertEquals(0, app.prefs.getInt("type_icon", -1));
		assertTrue(ImageLoader.getInstance().isInited());
		File dir = new File(Environment.getExternalStorageDirectory(), "Android Wallpaper3");
		// The wallpapers appear in the background, so the test polls up to 100 times at 50 ms for
		// the first file. It then checks that file is non-empty and that the last index,
		// wallpaperDrawableIds.length - 1, exists too.
		for (int i = 0; i < 100 && !new File(dir, "0.png").exists(); i++)
			Thread.sleep(50);
		assertTrue(new File(dir, "0.png").length() > 0);
		assertTrue(new File(dir, (ShareHelper.wallpaperDrawableIds.length - 1) + ".png").exists());
	}
}
