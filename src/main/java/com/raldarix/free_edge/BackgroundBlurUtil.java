package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
		// Runs once when the class is initialized, before any method declared here is first
		// called.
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
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static BackgroundBlurUtil getInstance()
	{
		if(instance==null)
			instance=new BackgroundBlurUtil();
		return instance;
	}
	public native void attachImageView(Context context,ImageView imageView);
	public native void attachGLView(Context context,GL2JNIView view);
	public native void setEnabled(boolean enabled);
	public native void start();
	public native void stop();
	/**
	 * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the UI
	 * thread. As a non-static inner class it holds the outer instance.
	 */
	private class WallpaperLoadTask extends AsyncTask
	{
		private Bitmap loadedBitmap=null;
		private Bitmap scaledBitmap=null;

		static {
			fixHelper.fixfunc(new int[]{247, 248, 249, 250, 251});
		}

		@Override
		protected native void onPreExecute();
		protected native Void loadBitmap(Void... params);
		protected native void onLoadDone(Void result);
		@Override
		protected native Object doInBackground(Object[] params);	
		@Override
		protected native void onPostExecute(Object result);

	}
	private class BlurTask extends AsyncTask
	{

		private Bitmap blurredBitmap=null;
		private Bitmap sourceBitmap=null;

		static {
			fixHelper.fixfunc(new int[]{292, 293, 294, 295, 296});
		}

		@Override
		protected native void onPreExecute();
		protected native Void blurInBackground(Void... params);
		protected native void onBlurDone(Void result);

		@Override
		protected native Object doInBackground(Object[] params) ;

		@Override
		protected native void onPostExecute(Object result);

	}
	private native Bitmap copyBitmap(Bitmap sourceBitmap) ;

	private native Bitmap blurBitmap(Bitmap bitmap,float ratio,boolean isSourceBitmapCopy);

	private native Bitmap loadWallpaperBitmap() ;

	private native Bitmap drawableToBitmap(Drawable drawabl);

	private native Bitmap.Config getBitmapConfig(Bitmap bitmap);
	/**
	 * Reads blur3.jpg from the directory that saveBitmap writes to. Returns null if decoding
	 * yields null or the copy throws.
	 */
	public static Bitmap loadBlurredWallpaper(){
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/3D_Launcher_wallpaper";
		Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path + "/blur3.jpg",
				(int) 800);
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
		try {
			// If decoding yields null, the log call below throws. The catch absorbs it and the
			// method returns null.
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
				// Skips recycling when the decoded bitmap is already recycled.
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
