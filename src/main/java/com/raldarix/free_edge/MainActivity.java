/*
 * Main settings screen for the edge feature. onCreate binds the views, builds a row of color
 * swatches from COLORS and wires the listeners, then setupContext, loadSettings and updateViews
 * run in that order, because the refresh methods need the preferences and the billing helper.
 * Clicks go through onClick, which switches EdgePeopleService on or off, opens the color and
 * remove-ads panels, picks an image to set as wallpaper, or starts other screens. isRunning
 * mirrors the edge_enable preference, and the edge_color preference holds an index into COLORS.
 * canShowAd is changed by the billing callbacks and by the ad listener.
 */
package com.raldarix.free_edge;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.activity.ContactActivity;
import com.common.activity.EdgePanelsActivity;
import com.common.activity.Effect_select_activity;
import com.common.activity.HelpActivity;
import com.common.activity.IconSettingActivity;
import com.common.activity.PrivacyPolicyActivity;
import com.common.data.app.EasyController;
import com.common.data.app.OtherAppsActivity;
import com.android.iab.GoogleIABListener;
import com.common.tool.BillingManager;
import com.common.tool.ads.AdController;
import com.common.tool.ui.ClickHandler;
import com.common.tool.ui.TaskExecutor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
public class MainActivity extends Activity implements
		View.OnClickListener,
		GoogleIABListener
		{

	static {
		fixHelper.fixfunc(new int[]{1281, 1282, 1283, 1284, 1285, 1286, 1287, 1288, 1289, 1290, 1291, 1292, 1293, 1294,
				1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309, 1310, 1311,
				1312, 1313, 1314, 1315});
	}

	/**
	 * Static, so it keeps its value between activity instances; it is reloaded from edge_enable on
	 * every resume.
	 */
	public static boolean isRunning = false;
	public static boolean isPaused = false;

	private SharedPreferences preferences = null;
	private SharedPreferences.Editor preferencesEditor = null;

	private ClickHandler clickHandler = null;
	AdController adController;
	InterstitialAd interstitialAd;
	AdRequest adRequest;
	public ImageView imageView;
	/**
	 * Cleared after the user leaves the app through an ad, or when a purchase or product query
	 * succeeds.
	 */
	boolean canShowAd = true;
	/**
	 * False for one second after each toggle, which drops repeated taps on the switch.
	 */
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
	 * The edge_color preference indexes this array and ShareHelper.labelStringIds alike, so the
	 * two must stay the same length and in the same order; the default index 6 picks the
	 * 0xFFFFFFFF entry.
	 */
	private static int[] COLORS = {
			0xFFF16D21, 0xFFEAB001, 0xFF70AE0E, 0xFF00B09F, 0xFF0FAAE3,
			0xFFF12E6A, 0xFFFFFFFF, 0xFF9C27B0, 0xFF3D53CB };

	private Bitmap previewBitmap = null;

	public BillingManager billingHelper = null;
	public ArrayList<String> productIds = null;
	private String savedPath = "";
	/**
	 * Created on the main thread during construction, so applyWallpaper can post to it from
	 * another thread and still have the toasts shown on the main thread; what 1 means success and
	 * any other value means failure.
	 */
	private Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{1088, 1});
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1)
				clickHandler.showToast(getString(R.string.main_wallpaper_done, savedPath));
			else
				clickHandler.showToast(getString(R.string.main_wallpaper_failed));
		}
	};
	int counter = 0;

	/**
	 * Writes the bitmap as <title>.jpg into one folder on external storage and replaces any
	 * earlier file of that name. mkdir creates only the last level of the path, and every failure
	 * is swallowed.
	 */
	public static void saveBitmap(Context context, Bitmap bitmap, String title) {
		try {
			String path = Environment.getExternalStorageDirectory().getPath()
					+ "/3D_Launcher_wallpaper";
			String filepath = path + "/" + title + ".jpg";
			File dirs = new File(path);
			if (!dirs.exists())
				dirs.mkdir();
			File file = new File(filepath);
			if (file.exists()) {
				file.delete();
			}

			// try-with-resources closes the stream even when compression throws.
			try (FileOutputStream fos = new FileOutputStream(file)) {
				// JPEG at the best quality, as the .jpg name says; only a file written whole goes
				// to the media scanner.
				boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				if (written)
					scanMediaFile(context, filepath);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Asks the media scanner to index the new file so that gallery apps can see it.
	 */
	public static void scanMediaFile(Context context, String filepath) {
		Intent mScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri fileUri = Uri.fromFile(new File(filepath));
		mScanIntent.setData(fileUri);

		context.sendBroadcast(mScanIntent);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		mainLayout = (RelativeLayout) findViewById(R.id.main_root);
		titleText = (TextView) findViewById(R.id.main_title);
		versionText = (TextView) findViewById(R.id.main_version);
		statusText = (TextView) findViewById(R.id.main_status);
		actionButton = (Button) findViewById(R.id.main_switch);
		nameText = (TextView) findViewById(R.id.main_color_name);
		imageView = (ImageView) findViewById(R.id.main_preview);
		priceText = (TextView) findViewById(R.id.main_ads_status);
		secondButton = (Button) findViewById(R.id.main_ads_button);
		descriptionText = (TextView) findViewById(R.id.main_ads_desc);
		shadowView = findViewById(R.id.main_shade);
		overlayView = findViewById(R.id.main_color_panel);
		dividerView = findViewById(R.id.main_ads_panel);
		topLayout = (LinearLayout) findViewById(R.id.main_colors);
		colorLayoutA = (LinearLayout) findViewById(R.id.main_people);
		colorLayoutB = (LinearLayout) findViewById(R.id.main_panels);
		colorLayoutC = (LinearLayout) findViewById(R.id.main_effects);
		colorLayoutD = (LinearLayout) findViewById(R.id.main_icon);
		colorLayoutE = (LinearLayout) findViewById(R.id.main_color_notification);
		colorLayoutF = (LinearLayout) findViewById(R.id.main_rocket);
		colorLayoutG = (LinearLayout) findViewById(R.id.main_other_apps);
		colorLayoutH = (LinearLayout) findViewById(R.id.main_help);
		colorLayoutI = (LinearLayout) findViewById(R.id.main_privacy);
		colorLayoutJ = (LinearLayout) findViewById(R.id.main_wallpapers);
		colorLayoutK = (LinearLayout) findViewById(R.id.main_apply_wallpaper);
		colorLayoutL = (LinearLayout) findViewById(R.id.main_color_row);
		colorLayoutM = (LinearLayout) findViewById(R.id.main_edge_row);
		colorLayoutN = (LinearLayout) findViewById(R.id.main_ads_row);
		// Each row is handled by this activity's onClick, which tells them apart by view id.
		LinearLayout[] rows = { colorLayoutA, colorLayoutB, colorLayoutC, colorLayoutD, colorLayoutE, colorLayoutF,
				colorLayoutG, colorLayoutH, colorLayoutI, colorLayoutJ, colorLayoutK, colorLayoutL, colorLayoutM,
				colorLayoutN };
		for (LinearLayout row : rows)
			row.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
		// Each swatch is 28dp tall and has equal weight, so the nine swatches share the row width
		// evenly.
		int size = ShareHelper.dpToPx(this, 28);
		for (int i = 0; i < COLORS.length; i++) {
			View swatch = new View(this);
			// The tag is the COLORS index that MainActivity$7 reads back and saves.
			swatch.setTag(i);
			swatch.setBackgroundColor(COLORS[i]);
			swatch.setOnClickListener(new MainActivity$7(this, overlayView));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
			params.setMargins(2, 2, 2, 2);
			topLayout.addView(swatch, params);
		}
		shadowView.setOnClickListener(new MainActivity$10(this));
		// Both panels consume their own touches, so only the shade outside them closes a panel.
		overlayView.setOnTouchListener(new MainActivity$11(this));
		dividerView.setOnTouchListener(new MainActivity$11(this));
		findViewById(R.id.main_color_close).setOnClickListener(new MainActivity$12(this, overlayView));
		findViewById(R.id.main_ads_cancel).setOnClickListener(new MainActivity$12(this, dividerView));
		findViewById(R.id.main_ads_buy).setOnClickListener(new MainActivity$6(this, dividerView));
		// If the package lookup fails, the version label keeps its text from the layout.
		try {
			versionText.setText(getString(R.string.main_version,
					getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
		} catch (PackageManager.NameNotFoundException e) {
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new MainActivity$9(this));
		adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		// Must run before loadSettings and updateViews, which read the preferences and the
		// billingHelper it sets up.
		setupContext(this);
		loadSettings();
		updateViews();
	}

	public void showAd() {
		// Shown only when ads are still allowed and the interstitial has finished loading.
		if (canShowAd && isAdReady())
			interstitialAd.show();
	}

	
	@Override
	public void onDestroy() {
		teardownContext(this);
		super.onDestroy();
	}

	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
		}
	}

	public void setColorIndex(int index) {
		// commit writes synchronously. When the service is on, showComponent sends it a new start
		// command after the new index has been stored.
		preferencesEditor.putInt("edge_color", index).commit();
		if (isRunning)
			showComponent(new ComponentName(this, EdgePeopleService.class));
		refreshColors();
		refreshPreview();
	}

	public int getColorIndex() {
		// Falls back to index 6 when no color has been saved.
		return preferences.getInt("edge_color", 6);
	}

	@Override
	public void onBackPressed() {
		// Back closes the color panel first, then the ads panel, and only when neither is showing
		// does it ask whether to exit.
		if (overlayView.getVisibility() == View.VISIBLE) {
			dismiss(overlayView);
		} else if (dividerView.getVisibility() == View.VISIBLE) {
			dismiss(dividerView);
		} else {
			dialog = new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.main_exit_message)
					.setPositiveButton(R.string.main_exit, null).setNegativeButton(R.string.main_cancel, null)
					.setNeutralButton(R.string.main_rate, null).create();
			dialog.show();
			// getButton returns null until the dialog is shown, so the custom listeners are set
			// after show(); they replace the buttons' default dismiss behavior.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MainActivity$4(this));
			dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new MainActivity$5(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isPaused = false;
		// Reloads settings on every resume, so changes made on other screens are shown here.
		restoreState();
	}

	@Override
	public void onPause() {
		super.onPause();
		isPaused = true;
		saveState();
	}

	private void setupContext(Context cxt) {
		// The preferences and their editor come from the application object, so all screens share
		// them.
		EasyController app = (EasyController) cxt.getApplicationContext();
		preferences = app.prefs;
		preferencesEditor = app.prefsEditor;
		clickHandler = new ClickHandler(cxt);
		adController = AdController.getInstance(cxt);
		productIds = new ArrayList<String>();
		productIds.add("remove_ads");
		billingHelper = new BillingManager((Activity) cxt, this);
		billingHelper.init();
	}

	private void teardownContext(Context cxt) {
		if (dialog != null)
			dialog.dismiss();
		// Drops the pending canRefresh reset and any wallpaper toasts that haven't been delivered
		// yet.
		handler.removeCallbacksAndMessages(null);
		billingHelper = null;
	}

	public void startTimer() {
		canRefresh = false;
		handler.postDelayed(new MainActivity$3(this), 1000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_switch:
		case R.id.main_edge_row:
			// Taps that arrive within one second of the last toggle are ignored.
			if (canRefresh) {
				toggleComponent(new ComponentName(this, EdgePeopleService.class));
				startTimer();
			}
			break;
		case R.id.main_color_row:
			appear(overlayView);
			break;
		case R.id.main_ads_button:
		case R.id.main_ads_row:
			appear(dividerView);
			break;
		case R.id.main_apply_wallpaper:
			// Request code 1 is the only one that onActivityResult accepts.
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
			break;
		case R.id.main_wallpapers:
			// Started by class name rather than by class reference.
			startActivity(new Intent().setClassName(this, "com.common.tool.wallpaper.WallpaperActivity"));
			break;
		case R.id.main_people:
			startActivity(new Intent(this, ContactActivity.class));
			break;
		case R.id.main_panels:
			startActivity(new Intent(this, EdgePanelsActivity.class));
			break;
		case R.id.main_effects:
			startActivity(new Intent(this, Effect_select_activity.class));
			break;
		case R.id.main_icon:
			startActivity(new Intent(this, IconSettingActivity.class));
			break;
		case R.id.main_color_notification:
			startActivity(new Intent(this, ColorNotificationActivity.class));
			break;
		case R.id.main_rocket:
			startActivity(new Intent(this, Activity_rockect_clean.class));
			break;
		case R.id.main_other_apps:
			startActivity(new Intent(this, OtherAppsActivity.class));
			break;
		case R.id.main_help:
			startActivity(new Intent(this, HelpActivity.class));
			break;
		case R.id.main_privacy:
			startActivity(new Intent(this, PrivacyPolicyActivity.class));
			break;
		}
	}

	private void showComponent(ComponentName pcName) {
		// The component is enabled before the service starts, and in hideComponent the service
		// stops before the component is disabled.
		enableComponent(pcName);
		startService(new Intent().setComponent(pcName));
	}

	private void hideComponent(ComponentName pcName) {
		stopService(new Intent().setComponent(pcName));
		disableComponent(pcName);
	}

	private void enableComponent(ComponentName pcName) {
		getPackageManager().setComponentEnabledSetting(pcName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	private void disableComponent(ComponentName pcName) {
		getPackageManager().setComponentEnabledSetting(pcName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	private void toggleComponent(ComponentName pcName) {
		// The new state is saved right away so that loadSettings on the next resume keeps it.
		isRunning = !isRunning;
		if (isRunning)
			showComponent(pcName);
		else
			hideComponent(pcName);
		saveState();
		refreshStatus();
	}

	private void refreshColors() {
		int index = getColorIndex();
		for (int i = 0; i < topLayout.getChildCount(); i++) {
			// The selected swatch stays fully opaque and every other swatch is dimmed to 30%
			// alpha.
			topLayout.getChildAt(i).setSelected(i == index);
			topLayout.getChildAt(i).setAlpha(i == index ? 1f : 0.3f);
		}
	}

	private void refreshPreview() {
		int index = getColorIndex();
		// MULTIPLY tints the preview image with the chosen color.
		imageView.setColorFilter(COLORS[index], PorterDuff.Mode.MULTIPLY);
		nameText.setText(ShareHelper.labelStringIds[index]);
	}

	private void refreshStatus() {
		// billingHelper must not be null here, since the owned state decides whether the
		// remove-ads button is shown.
		boolean owned = billingHelper.isProductOwned(productIds.get(0));
		statusText.setText(isRunning ? R.string.main_on : R.string.main_off);
		actionButton.setText(isRunning ? R.string.main_turn_off : R.string.main_turn_on);
		actionButton.setSelected(isRunning);
		priceText.setText(owned ? R.string.main_ads_owned : R.string.main_ads_not_owned);
		secondButton.setVisibility(owned ? View.GONE : View.VISIBLE);
	}

	public void applyWallpaper() {
		try {
			// Only an IOException from setBitmap reports failure; saveBitmap handles its own
			// errors. savedPath is set before the message is sent so that the toast can include
			// it.
			android.app.WallpaperManager.getInstance(this).setBitmap(previewBitmap);
			saveBitmap(this, previewBitmap, "edge_wallpaper");
			savedPath = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper/edge_wallpaper.jpg";
			handler.sendEmptyMessage(1);
		} catch (IOException e) {
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	public void initIABCall(boolean success) {
		// Product details are requested only after billing setup succeeds, and the answer arrives
		// in queryProductsCall.
		if (success)
			billingHelper.queryProducts(productIds);
	}

	@Override
	public void buyProductCall(boolean success, String productId) {
		// A successful purchase turns ads off and a failed one turns them on.
		canShowAd = !success;
		clickHandler.showToast(getString(success ? R.string.main_ads_removed : R.string.main_ads_failed));
		refreshStatus();
	}

	@Override
	public void queryProductsCall(boolean success, String productId) {
		// The result of the product query decides whether ads are allowed.
		canShowAd = !success;
		refreshStatus();
	}

	@Override
	public void destroyOrderCall(boolean success, String productId) {
		// Ads are allowed again only after a successful order removal.
		if (success) {
			canShowAd = true;
			refreshStatus();
		}
	}

	public void dismiss(View view) {
		// The shade disappears at once, while the panel is hidden by MainActivity$2 when its
		// fade-out ends.
		shadowView.setVisibility(View.GONE);
		Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		animation.setAnimationListener(new MainActivity$2(this, view));
		view.startAnimation(animation);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick with image data from the request-code-1 chooser is handled.
		if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null)
			return;
		// Cleared first, so a failed decode leaves it null and shows the failure toast.
		previewBitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first decode reads only the image size. The stream is then reopened because that
			// read used it up, and the second decode uses a sample size aimed at twice the screen
			// width by the screen height.
			options.inJustDecodeBounds = true;
			java.io.InputStream in = getContentResolver().openInputStream(data.getData());
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inSampleSize = ShareHelper.calculateInSampleSize(options,
					getResources().getDisplayMetrics().widthPixels * 2, getResources().getDisplayMetrics().heightPixels);
			options.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(data.getData());
			previewBitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
		}
		if (previewBitmap != null)
			TaskExecutor.getInstance().execute(new MainActivity$8(this));
		else
			clickHandler.showToast(getString(R.string.main_wallpaper_failed));
	}

	public void restoreState() {
		// isRunning must be reloaded before the running check below.
		loadSettings();
		// the running handle takes the settings chosen on the other screens
		if (isRunning)
			showComponent(new ComponentName(this, EdgePeopleService.class));
		updateViews();
	}

	public void saveState() {
		// commit writes synchronously.
		preferencesEditor.putBoolean("edge_enable", isRunning).commit();
	}

	public boolean isInstalled(String pkgName) {
		return ShareHelper.isPackageInstalled(this, pkgName);
	}

	public boolean isAdReady() {
		return interstitialAd != null && interstitialAd.isLoaded();
	}

	public void appear(final View view) {
		// The shade is shown together with the panel, so a tap outside the panel reaches
		// MainActivity$10 and closes it.
		shadowView.setVisibility(View.VISIBLE);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
	}

	public void loadSettings() {
		isRunning = preferences.getBoolean("edge_enable", false);
	}

	public void updateViews() {
		// refreshStatus needs billingHelper; refreshColors and refreshPreview both read the saved
		// color index.
		refreshStatus();
		refreshColors();
		refreshPreview();
	}
}
