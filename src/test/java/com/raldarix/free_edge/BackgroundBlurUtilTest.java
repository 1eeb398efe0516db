/*
 * Tests the BackgroundBlurUtil singleton, which reads the phone's wallpaper, shrinks and blurs it,
 * shows it in an attached ImageView or GL view, and saves a copy that loadBlurredWallpaper and
 * EdgePeopleService read back. The nested shadow makes WallpaperManager.getDrawable return a
 * static drawable each test can swap. AsyncTask work runs inline, so idling the main looper
 * finishes a whole load. setUp stops the singleton because its state outlives each test, and the
 * tests check that a start while running, while disabled or without a wallpaper shows nothing.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.cloud.www.GL2JNIView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BackgroundBlurUtilTest.Wallpaper.class)
public class BackgroundBlurUtilTest {
	/** The phone's wallpaper for the test (Robolectric's own WallpaperManager shadow does not load at sdk 35). */
	@Implements(WallpaperManager.class)
	public static class Wallpaper {
		/**
		 * Static so tests can change the wallpaper between starts; null makes getDrawable report
		 * no wallpaper.
		 */
		static Drawable drawable;

		@Implementation
		protected Drawable getDrawable() {
			return drawable;
		}
	}

	private Application app;
	private BackgroundBlurUtil blur;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Runs AsyncTask background work synchronously on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Left half black, right half white.
		Bitmap wall = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
		wall.eraseColor(Color.WHITE);
		Canvas canvas = new Canvas(wall);
		// The clip limits the black fill to the left 200 columns.
		canvas.clipRect(0, 0, 200, 600);
		canvas.drawColor(Color.BLACK);
		Wallpaper.drawable = new BitmapDrawable(app.getResources(), wall);
		blur = BackgroundBlurUtil.getInstance();
		// The instance is shared across tests, and a start without a stop loads nothing, so each
		// test begins from a stopped state.
		blur.stop();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void blursTheWallpaperIntoTheViewAndTheGlViewAndSavesIt() {
		ImageView view = new ImageView(app);
		blur.attachImageView(app, view);
		blur.setEnabled(true);
		blur.start();
		idle();

		Bitmap out = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// The 400 x 600 wallpaper is scaled down by 4 to 100 x 150.
		assertEquals(100, out.getWidth());
		assertEquals(150, out.getHeight());
		// Far edges keep the source colours: 0 on the black side, 255 on the white side.
		assertEquals(0, Color.red(out.getPixel(0, 75)));
		assertEquals(255, Color.red(out.getPixel(99, 75)));
		// Column 50 sits on the old black and white border, so a value between 80 and 200 shows
		// blurring mixed the two.
		int edge = Color.red(out.getPixel(50, 75));
		assertTrue("blurred edge " + edge, edge > 80 && edge < 200);

		// The panel and the service read the saved copy back.
		Bitmap saved = BackgroundBlurUtil.loadBlurredWallpaper();
		assertEquals(100, saved.getWidth());
		assertNotNull(EdgePeopleService.loadBlurWallpaper());

		// Started again without a stop: nothing new is loaded.
		ImageView second = new ImageView(app);
		blur.attachImageView(app, second);
		blur.start();
		idle();
		// Still started from the first call, so the second view gets no drawable.
		assertNull(second.getDrawable());

		// After a stop, the next start loads again and fills the GL view's background.
		blur.stop();
		GL2JNIView gl = new GL2JNIView(app);
		blur.attachGLView(app, gl);
		blur.start();
		idle();
		assertEquals(100, ((BitmapDrawable) gl.getBackground()).getBitmap().getWidth());
	}

	@Test
	public void showsNothingWhenSwitchedOffOrWithoutAWallpaper() {
		ImageView view = new ImageView(app);
		blur.attachImageView(app, view);
		// Disabled, a start leaves the view empty.
		blur.setEnabled(false);
		blur.start();
		idle();
		assertNull(view.getDrawable());

		// With no wallpaper drawable, an enabled start also shows nothing.
		Wallpaper.drawable = null;
		blur.setEnabled(true);
		blur.start();
		idle();
		assertNull(view.getDrawable());
		// A failed load does not block the next try.
		Wallpaper.drawable = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
		blur.start();
		idle();
		// The output is 100 wide here too, although this wallpaper is only 50 wide.
		assertEquals(100, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
	}
}
