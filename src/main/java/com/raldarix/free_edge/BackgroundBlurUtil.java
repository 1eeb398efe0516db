/*
 * Reads the current system wallpaper, shrinks it to 100 pixels wide, box-blurs it on background
 * threads and shows the result on whichever ImageView or GL2JNIView is attached. start() runs a
 * WallpaperLoadTask, and its completion on the main thread starts a BlurTask that also writes the
 * result as blur3.jpg through MainActivity.saveBitmap. loadBlurredWallpaper later decodes that
 * same file back. A context must be attached and setEnabled(true) called before start() does
 * anything. The isLoaded flag stops repeat loads until stop() cancels both tasks and drops the
 * attached views.
 */
package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.common.BitmapUtil;
import com.cloud.www.GL2JNIView;

@TargetApi(11)
public class BackgroundBlurUtil {

	static {
		fixHelper.fixfunc(new int[]{1890, 1891, 1892, 1893, 1894, 1895, 1896, 1897, 1898, 1899});
	}

	private static BackgroundBlurUtil instance=null;
	private GL2JNIView glView=null;
	private ImageView imageView=null;
	private WallpaperLoadTask loadTask=null;
	private BlurTask blurTask=null;
	private final int maxSize=100;
	private final int sampleSize=6;
	private final int delayMillis=500;
	private boolean isLoaded=false;
	private static boolean isEnabled=false;
	private Context context;
	private static String TAG="BackgroundBlurUtil";
	private SharedPreferences preferences = null;
	private SharedPreferences.Editor preferencesEditor = null;

	/**
	 * Lazily creates the shared instance on the first call and returns that same object on every
	 * later call.
	 */
	public static BackgroundBlurUtil getInstance()
	{
		if(instance==null)
			instance=new BackgroundBlurUtil();
		return instance;
	}
	/**
	 * Both attach methods write the one shared context field, so the most recent attach call
	 * decides which context loads the wallpaper and builds the drawable.
	 */
	public void attachImageView(Context context,ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
	}
	public void attachGLView(Context context,GL2JNIView view) {
		this.context = context;
		this.glView = view;
	}
	/**
	 * The flag is static and is only read by start(), so turning it off does not stop a load that
	 * is already running.
	 */
	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}
	public void start() {
		// Loads and blurs once until stop(); nothing while the blur is switched off.
		if (!isEnabled || isLoaded) {
			return;
		}
		// Set before the task starts so that a second start() during the load returns early;
		// onLoadDone clears it when no wallpaper was read, which lets a later start() retry.
		isLoaded = true;
		loadTask = new WallpaperLoadTask();
		loadTask.execute();
	}
	/**
	 * Cancelled AsyncTasks get onCancelled instead of onPostExecute, so a task that finishes after
	 * stop() never calls onLoadDone or onBlurDone.
	 */
	public void stop() {
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		if (blurTask != null) {
			blurTask.cancel(true);
		}
		loadTask = null;
		blurTask = null;
		isLoaded = false;
		imageView = null;
		glView = null;
	}
	/**
	 * First stage: doInBackground calls loadBitmap on a worker thread, and onPostExecute hands the
	 * result to onLoadDone on the main thread, which chains the blur stage.
	 */
	private class WallpaperLoadTask extends AsyncTask
	{
		private Bitmap loadedBitmap=null;
		private Bitmap scaledBitmap=null;

		static {
			fixHelper.fixfunc(new int[]{247, 248, 249, 250, 251});
		}

		@Override
		protected void onPreExecute() {
			loadedBitmap = null;
			scaledBitmap = null;
		}
		protected Void loadBitmap(Void... params) {
			loadedBitmap = loadWallpaperBitmap();
			// Worked example: a 1440x2560 wallpaper becomes 100x177, since 2560*100/1440 truncates
			// to 177; Math.max keeps a very wide image at least 1 pixel tall.
			if (loadedBitmap != null) {
				// Blurring a maxSize-wide copy is cheap, and stretching it back softens it further.
				scaledBitmap = Bitmap.createScaledBitmap(loadedBitmap, maxSize,
						Math.max(1, loadedBitmap.getHeight() * maxSize / loadedBitmap.getWidth()), true);
			}
			return null;
		}
		protected void onLoadDone(Void result) {
			// A null scaled bitmap means no wallpaper could be read, so nothing is blurred.
			if (scaledBitmap == null) {
				isLoaded = false;
				return;
			}
			// Stored in the field so that stop() can cancel this second stage as well.
			blurTask = new BlurTask();
			blurTask.sourceBitmap = scaledBitmap;
			blurTask.execute();
		}
		@Override
		protected Object doInBackground(Object[] params) {
			return loadBitmap();
		}
		@Override
		protected void onPostExecute(Object result) {
			onLoadDone((Void) result);
		}

	}
	/**
	 * Second stage: sourceBitmap must be set before execute(); the blur and the file write run on
	 * the worker thread, and the views are updated on the main thread.
	 */
	private class BlurTask extends AsyncTask
	{

		private Bitmap blurredBitmap=null;
		private Bitmap sourceBitmap=null;

		static {
			fixHelper.fixfunc(new int[]{292, 293, 294, 295, 296});
		}

		@Override
		protected void onPreExecute() {
			blurredBitmap = null;
		}
		protected Void blurInBackground(Void... params) {
			// The true flag makes blurBitmap write into the scaled bitmap itself instead of making
			// a copy; a sampleSize of 6 becomes a radius of 6.
			blurredBitmap = blurBitmap(sourceBitmap, sampleSize, true);
			// Kept as blur3.jpg, which the panel and the service read back later.
			MainActivity.saveBitmap(context, blurredBitmap, "blur3");
			return null;
		}
		protected void onBlurDone(Void result) {
			// Either target may be missing, so only the attached views receive the blurred bitmap.
			if (imageView != null) {
				imageView.setImageBitmap(blurredBitmap);
			}
			if (glView != null) {
				glView.setBackground(new BitmapDrawable(context.getResources(), blurredBitmap));
			}
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return blurInBackground();
		}

		@Override
		protected void onPostExecute(Object result) {
			onBlurDone((Void) result);
		}

	}
	private Bitmap copyBitmap(Bitmap sourceBitmap) {
		return sourceBitmap.copy(getBitmapConfig(sourceBitmap), true);
	}

	private Bitmap blurBitmap(Bitmap bitmap,float ratio,boolean isSourceBitmapCopy) {
		// Box blur of radius ratio, a horizontal pass then a vertical one.
		Bitmap result = isSourceBitmapCopy ? bitmap : copyBitmap(bitmap);
		// The cast truncates the ratio, so 6.0 gives a window of up to 13 samples: the pixel
		// itself and 6 on each side.
		int w = result.getWidth(), h = result.getHeight(), r = (int) ratio;
		int[] pixels = new int[w * h], out = new int[w * h];
		// Pixels are read as packed ARGB ints, row by row, with a stride of w.
		result.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int pass = 0; pass < 2; pass++) {
			// Pass 0 averages along each of the h rows of length w. Pass 1 averages down each of
			// the w columns of the row-blurred data, and together the two passes give a 2-D box
			// blur.
			int len = pass == 0 ? w : h, lines = pass == 0 ? h : w;
			for (int line = 0; line < lines; line++) {
				for (int i = 0; i < len; i++) {
					int a = 0, red = 0, green = 0, blue = 0, n = 0;
					// The window is clipped at the edges and n counts only the samples used. For
					// example, i=0 with r=6 covers indexes 0 to 6, so n=7 and border pixels are
					// not darkened by samples that don't exist.
					for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
						int c = pass == 0 ? pixels[line * w + k] : pixels[k * w + line];
						// The unsigned shift keeps alpha in 0 to 255; a signed shift would give
						// negative values for alphas above 127.
						a += c >>> 24;
						red += (c >> 16) & 255;
						green += (c >> 8) & 255;
						blue += c & 255;
					}
					// Each average stays within 0 to 255, so the four channels pack back into an
					// int without overlapping.
					out[pass == 0 ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
				}
			}
			// The arrays are swapped so that the next pass reads this pass's output; after both
			// passes the final pixels are in pixels.
			int[] swap = pixels;
			pixels = out;
			out = swap;
		}
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}

	/**
	 * Any exception is turned into null, which the load task treats as having nothing to blur.
	 */
	private Bitmap loadWallpaperBitmap() {
		try {
			Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
			return wallpaper != null ? drawableToBitmap(wallpaper) : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private Bitmap drawableToBitmap(Drawable drawabl) {
		// Drawables with no intrinsic size report -1; clamping to 1 keeps createBitmap from
		// getting a zero or negative size.
		int w = Math.max(1, drawabl.getIntrinsicWidth()), h = Math.max(1, drawabl.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawabl.setBounds(0, 0, w, h);
		drawabl.draw(new Canvas(bitmap));
		return bitmap;
	}

	private Bitmap.Config getBitmapConfig(Bitmap bitmap) {
		// getConfig can return null for some bitmap formats, so the copy falls back to ARGB_8888.
		return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
	}
	/**
	 * Decodes the blur3.jpg file that BlurTask saves into the same folder as saveBitmap, then
	 * returns a mutable ARGB_8888 copy and recycles the decoded original.
	 */
	public static Bitmap loadBlurredWallpaper(){
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/3D_Launcher_wallpaper";
		Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path + "/blur3.jpg",
				800);
		if (bitmap != null) {
			try {
				Bitmap temp = bitmap;

				if (bitmap != null)
					bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
				if (temp != null)
					temp.recycle();
				return bitmap;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return null;
	}
	public static Bitmap loadOverlayPreview(){
		Bitmap bitmap = null;
		// If decoding returns null, the log call throws and the catch swallows the exception,
		// leaving bitmap null so the method returns null.
		try {
			bitmap = BitmapUtil.decodeSampledBitmap("/storage/emulated/0/Android/data/com.sec.android.app.launcher/cache/homescreenPreview.png",
					100);
			Log.i("launcherDebug", "overlay "+bitmap.getWidth()+" "+bitmap.getHeight());
		}catch (Exception e){
			e.printStackTrace();
		}
		if (bitmap != null) {
			try {
				Bitmap temp = bitmap;
				if (bitmap != null)
					bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
				// The bitmap is recycled only when it hasn't already been recycled.
				if (temp != null && !temp.isRecycled())
					temp.recycle();
				return bitmap;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return null;
	}
}
