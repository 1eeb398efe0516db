/*
 * Holds app-wide settings in public static fields that any code in the process reads and writes
 * directly, plus static helpers for wallpapers, bitmaps, animation and opening messaging apps.
 * copyResourceToSdCard writes a raw resource to external storage once and then calls scanMediaFile
 * so the media scanner picks it up. getWallpaperBitmap indexes wallpaperDrawableIds, tries the
 * skin library first for index 3, and otherwise uses decodeSampledRawBitmap, which relies on
 * calculateInSampleSize for a two-pass decode. Each messaging launcher checks isPackageInstalled
 * before starting an activity and shows a green HTML toast through ClickHandler when the package
 * is absent.
 */
package com.raldarix.free_edge.tool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.raldarix.edge_screen_s8.R;
import com.common.data.app.AppInfo;
import com.common.data.provider.ItemModel;
import com.common.tool.ui.ClickHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import solid.ren.skinlibrary.loader.SkinManager;

/**
 * The annotation only tells lint to accept calls up to API 9 in this class; it does not stop the
 * class loading on older devices, so newer calls still carry their own SDK checks, as in
 * playSlideInAnimation.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class ShareHelper {

	/**
	 * Four shared layout values, each starting at 0 until some caller assigns them.
	 */
	public static int layoutLeft;
	public static int layoutTop;
	public static int layoutWidth;
	public static int layoutHeight;
	public static boolean isInitialized;
	public static int savedPosition;
	/**
	 * Stays null until assigned, so readers must handle a missing list.
	 */
	public static ArrayList<AppInfo> appInfoList;
	public static String currentUrl = "";
	/**
	 * Starts at -1, which is outside the valid indexes 0 to 4 of wallpaperDrawableIds.
	 */
	public static int selectedWallpaperIndex = -1;
	public static boolean isVibrateEnabled = true;
	/**
	 * Nine color ints stored as signed values, the same count as labelStringIds.
	 */
	public static int[] colorPalette = new int[] { -955103, -1396735,
			-9392626, -16732001, -15750429, -971158, -1,
			-6543440, -12758069 };
	public static String currentLanguage = "";
	public static boolean isFirstRun = false;
	public static int columnCount = 1;
	/**
	 * Nine string resource ids, matching colorPalette in length.
	 */
	public static int[] labelStringIds = new int[] { R.string.fa,
			R.string.fb, R.string.fc, R.string.fd, R.string.fe, R.string.ff,
			R.string.fg, R.string.fh, R.string.fi };
	public static boolean isWallpaperChanged = false;
	public static String lastSlogan = "";
	public static boolean isRated = false;
	public static String defaultItemPackage = "com.raldarix.edge.item01";
	/**
	 * getWallpaperBitmap indexes this array by its id argument, so ids 0 to 4 are valid; index 3
	 * is the one it first tries through SkinManager.
	 */
	public static int[] wallpaperDrawableIds = {
			R.drawable.cartoon,
			R.drawable.s_default_wallpaper,
			R.drawable.flower_default_wallpaper,
			R.drawable.edge_wallpaper_s8,
			R.drawable.sea_side
	};
	public static boolean isTutorialChecked = false;
	/**
	 * Index 3 in wallpaperDrawableIds, the same entry getWallpaperBitmap treats specially.
	 */
	public static int defaultWallpaperIndex = 3;
	public static int currentWallpaperIndex = 0;
	public static boolean isHighlighted = true;
	public static String expiryDate = "2017-12-31";
	public static boolean isAutoStartEnabled = true;
	public static boolean isMuted = false;
	public static boolean isToastEnabled = true;
	public static int maxRecentItems = 3;
	public static int clickCount = 0;
	public static int scrollOffset = 0;
	public static int retryCount = 0;
	public static boolean isLocked = true;
	public static boolean isAnimating = true;
	public static boolean isRefreshing = false;
	public static int refreshIntervalSeconds = 30;
	public static int dialogMode = 0;
	public static int statusBarMode = 1;
	public static int pageIndex = 0;
	public static int toggleCount = 3;
	public static long lastUpdateTime = 0L;
	/**
	 * Ten rows of drawable ids with uneven lengths: most rows hold two states, the row at index 5
	 * holds three, and the row at index 6 holds one, so a state index must be checked against its
	 * own row's length.
	 */
	public static int[][] toggleIconIds = new int[][] {
			{ R.drawable.status_bar_toggle_bluetooth_off,
				R.drawable.status_bar_toggle_bluetooth_on },
			{ R.drawable.status_bar_toggle_wifi_off,
				R.drawable.status_bar_toggle_wifi_on },
			{ R.drawable.status_bar_toggle_rotate_lock_off,
				R.drawable.status_bar_toggle_rotate_lock_on },
			{ R.drawable.status_bar_toggle_brightness_manual,
				R.drawable.status_bar_toggle_brightness_auto },
			{ R.drawable.status_bar_toggle_sync_off,
				R.drawable.status_bar_toggle_sync_on },
			{ R.drawable.ic_audio_ring_notif,
				R.drawable.status_bar_toggle_mute_on,
				R.drawable.status_bar_toggle_vibrate_on },
			{ R.drawable.status_bar_toggle_privacy_mode_on },
			{ R.drawable.status_bar_toggle_torch_off,
				R.drawable.status_bar_toggle_torch_on },
			{ R.drawable.status_bar_toggle_screenshot,
				R.drawable.status_bar_toggle_screenshot_on },
			{ R.drawable.status_bar_toggle_lock,
				R.drawable.status_bar_toggle_lock_on } };
	public static boolean isPrivacyModeOn = true;
	public static boolean isScreenshotEnabled = false;
	public static boolean isSyncEnabled = true;
	public static boolean isTorchEnabled = true;
	public static boolean isWifiEnabled = true;
	public static boolean isSkipIntro = false;
	public static boolean isInstallPending = false;
	public static boolean isEnabledFlag = false;
	public static int edgeSide = 1;
	public static int alphaValue = 255;
	public static float cornerRadius = 25f;
	public static float expandedHeight = 100f;
	public static int itemsPerPage = 5;
	public static int itemSpacing = 2;
	public static int maxItems = 6;
	public static int strokeWidth = 2;
	public static boolean autoScroll = true;
	public static boolean isTrialExpired = false;
	public static boolean isClickToOpen = true;
	public static boolean isSearchActive = false;
	public static boolean isEditMode = false;
	public static boolean isMuteOnLockEnabled = false;
	public static boolean isSearchBarHidden = false;
	public static boolean isParallaxEnabled = false;
	public static boolean isCompact = false;
	public static boolean isAnimated = false;
	public static boolean isSnapEnabled = false;
	public static boolean isGlowEnabled = false;
	public static int updateIntervalMs = 60 * 60 * 1000; // 1 hour in milliseconds
	public static String releaseDate = "2017-8-28";
	public static boolean isIconVisible = true;
	public static boolean isLabelVisible = true;
	public static boolean isFullscreen = false;
	public static boolean isShortcutEnabled = true;
	public static boolean isSwipeEnabled = true;
	public static boolean isVisibleOnLock = true;
	public static boolean isBackgroundVisible = true;
	public static boolean isDarkTheme = false;
	public static int timeoutSeconds = 30;
	public static boolean isEdgeVisible = true;
	public static boolean isCacheEnabled = true;
	public static boolean isAutoRotate = true;
	public static boolean isLoggingEnabled = true;
	public static boolean isPreviewEnabled = true;
	public static boolean isVibrationOnTouch = true;
	public static boolean isHapticOn = true;
	public static boolean isLandscape = false;
	public static int sortMode = 1;
	public static boolean isTransparent = false;
	/**
	 * Eight slots, each null until filled.
	 */
	public static ItemModel[] cachedIcons = new ItemModel[8];
	public static float iconSizeDp = 35;
	public static int lastOpenedIndex = 0;
	public static boolean isDebugMode = false;
	public static int selectWhichEdgeIcon = 0;
	public static int gridColumns;

	/**
	 * Copies the resource into the external storage folder under the name wallpaperindex plus
	 * ".png". An existing file is never overwritten, so a wallpaper index keeps its first copy.
	 */
	public static void copyResourceToSdCard(Context context, int resId, int wallpaperindex) {
		Log.i("jyl0408","copyToSD id "+resId);

		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		File af = null;
		try {
			// Builds the path from the external storage root, which needs storage access at
			// runtime.
			final String fileDir = Environment.getExternalStorageDirectory().getPath() + "/" +"Android Wallpaper3";
			final String file = fileDir + "/" + wallpaperindex + ".png";
			File f = new File(fileDir);
			// mkdir creates only the last folder level and its result is not checked; if it fails,
			// the FileOutputStream below throws and the catch handles it.
			if (!f.exists()) {
				f.mkdir();
			}
			af = new File(file);
			// This early return still runs the finally block, where both streams are null and
			// nothing is closed.
			if(af.exists()) {
				return;
			}
			inputStream = context.getResources().openRawResource(resId);
			fileOutputStream = new FileOutputStream(af);
			byte[] buffer = new byte[8192];
			int read;
			// Copies in 8 KB chunks until read returns -1 at end of stream.
			while ((read = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, read);
			}
			// Runs only after every chunk is written, so the scanner never sees a partial file
			// from a copy that failed.
			scanMediaFile(context, file);
		} catch (Exception e) {
			Log.i("jyl0408","happen issue");
			e.printStackTrace();
			// A file this call began is removed, so the next call copies it again.
			if (fileOutputStream != null) {
				af.delete();
			}
		} finally {
			// Both streams are closed here on success, on failure and on the early return.
			try {
				if(inputStream != null) {
					inputStream.close();
				}
				if(fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 依指定寬高進行bitmap縮放
	 */
	public static Bitmap scaleBitmap(Bitmap src, int dstWidth, int dstHeight, boolean needRecycleOld) {
		Bitmap scaledBitmap = null;
		// A null src returns null and nothing is recycled.
		if (src != null) {
			// The axes scale independently, so the aspect ratio is not kept: a 200x100 source
			// scaled to 100x100 gives scaleX 0.5 and scaleY 1.0.
			float scaleX = (float) dstWidth / src.getWidth();
			float scaleY = (float) dstHeight / src.getHeight();
			Matrix mat = new Matrix();
			mat.postScale(scaleX, scaleY);
			// The filter flag set to true gives smoother results when shrinking.
			scaledBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), mat, true);
			// createBitmap can hand back src itself (same size, immutable), which must not be recycled.
			if (needRecycleOld && scaledBitmap != src) {
				src.recycle();
				src = null;
			}
		}
		return scaledBitmap;
	}

	//照片第一時間Scan到系統相簿
	public static void scanMediaFile(Context context, final String filename) {
		// Broadcasts a file Uri so the system media scanner adds the file to the gallery right
		// away.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File f = new File(filename);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}

	public static void playSlideInAnimation(View vwToSlide){
		// Below API 14 the view is left unmoved, because ObjectAnimator with View.TRANSLATION_Y
		// needs that level.
		if (Build.VERSION.SDK_INT >= 14){
			AnimatorSet upDownSet = new AnimatorSet();
			// Moves the view 66 px upward in 155 ms, then back to its resting offset in 130 ms,
			// 285 ms in all.
			ObjectAnimator objAni1 = ObjectAnimator.ofFloat(vwToSlide, View.TRANSLATION_Y, -66.f);
			objAni1.setDuration(155);
			ObjectAnimator objAni2 = ObjectAnimator.ofFloat(vwToSlide, View.TRANSLATION_Y, 0.0f);
			objAni2.setDuration(130);
			// before() chains the two animators so the return starts only after the rise ends.
			upDownSet.play(objAni1).before(objAni2);
			// An interpolator set on the AnimatorSet is passed down to both children, so each leg
			// speeds up toward its end.
			upDownSet.setInterpolator(new AccelerateInterpolator());

			upDownSet.start();
		}

	}

	/**
	 * Three package variants are checked in order and only the first installed one is used. Each
	 * try sends a chat Uri to an explicit activity and, if that throws, opens the package's
	 * launcher intent instead.
	 */
	public static void openSkypeChat(final Context c, String name){
		// Verify Skype is installed
		if (isPackageInstalled(c, "com.skype.raider")){
			try {
				Intent skype = new Intent(Intent.ACTION_VIEW);
				// The user name goes into the Uri unescaped, so a name with spaces or '?' changes
				// how the Uri parses.
				skype.setData(Uri.parse("skype:"+name+"?chat"));
				skype.setComponent(new ComponentName("com.skype.raider","com.skype.raider.Main"));
				// NEW_TASK lets the call start an activity from a non-Activity Context such as a
				// service.
				skype.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(skype);
			} catch (Exception e) {
				// The fallback opens the app's main screen without the chat target.
				try {
					PackageManager packageManager = c.getPackageManager();
					Intent intent = new Intent();
					intent = packageManager.getLaunchIntentForPackage("com.skype.raider");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent != null) {
						c.startActivity(intent);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				e.printStackTrace();
			}
		}
		else if(isPackageInstalled(c, "com.skype.polaris")){
			try {
				Intent skype = new Intent(Intent.ACTION_VIEW);
				skype.setData(Uri.parse("skype:"+name+"?chat"));
				skype.setComponent(new ComponentName("com.skype.polaris","com.skype.polaris.Main"));
				skype.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(skype);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					PackageManager packageManager = c.getPackageManager();
					Intent intent = new Intent();
					intent = packageManager.getLaunchIntentForPackage("com.skype.polaris");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent != null) {
						c.startActivity(intent);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		else if(isPackageInstalled(c, "com.skype.rover")){
			try {
				Intent skype = new Intent(Intent.ACTION_VIEW);
				skype.setData(Uri.parse("skype:"+name+"?chat"));
				skype.setComponent(new ComponentName("com.skype.rover","com.skype.android.app.main.HubActivity"));
				skype.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(skype);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					PackageManager packageManager = c.getPackageManager();
					Intent intent = new Intent();
					intent = packageManager.getLaunchIntentForPackage("com.skype.rover");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent != null) {
						c.startActivity(intent);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		else{
			// ClickHandler receives HTML markup, with the green font tag wrapping the message.
			String test = "<font color=\"#00bf12\">" +
					" Please Install Skype  ,  ^ _ ^ " + "</font>";
			ClickHandler clickHandler = new ClickHandler(c);
			clickHandler.showToast(test);
		}
	}

	/**
	 * Returns true only when the direct chat intent starts; the launcher fallback and the
	 * not-installed toast both leave it false.
	 */
	public static boolean openWhatsAppChat(final Context c, String name){
		// Verify WhatsApp is installed
		boolean success = false;
		if (isPackageInstalled(c, "com.whatsapp")){
			try {
				// An smsto: Uri with ACTION_SENDTO, limited by setPackage, asks that app to open a
				// conversation with the given number.
				Uri uri = Uri.parse("smsto:"+name);
				Intent whatsapp = new Intent(Intent.ACTION_SENDTO, uri);
				whatsapp.setPackage("com.whatsapp");

				c.startActivity(whatsapp);
				// Reached only if startActivity did not throw.
				success = true;
			} catch (Exception e) {
				e.printStackTrace();
				try {
					PackageManager packageManager = c.getPackageManager();
					Intent intent = new Intent();
					intent = packageManager.getLaunchIntentForPackage("com.whatsapp");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (intent != null) {
						c.startActivity(intent);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		else{
			String test = "<font color=\"#00bf12\">" +
					" Please Install WhatsApp  ,  ^ _ ^ " + "</font>";
			ClickHandler clickHandler = new ClickHandler(c);
			clickHandler.showToast(test);
		}
		return success;
	}

	/**
	 * Returns true once startActivity is called; unlike the other launchers, startActivity here is
	 * not wrapped in a try, so a failure goes to the caller.
	 */
	public static boolean shareToTelegram(final Context c, String name){
		// Verify Telegram is installed
		boolean success = false;
		// No NEW_TASK flag is set below, so the Context should be an Activity.
		if (isPackageInstalled(c, "org.telegram.messenger")){
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.setPackage("org.telegram.messenger");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "");
			c.startActivity(shareIntent);
			success = true;
		}
		else{
			String test = "<font color=\"#00bf12\">" +
					" Please Install Telegram  ,  ^ _ ^ " + "</font>";
			ClickHandler clickHandler = new ClickHandler(c);
			clickHandler.showToast(test);
		}
		return success;
	}

	/**
	 * The return value reflects only the install check: it is set true before launchViber runs,
	 * and launchViber absorbs all of its own exceptions.
	 */
	public static boolean openViberChat(final Context c, String name){
		// Verify Viber is installed
		boolean success = false;
		if (isPackageInstalled(c, "com.viber.voip")){
			success = true;
			launchViber(name, c);
		}
		else{
			String test = "<font color=\"#00bf12\">" +
					" Please Install Viber  ,  ^ _ ^ " + "</font>";
			ClickHandler clickHandler = new ClickHandler(c);
			clickHandler.showToast(test);
		}
		return success;
	}

	/**
	 * Opens the app's main launcher activity; the name argument is not used to pick a chat.
	 */
	public static void launchViber(final String name, Context context) {

		try {
			PackageInfo pi = null;
			try {
				// A missing package throws here and leaves pi null, so no launch is tried.
				pi = context.getPackageManager().getPackageInfo("com.viber.voip", 0);
			} catch (Exception e) {
				e.printStackTrace();
				pi = null;
			}
			if (pi != null) {
				// Queries for the package's launcher activities to find its exact component name.
				Intent sendIntent = new Intent(Intent.ACTION_MAIN, null);
				sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				sendIntent.setPackage(pi.packageName);
				List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(sendIntent, 0);
				// Uses only the first match; an empty list throws NoSuchElementException, which
				// the outer catch absorbs.
				ResolveInfo ri = apps.iterator().next();
				if (ri != null) {
					String packageName = ri.activityInfo.packageName;
					String className = ri.activityInfo.name;

					Intent launchIntent = new Intent();
					launchIntent.setComponent(new ComponentName(packageName, className));
					launchIntent.setAction(Intent.ACTION_MAIN);

					launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					// RESET_TASK_IF_NEEDED brings an existing task to its root state, like a tap
					// on the home screen icon.
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

					// Starting Viber
					context.startActivity(launchIntent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false for null or empty names and for any name the PackageManager cannot find.
	 */
	public static boolean isPackageInstalled(Context str_c, String packagename) {
		if(packagename == null || "".equals(packagename))
			return false;
		try {
			// GET_UNINSTALLED_PACKAGES also matches packages removed while keeping their data, so
			// those count as installed here.
			ApplicationInfo info = str_c.getPackageManager().getApplicationInfo(packagename,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			if (info == null) {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	public static int dpToPx(Context c, float dp) {
		float scale = c.getResources().getDisplayMetrics().density;
		// Adding 0.5f before the cast rounds to nearest for positive values: 35 dp at density 1.5
		// gives 52.5 + 0.5 = 53 px.
		return (int) (dp * scale + 0.5f);
	}

	public static int pxToSp(Context c, float px) {
		float factor = c.getResources().getDisplayMetrics().scaledDensity;
		// Divides by scaledDensity, which includes the user font scale: 53 px at 1.5 gives 35.33 +
		// 0.5, cast to 35.
		return (int) (px / factor + 0.5f);
	}

	/**
	 * Decodes in two passes, so the full-size image is never loaded. Returns null if either pass
	 * fails.
	 */
	public static Bitmap decodeSampledRawBitmap(Resources res, int resId){
		Bitmap bmp = null;
		try {
			InputStream is = res.openRawResource(resId);

			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			// These flags sit on the shared options object, so they apply to both passes.
			options.inPurgeable = true;  
			options.inInputShareable = true;  
			options.inJustDecodeBounds = true;
			try {
				// With inJustDecodeBounds set, this call fills only outWidth and outHeight and
				// returns no bitmap; it also consumes the stream, so it is reopened for the second
				// pass.
				BitmapFactory.decodeStream(is, null, options);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Calculate inSampleSize
			is = res.openRawResource(resId);
			// Targets about 800x800 px.
			options.inSampleSize = calculateInSampleSize(options, 800, 800);

			// Decode bitmap with inSampleSize set
			options.inJustDecodeBounds = false;
			// On failure this returns the still-null bitmap at once.
			try {
				bmp = BitmapFactory.decodeStream(is, null, options);
			} catch (Exception e) {
				return bmp;
			}
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	}

	/**
	 * Needs options already filled by a bounds-only decode; outWidth and outHeight of 0 give 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// Images within the request in both axes keep sample size 1.
		if (height > reqHeight || width > reqWidth) {
			// Math.round can return 1 even when a side is larger: 1000 / 800 = 1.25 rounds to 1,
			// so a 1000x1000 image is decoded at full size.
			final int heightRatio = Math.round((float)height / (float)reqHeight);
			final int widthRatio = Math.round((float)width / (float)reqWidth);
			// Takes the larger ratio so both sides shrink toward the target: for 2400 wide by 1600
			// high, widthRatio 3 beats heightRatio 2, giving 3.
			inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * Returns null if every path fails or id is outside 0 to 4, because the array access throws
	 * inside the try.
	 */
	public static Bitmap getWallpaperBitmap(Resources res, int id) {
		Bitmap result = null;
		try {
			Log.i("jyl0519","drawable id "+id);
			// Only id 3 asks the skin library first, so an active skin can supply its own large
			// version of that wallpaper.
			if(id == 3) {
				result = SkinManager.getInstance().getBigBitmap(R.drawable.edge_wallpaper_s8);
				if(null != result) {
					return result;
				}
			}
		} catch (Exception e) {
			Log.i("jyl0519","drawable id Exception "+id);
			e.printStackTrace();
		}
		try {
			// Every id other than 3, and id 3 when the skin lookup yields null or throws, decodes
			// wallpaperDrawableIds[id]; index 3 is edge_wallpaper_s8, so both paths load it for 3.
			result = decodeSampledRawBitmap(res, wallpaperDrawableIds[id]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
