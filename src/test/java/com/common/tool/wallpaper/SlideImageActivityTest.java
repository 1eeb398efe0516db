/*
 * Drives the image viewer activity against a local HTTP server that serves three generated PNGs,
 * covering paging, touch handling, setting and saving wallpapers, load failures, the slideshow,
 * shake navigation and the crop screen. serveImages writes the images and starts the server before
 * each test, and stopServer shuts it down afterwards. Each test opens the activity through open()
 * with parallel urls and names arrays plus a start position. Because images load off the main
 * thread, checks go through await(), which keeps idling the main looper until a condition holds.
 * currentPage and shown read the visible page and its bitmap, and wallpaper() reads what the
 * wallpaper manager shadow recorded.
 */
package com.common.tool.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideImageActivityTest {
	private WallpaperServer server;
	private String[] urls;
	private final String[] names = {"Sea", "Galaxy", "Nature"};
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Public Pictures folder where downloads and crops are expected to land, checked by file name.
	 */
	private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

	@Before
	public void serveImages() throws Exception {
		File folder = new File(context.getCacheDir(), "server/Sea");
		folder.mkdirs();
		// Width by height per image; only index 1 is 200 wide, so a 200-wide bitmap proves the
		// page at position 1 loaded rather than a neighbour.
		int[][] sizes = {{60, 40}, {200, 120}, {40, 60}};
		for (int i = 0; i < sizes.length; i++) {
			Bitmap b = Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888);
			b.eraseColor(0xFF2080C0);
			try (FileOutputStream out = new FileOutputStream(new File(folder, i + ".png"))) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// Port 0 lets the server choose a free port; rooting it at the parent folder makes every
		// URL contain /Sea/.
		server = new WallpaperServer(folder.getParentFile(), 0);
		String base = "http://127.0.0.1:" + server.port() + "/Sea/";
		urls = new String[] {base + "0.png", base + "1.png", base + "2.png"};
		// Registers an accelerometer so the activity finds a default one; the listener check in
		// the shake test depends on it.
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	@After
	public void stopServer() {
		// Each test gets its own server from serveImages, so each one is stopped here.
		server.stop();
	}

	/**
	 * Polls up to 400 times with 20 ms sleeps, idling the main looper each round so results posted
	 * by background loads get delivered; the final assertion fails the test if the condition never
	 * became true.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	private SlideImageActivity open(String[] list, int position) {
		Intent intent = new Intent(context, SlideImageActivity.class).putExtra("urls", list).putExtra("names", names)
				.putExtra("position", position);
		// setup() runs create, start and resume; visible() attaches the window so the pager lays
		// out its pages, which currentPage needs.
		return Robolectric.buildActivity(SlideImageActivity.class, intent).setup().visible().get();
	}

	/**
	 * The pager also keeps neighbouring pages as children, so the shown page is the child whose
	 * left edge equals the pager's scroll offset; returns null if none matches, for instance
	 * before layout.
	 */
	private static View currentPage(SlideImageActivity activity) {
		ViewPager pager = activity.pager;
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		return null;
	}

	private static Bitmap shown(SlideImageActivity activity) {
		ImageView image = currentPage(activity).findViewById(R.id.viewer_image);
		// Null while the image view holds no bitmap drawable, which the await conditions treat as
		// still loading.
		return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
	}

	private static Bitmap wallpaper() {
		// The system wallpaper bitmap recorded by Robolectric's WallpaperManager shadow, null
		// until something has been set.
		return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	@Test
	public void opensTheTappedWallpaperSetsItAndDownloadsIt() throws Exception {
		SlideImageActivity activity = open(urls, 1);
		await(() -> shown(activity) != null && shown(activity).getWidth() == 200);
		assertEquals("Galaxy", activity.toolbar.getTitle().toString());
		Screens.shot(activity, "viewer-slide");
		ImageView image = currentPage(activity).findViewById(R.id.viewer_image);
		float[] before = new float[9], after = new float[9];
		image.getImageMatrix().getValues(before);
		// Each row is {action, x} at a fixed y of 200: a 60 px drag from 100 to 160, then a 1 px
		// tap.
		int[][] touches = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 160}, {MotionEvent.ACTION_UP, 160},
				{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_UP, 101}};
		for (int[] t : touches)
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, t[0], t[1], 200, 0));
		image.getImageMatrix().getValues(after);
		assertArrayEquals(before, after, 0.01F); // a fitted image can't be dragged off centre
		assertEquals(View.GONE, activity.toolbar.getVisibility()); // only the tap hid the toolbar

		activity.findViewById(R.id.viewer_set).performClick();
		// Apply sets the picture as it is; the crop test takes the other button in the same
		// dialog.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.viewer_apply).performClick();
		await(() -> wallpaper() != null);
		// Width 200 is the full 1.png, set without being cropped or resized.
		assertEquals(200, wallpaper().getWidth());
		await(() -> context.getString(R.string.viewer_wallpaper_set).equals(ShadowToast.getTextOfLatestToast()));

		shadowOf(activity).clickMenuItem(R.id.viewer_download);
		// The download keeps the file name from the URL.
		File saved = new File(pictures, "1.png");
		await(() -> ShadowToast.getTextOfLatestToast().startsWith("Saved"));
		// Byte length equal to the served file shows the file was copied, not re-encoded.
		assertEquals(new File(context.getCacheDir(), "server/Sea/1.png").length(), saved.length());
	}

	@Test
	public void aMissingImageFailsHarmlessly() throws Exception {
		// Only the middle entry points at a name the server lacks, so the other pages still load.
		String[] list = {urls[0], urls[1].replace("1.png", "gone.png"), urls[2]};
		SlideImageActivity activity = open(list, 1);
		String failed = context.getString(R.string.viewer_load_failed);
		await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
		// The failed page's progress indicator must be hidden, not left spinning.
		assertEquals(View.GONE, currentPage(activity).findViewById(R.id.viewer_progress).getVisibility());
		shadowOf(activity).clickMenuItem(R.id.viewer_download);
		await(() -> context.getString(R.string.viewer_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(new File(pictures, "gone.png").exists());
	}

	@Test
	public void slideShowAndShakeMoveToTheNextImageWrappingAtTheEnd() throws Exception {
		// Starting on the last index makes the first advance wrap to 0.
		SlideImageActivity activity = open(urls, 2);
		shadowOf(activity).clickMenuItem(R.id.viewer_slideshow);
		// idleFor moves the looper clock forward, so one advance within 3 s and another within the
		// next 3 s show the slideshow timing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals("Sea", activity.toolbar.getTitle().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, activity.pager.getCurrentItem());
		// A second click switches the slideshow off; 9 further seconds leave the page at 1.
		shadowOf(activity).clickMenuItem(R.id.viewer_slideshow);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertEquals(1, activity.pager.getCurrentItem());

		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		assertTrue(shadowOf(sensors).hasListener(activity, accelerometer));
		// x acceleration of a shake (40) or at rest (0): page expected after it
		int[][] steps = {{40, 1}, {-1, 1}, {0, 1}, {40, 2}, {40, 2}}; // off; -1 switches shake on; too weak; shake; too soon
		// Traced from page 1: a strong shake while shake is off stays on 1, the menu click turns
		// it on, a reading of 0 stays on 1, a shake moves to 2, and an immediate second shake
		// stays on 2.
		for (int[] step : steps) {
			if (step[0] < 0)
				shadowOf(activity).clickMenuItem(R.id.viewer_shake);
			else
				shadowOf(sensors).sendSensorEventToListeners(
						SensorEventBuilder.newBuilder(accelerometer, new float[] {step[0], 0, 9.8F}).build());
			// The 9.8 in z is resting gravity, so only the x value differs between a shake and
			// rest.
			assertEquals(step[1], activity.pager.getCurrentItem());
		}
	}

	@Test
	public void cropOpensTheCropScreenWhichSetsAndSavesTheScreenShapedPart() throws Exception {
		SlideImageActivity viewer = open(urls, 1);
		viewer.findViewById(R.id.viewer_set).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.viewer_crop).performClick();
		// The crop button starts SetAsWallpaperActivity with the same URL list and position
		// instead of setting anything itself.
		Intent started = shadowOf(viewer).getNextStartedActivity();
		assertEquals(SetAsWallpaperActivity.class.getName(), started.getComponent().getClassName());
		assertArrayEquals(urls, started.getStringArrayExtra("paths"));
		assertEquals(1, started.getIntExtra("position", -1));

		SetAsWallpaperActivity crop = Robolectric.buildActivity(SetAsWallpaperActivity.class, started).setup().visible().get();
		// The set button is only enabled once the image has loaded.
		await(() -> crop.setButton.isEnabled());
		Screens.shot(crop, "viewer-crop");
		crop.setButton.performClick();
		await(crop::isFinishing);
		Bitmap set = wallpaper();
		// Width over height of the screen; the cropped wallpaper's ratio must match it within
		// 0.05.
		float screen = (float) context.getResources().getDisplayMetrics().widthPixels
				/ context.getResources().getDisplayMetrics().heightPixels;
		assertEquals(screen, (float) set.getWidth() / set.getHeight(), 0.05F);
		// 120 is the full height of 1.png (200 x 120), so the crop keeps the whole height and
		// trims the width to the screen ratio.
		assertEquals(120, set.getHeight());
		// The crop is saved under the page's name with a .jpg extension.
		assertTrue(new File(pictures, "Galaxy.jpg").length() > 0);
		Bitmap cropped = crop.bitmap;
		crop.setButton.performClick(); // a second task is refused
		assertSame(cropped, crop.bitmap);
	}
}
