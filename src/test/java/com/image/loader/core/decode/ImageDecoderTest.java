/*
 * Checks the image loader's decode path: ImageDecoder turns a DecodeTask (URI, target size, scale
 * type, downloader, display options) into a bitmap read through BaseDownloader. image() writes
 * test pictures, red on the left half and blue on the right, and decode() wraps the options for a
 * single call. The tests cover file, http and drawable sources, the effect of scale type and
 * decode options on the output size, EXIF rotation and flipping, LimitedDownloader rejecting
 * network URIs, ImageViewAware reading a view's size, and a stream copy stopped by its listener.
 */
package com.image.loader.core.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.image.loader.core.DisplayOptions;
import com.image.loader.core.assist.DecodeOptions;
import com.image.loader.core.assist.ImageSize;
import com.image.loader.core.assist.LoadSource;
import com.image.loader.core.assist.ViewScaleType;
import com.image.loader.core.aware.ImageAware;
import com.image.loader.core.aware.ImageViewAware;
import com.image.loader.core.display.BitmapDisplayer;
import com.image.loader.core.download.BaseDownloader;
import com.image.loader.core.download.Downloader;
import com.image.loader.core.download.LimitedDownloader;
import com.image.loader.utils.IoUtils;
import com.raldarix.edge_screen_s8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.FileOutputStream;

import wallpaperserver.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDecoderTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Downloader downloader = new BaseDownloader(context);

	/** A w x h image, red on the left half and blue on the right, as a file:// URI. */
	private String image(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		for (int x = 0; x < w / 2; x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, Color.RED);
		File file = new File(context.getCacheDir(), "img/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(format, 100, out);
		}
		return "file://" + file.getPath();
	}

	private Bitmap decode(String uri, int w, int h, ViewScaleType type, boolean powerOfTwo, boolean exact) {
		// Only the two DecodeOptions flags vary between calls; the other options stay fixed.
		DisplayOptions options = new DisplayOptions(new DecodeOptions(powerOfTwo, exact), null, true, new BitmapFactory.Options());
		return new ImageDecoder(false).decode(new DecodeTask(uri, uri, new ImageSize(w, h), type, downloader, options));
	}

	private static String size(Bitmap b) {
		return b.getWidth() + "x" + b.getHeight();
	}

	@Test
	public void decodesAFileAndAnHttpImageAtTheTargetSizeIntoImageViews() throws Exception {
		String file = image("a.png", 400, 300, Bitmap.CompressFormat.PNG);
		image("b.png", 120, 240, Bitmap.CompressFormat.PNG);
		WallpaperServer server = new WallpaperServer(new File(context.getCacheDir(), "img"), 0);
		try {
			String http = "http://127.0.0.1:" + server.port() + "/b.png";
			DisplayOptions options = new DisplayOptions(new DecodeOptions(true, false), null, false, new BitmapFactory.Options());
			String[] shown = new String[2];
			String[] uris = {file, http};
			for (int i = 0; i < 2; i++) {
				ImageView view = new ImageView(context);
				view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
				ImageAware target = new ImageViewAware(view);
				Bitmap bitmap = new ImageDecoder(false).decode(new DecodeTask(uris[i], uris[i],
						new ImageSize(target.width(), target.height()), target.getScaleType(), downloader, options));
				new BitmapDisplayer().display(bitmap, target, LoadSource.NETWORK);
				shown[i] = size(((BitmapDrawable) view.getDrawable()).getBitmap());
			}
			// A 400 x 300 image for a 100 x 100 view with power-of-two sampling comes out halved
			// once to 200 x 150; the 120 x 240 one likewise becomes 60 x 120.
			assertEquals("200x150", shown[0]);
			assertEquals("60x120", shown[1]);
			// Harmless mistakes: a name the server does not have, a missing file, an unknown scheme.
			assertNull(decode(http.replace("b.png", "none.png"), 50, 50, ViewScaleType.CROP, true, false));
			// A missing file and an unknown scheme give null instead of throwing, as does the
			// unknown name on the server.
			assertNull(decode(file.replace("a.png", "none.png"), 50, 50, ViewScaleType.CROP, true, false));
			assertNull(decode("ftp://127.0.0.1/a.png", 50, 50, ViewScaleType.CROP, true, false));
		} finally {
			server.stop();
		}
	}

	@Test
	public void sampleSizeAndExactScaleFollowTheScaleTypeAndOptions() throws Exception {
		String uri = image("c.png", 400, 200, Bitmap.CompressFormat.PNG);
		// From the 400 x 200 source into 100 x 100: with power-of-two sampling, fit halves once
		// and crop keeps full size; without it, fit reaches 100 x 50 (long side at the target) and
		// crop 200 x 100 (short side at the target); the exact flag gives those same sizes even
		// with power-of-two sampling; a larger target keeps the source size.
		assertEquals("200x100", size(decode(uri, 100, 100, ViewScaleType.FIT_INSIDE, true, false)));
		assertEquals("400x200", size(decode(uri, 100, 100, ViewScaleType.CROP, true, false)));
		assertEquals("100x50", size(decode(uri, 100, 100, ViewScaleType.FIT_INSIDE, false, false)));
		assertEquals("200x100", size(decode(uri, 100, 100, ViewScaleType.CROP, false, false)));
		assertEquals("100x50", size(decode(uri, 100, 100, ViewScaleType.FIT_INSIDE, true, true)));
		assertEquals("200x100", size(decode(uri, 100, 100, ViewScaleType.CROP, true, true)));
		assertEquals("400x200", size(decode(uri, 800, 800, ViewScaleType.FIT_INSIDE, false, true))); // never scaled up
		assertEquals("24x24", size(decode("drawable://" + R.drawable.image_loader, 24, 24, ViewScaleType.CROP, true, true)));
	}

	@Test
	public void exifOrientationOfAJpegFileRotatesAndFlips() throws Exception {
		// JPEG, because EXIF orientation can be written to it with ExifInterface below.
		String rotated = image("r.jpg", 40, 20, Bitmap.CompressFormat.JPEG);
		String flipped = image("f.jpg", 40, 20, Bitmap.CompressFormat.JPEG);
		for (String[] e : new String[][] {{rotated, "" + ExifInterface.ORIENTATION_ROTATE_90},
				{flipped, "" + ExifInterface.ORIENTATION_FLIP_HORIZONTAL}}) {
			ExifInterface exif = new ExifInterface(e[0].substring("file://".length()));
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, e[1]);
			exif.saveAttributes();
		}
		Bitmap r = decode(rotated, 100, 100, ViewScaleType.FIT_INSIDE, true, false);
		// A 90 degree rotation swaps the size to 20 x 40 and moves the left, red half to the top.
		assertEquals("20x40", size(r));
		assertTrue(Color.red(r.getPixel(10, 5)) > 200); // red half now on top
		Bitmap f = decode(flipped, 100, 100, ViewScaleType.FIT_INSIDE, true, false);
		assertEquals("40x20", size(f));
		// A horizontal flip keeps the size and swaps the halves.
		assertTrue(Color.blue(f.getPixel(5, 10)) > 200); // blue half now on the left
	}

	@Test
	public void limitedDownloaderRefusesTheNetworkAndImageViewAwareReadsTheViewSize() throws Exception {
		String uri = image("d.png", 10, 10, Bitmap.CompressFormat.PNG);
		LimitedDownloader limited = new LimitedDownloader(downloader);
		// A local file passes through; read() returns the first byte.
		assertTrue(limited.getStream(uri, null).read() >= 0);
		try {
			// Port 1 has no listener, but the call is expected to throw IllegalStateException
			// before any connection.
			limited.getStream("http://127.0.0.1:1/a.png", null);
			throw new AssertionError("network allowed");
		} catch (IllegalStateException expected) {
		}

		ImageView view = new ImageView(context);
		// With WRAP_CONTENT width, the aware falls back to the view's maximum width of 120; the
		// height of 80 comes from the layout params.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 80));
		view.setMaxWidth(120);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageViewAware aware = new ImageViewAware(view);
		assertEquals(120, aware.width());
		assertEquals(80, aware.height());
		// The same aware reflects the view's new scale type, so it is read from the view on each
		// call.
		assertSame(ViewScaleType.CROP, aware.getScaleType());
		view.setScaleType(ImageView.ScaleType.FIT_CENTER);
		assertSame(ViewScaleType.FIT_INSIDE, aware.getScaleType());
	}

	@Test
	public void aCopyWithNoKnownLengthStopsWhenTheListenerDeclines() {
		// available() returning 0 makes the total length unknown; the listener declining the first
		// progress report makes copyStream return false.
		InputStream network = new FilterInputStream(new ByteArrayInputStream(new byte[100])) {
			@Override
			public int available() {
				return 0;
			}
		};
		assertFalse(IoUtils.copyStream(network, new ByteArrayOutputStream(), (current, total) -> false));
	}
}
