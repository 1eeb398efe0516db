package com.raldarix.free_edge;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.android.iab.GoogleIABListener;
import com.common.tool.BillingManager;
import com.common.tool.ads.AdController;
import com.common.tool.ui.ClickHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Only suppresses lint for API 16 calls. It adds no runtime version check, so older devices need
 * their own guard.
 */
@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
public class MainActivity extends Activity implements
		View.OnClickListener,
		GoogleIABListener
		{

	static {
		// Runs once when the class is initialized, so it precedes the first call to any method
		// declared here.
		fixHelper.fixfunc(new int[]{1281, 1282, 1283, 1284, 1285, 1286, 1287, 1288, 1289, 1290, 1291, 1292, 1293, 1294,
				1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309, 1310, 1311,
				1312, 1313, 1314, 1315});
	}

	/**
	 * Static, so the flag is shared by every instance and survives recreation of the activity
	 * within the process.
	 */
	public static boolean isRunning = false;
	public static boolean isPaused = false;

	private SharedPreferences preferences = null;
	private SharedPreferences.Editor preferencesEditor = null;

	private ClickHandler clickHandler = null;
	AdController toolHelper;
	InterstitialAd interstitialAd;
	AdRequest adRequest;
	public ImageView imageView;
	boolean canShowAd = true;
	boolean canRefresh = true;

	private Button actionButton = null;

	private LinearLayout topLayout = null;
	private RelativeLayout mainLayout = null;

	private View overlayView = null;
	private View shadowView = null;
	private View dividerView = null;

	private Button secondButton = null;

	private LinearLayout colorLayoutA = null;
	private LinearLayout colorLayoutB = null;
	private LinearLayout colorLayoutC = null;
	private LinearLayout colorLayoutD = null;
	private LinearLayout colorLayoutE = null;
	private LinearLayout colorLayoutF = null;
	private LinearLayout colorLayoutG = null;
	private LinearLayout colorLayoutH = null;
	private LinearLayout colorLayoutI = null;
	private LinearLayout colorLayoutJ = null;
	private LinearLayout colorLayoutK = null;
	private LinearLayout colorLayoutL = null;
	private LinearLayout colorLayoutM = null;
	private LinearLayout colorLayoutN = null;

	private TextView titleText = null;

	private AlertDialog dialog = null;

	private TextView priceText = null;
	private TextView nameText = null;
	private TextView descriptionText = null;
	private TextView countText = null;

	private TextView versionText = null;
	private TextView statusText = null;

	/**
	 * Opaque ARGB values (alpha 0xFF). There are nine entries, so valid indexes are 0 to 8.
	 */
	private static int[] COLORS = {
			0xFFF16D21, 0xFFEAB001, 0xFF70AE0E, 0xFF00B09F, 0xFF0FAAE3,
			0xFFF12E6A, 0xFFFFFFFF, 0xFF9C27B0, 0xFF3D53CB };

	private Bitmap previewBitmap = null;

	public BillingManager billingHelper = null;
	public ArrayList<String> productIds = null;
	private String savedPath = "";
	/**
	 * The no-argument Handler binds to the Looper of the thread that creates the activity,
	 * normally the main thread, so messages are handled there.
	 */
	private Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{1088, 1});
		}

		@Override
		public native void handleMessage(Message msg);
	};
	int counter = 0;

	/**
	 * Writes the bitmap to title + ".jpg" in the wallpaper directory on external storage and
	 * replaces any file of that name. The title is used verbatim in the path.
	 */
	public static void saveBitmap(Context context, Bitmap bitmap, String title) {
		// An exception the inner handlers don't catch, such as one from a null bitmap, is
		// discarded here, so callers cannot detect a failed save.
		try {
			String path = Environment.getExternalStorageDirectory().getPath()
					+ "/3D_Launcher_wallpaper";
			String filepath = path + "/" + title + ".jpg";
			File dirs = new File(path);
			// mkdir creates only the last path level. If it fails, opening the stream throws
			// FileNotFoundException, which is caught below.
			if (!dirs.exists())
				dirs.mkdir();
			File file = new File(filepath);
			if (file.exists()) {
				file.delete();
			}

			try {
				FileOutputStream fos = new FileOutputStream(file);
				// PNG is lossless, so the quality argument 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Runs even when the write failed, because both exceptions above are only printed.
			scanMediaFile(context, filepath);
		} catch (Exception e) {
		}

	}

	public static void scanMediaFile(Context context, String filepath) {
		// Asks the media scanner to index the file so gallery apps show it. The broadcast is sent
		// whether or not the file exists.
		Intent mScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri fileUri = Uri.fromFile(new File(filepath));
		mScanIntent.setData(fileUri);

		context.sendBroadcast(mScanIntent);
	}

	@SuppressLint("NewApi")
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native void showAd();

	
	@Override
	public native void onDestroy();

	@Override
	protected native void finalize();

	public native void setColorIndex(int index);

	public native int getColorIndex();

	@Override
	public native void onBackPressed();

	@Override
	public native void onResume();

	@Override
	public native void onPause();

	private native void setupContext(Context cxt);

	private native void teardownContext(Context cxt);

	public native void startTimer();

	@Override
	public native void onClick(View v);

	private native void showComponent(ComponentName pcName);

	private native void hideComponent(ComponentName pcName);

	private native void enableComponent(ComponentName pcName);

	private native void disableComponent(ComponentName pcName);

	private native void toggleComponent(ComponentName pcName);

	private native void refreshColors();

	private native void refreshPreview();

	private native void refreshStatus();

	public native void applyWallpaper();

	@Override
	public native void initIABCall(boolean success);

	@Override
	public native void buyProductCall(boolean success, String productId);

	@Override
	public native void queryProductsCall(boolean success, String productId);

	@Override
	public native void destroyOrderCall(boolean success, String productId);

	public native void dismiss(View view);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);

	public native void restoreState();

	public native void saveState();

	public native boolean isInstalled(String pkgName);

	public native boolean isAdReady();

	public native void appear(final View view);

	public native void loadSettings();

	public native void updateViews();
}
