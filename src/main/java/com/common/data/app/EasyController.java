/*
 * Application object that sets up shared state on create. It reads preferences into ShareHelper
 * flags, takes grid and icon sizes from integer resources, and builds ten favourite slots in
 * ShareHelper.appInfoList from AppDatabase. It also copies wallpapers to storage on a thread and
 * configures the image loader. The app maps are filled by AppLoader inside LoadAppsTask. Package
 * broadcasts, locale changes and changeIcons all go through reloadApps, which runs at most one
 * load at a time plus one queued follow-up, and each finished load broadcasts updateListAction.
 */
package com.common.data.app;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import solid.ren.skinlibrary.SkinConfig;
import solid.ren.skinlibrary.base.SkinBaseApplication;

@TargetApi(9)
public class EasyController extends SkinBaseApplication {

	/**
	 * Static layout values filled from integer resources in onCreate; they read 0 until then.
	 */
	public static int columnCount, cellWidth, cellHeight;
	/** 对应系统的dpi与桌面应用程序分辨率dpi */
	public static int systemDpi, launcherDpi;
	/**
	 * Assigned in the constructor, so getInstance returns null only before the Application object
	 * exists.
	 */
	private static EasyController instance;
	/** AppInfo应用列表更新Action */
	public static String updateListAction = "UPdateListData";
	// Set when a reload is requested while a load is still running
	static boolean pendingReload = false;
	/**
	 * Starts as the locale's display language name; onConfigurationChanged compares it with
	 * Locale.toString() and then stores that form instead.
	 */
	public static String language = "";
	/**
	 * Shared by AppNameComparator to order keys. It is recreated in changeIcons and on a language
	 * change, so ordering follows the current default locale.
	 */
	private static Collator collator = Collator.getInstance();

	/** 图标大小, 间距 */
	public static int iconSize = 0, iconGap = 0, iconType = 0;
	public static int pageSize;

	public final static String[] hiddenPackages = { "EASY_CLOCK" };

	/**
	 * The private "edge" preferences and one editor, opened in onCreate and borrowed by activities
	 * such as OtherAppsActivity; both are null before onCreate.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public static EasyController getInstance() {
		return instance;
	}

	public EasyController() {
		instance = this;
	}

	IconLoader iconLoader;
	/**
	 * Filled by AppLoader.loadApps on a background thread. Skip-list maps tolerate iteration on
	 * the main thread while that load writes, since their iterators are weakly consistent.
	 */
	public ConcurrentSkipListMap<String, AppInfo> appMap;
	public ConcurrentSkipListMap<String, AppInfo> appMapById;
	public ConcurrentSkipListMap<String, AppInfo> hiddenApps;
	/**
	 * Keyed by "package:class" strings ordered with AppNameComparator; values are drawable
	 * resource ids that override a slot's iconRes in loadAppInfo.
	 */
	public ConcurrentSkipListMap<String, Integer> iconResMap;

	LoadAppsTask loadTask;
	/**
	 * True from the start of a load until the onPostExecute that queues no follow-up.
	 */
	private boolean refreshing;
	/**
	 * Pushes the current icon map into the loader, rebuilds the favourite slots from scratch, then
	 * clears appMap and queues a full reload. With available true it also sets three ShareHelper
	 * flags and stores each one, committing after every put.
	 */
	public void changeIcons(boolean available) {
		Log.i("kpw0628","change_icons");
		if (iconResMap != null && iconLoader != null) {
			iconLoader.setIconMap(iconResMap);
		}
		
		loadAppList(true);

		collator = Collator.getInstance();
		appMap.clear();
		reloadApps();
		if(available){
			ShareHelper.isWallpaperChanged=false;
			ShareHelper.isFirstRun=false;
			ShareHelper.isDebugMode=true;		
			prefsEditor.putBoolean("support_wallpaper",ShareHelper.isDebugMode);
			prefsEditor.commit();
			prefsEditor.putBoolean("local_wallpaper_enable",ShareHelper.isWallpaperChanged);
			prefsEditor.commit();
			prefsEditor.putBoolean("edge_wallpaper_web_enable",ShareHelper.isFirstRun);
			prefsEditor.commit();
		}

	}

	/**
	 * Maps the stored icon type to flags. Type 0 turns isDebugMode off; types 4, 5 and 6 turn it
	 * on with defaultWallpaperIndex 0, 1 and 2. Any other value changes nothing, and the
	 * reassignments of currentWallpaperIndex keep its value.
	 */
	public void applyIconType(){
		switch (ShareHelper.currentWallpaperIndex) {
		case 0: 
			ShareHelper.currentWallpaperIndex = 0;
			ShareHelper.isDebugMode=false;
			break;
		case 4: 
			ShareHelper.currentWallpaperIndex = 4;
			ShareHelper.defaultWallpaperIndex=0;
			ShareHelper.isDebugMode=true;
			break;
		case 5:
			ShareHelper.currentWallpaperIndex = 5;
			ShareHelper.defaultWallpaperIndex=1;
			ShareHelper.isDebugMode=true;
			break;
		case 6:
			ShareHelper.currentWallpaperIndex = 6;
			ShareHelper.defaultWallpaperIndex=2;
			ShareHelper.isDebugMode=true;
			break;
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		SkinConfig.setCanChangeFont(true);
		SkinConfig.setDebug(true);
		// computeDensity also sets systemDpi as a side effect.
		launcherDpi = computeDensity();
		// Must exist before IconLoader is built and before loadAppList, because loadAppInfo looks
		// icons up in it.
		iconResMap = new ConcurrentSkipListMap<String, Integer>(new AppNameComparator());
		prefs = getSharedPreferences("edge", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// A stored true is read, then turned back to false and saved, so this flag begins every
		// session off.
		ShareHelper.isGlowEnabled=prefs.getBoolean("rocket_is_open_or_not", ShareHelper.isGlowEnabled);
		if(ShareHelper.isGlowEnabled){
			ShareHelper.isGlowEnabled=false;
			prefsEditor.putBoolean("rocket_is_open_or_not", false);
			prefsEditor.commit();
		}
		ShareHelper.currentWallpaperIndex=prefs.getInt("type_icon", ShareHelper.currentWallpaperIndex);
		// A stored type 7 is turned into 0 and saved before applyIconType maps it.
		if(ShareHelper.currentWallpaperIndex==7){
			ShareHelper.currentWallpaperIndex=0;
			prefsEditor.putInt("type_icon", ShareHelper.currentWallpaperIndex);
			prefsEditor.commit();
		}
		applyIconType();
		ShareHelper.isHapticOn=prefs.getBoolean("edge_location_can_move", ShareHelper.isHapticOn);
		ShareHelper.isRated=prefs.getBoolean("wallpaperWater", ShareHelper.isRated);
		
		iconLoader = new IconLoader(this, iconResMap);
		appMap = new ConcurrentSkipListMap<String, AppInfo>();
		appMapById = new ConcurrentSkipListMap<String, AppInfo>();
		hiddenApps = new ConcurrentSkipListMap<String, AppInfo>();

		// Listen for package changes
		IntentFilter pkgfilter = new IntentFilter();
		// Package broadcasts carry a "package:" data URI, so the filter needs the package scheme
		// at 209 or it matches none of them.
		pkgfilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		pkgfilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		pkgfilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		pkgfilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		pkgfilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		pkgfilter.addDataScheme("package");

		// Registered on the application context and unregistered in onTerminate.
		getApplicationContext().registerReceiver(packageReceiver, pkgfilter);

		language = getResources().getConfiguration().locale.getDisplayLanguage();

		// pageSize must be set before loadAppList, which uses it as the page of favourites to
		// load.
		columnCount = getResources().getInteger(R.integer.j);
		iconSize = getResources().getInteger(R.integer.g);
		iconGap = getResources().getInteger(R.integer.h);
		iconType = getResources().getInteger(R.integer.k);
		pageSize=   getResources().getInteger(R.integer.i);
		cellWidth=   getResources().getInteger(R.integer.l);
		cellHeight=   getResources().getInteger(R.integer.m);
		// false keeps an existing list, so only the first call per process builds it.
		loadAppList(false);

		// Copies every wallpaper drawable to storage off the main thread, from the last index to
		// the first. A failure on one is printed and the rest still run.
		new Thread(){
			public void run(){
				try {
					for(int i=ShareHelper.wallpaperDrawableIds.length-1;i>=0;i--){
						try {
							ShareHelper.copyResourceToSdCard(EasyController.this, ShareHelper.wallpaperDrawableIds[i], i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
		// ImageLoader is a global singleton; display calls elsewhere rely on this init having run.
		initImageLoader();
	}

	/**
	 * By default the same placeholder shows while loading and on failure. Images are cached in
	 * memory and on disk and decoded as RGB_565, 2 bytes per pixel. The disk cache lives in a
	 * folder on external storage.
	 */
	public void initImageLoader() {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loader)
				.showImageOnFail(R.drawable.image_loader).resetViewBeforeLoading(false).delayBeforeLoading(0)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(false).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
				.handler(new Handler()).build();
		File cacheDir = new File(Environment.getExternalStorageDirectory()
				.getPath()
				+ File.separator
				+ "MyDemo"
				+ File.separator
				+ "files");
		// Five worker threads take tasks in FIFO order. Memory copies are decoded to at most
		// 1500x1500, and only one size of each image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.memoryCacheExtraOptions(1500, 1500)
				.threadPoolSize(5)
				.threadPriority(4)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				// 2 Mb
				.memoryCacheSizePercentage(13).diskCacheSize(500 * 1024 * 1024)
				// 500 Mb
				.diskCacheFileCount(5000)
				.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir))
				.imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(getApplicationContext()))
				.imageDecoder(new com.nostra13.universalimageloader.core.decode.BaseImageDecoder(true))
				.defaultDisplayImageOptions(defaultOptions)
				.build();
		ImageLoader.getInstance().init(config);
	}
	
	
	/**
	 * Resets the list to ten Add placeholders, then overlays each saved favourite on its index via
	 * loadAppInfo. Favourites come from page pageSize, up to ten items. Saved entries that no
	 * longer resolve are reset and stored as empty.
	 */
	public void loadAppList(boolean reset){
		if(ShareHelper.appInfoList==null||reset){
			ShareHelper.appInfoList=new ArrayList<AppInfo>();
			ShareHelper.appInfoList.clear();
			// The placeholders give set(index) in loadAppInfo a slot to replace; an index of 10 or
			// more would throw IndexOutOfBoundsException.
			for(int i=0;i<10;i++){
				AppInfo item=createAddItem();
				ShareHelper.appInfoList.add(item);
			}
			AppDatabase db = new AppDatabase(this);
			ArrayList<AppInfo> appinfolist=new ArrayList<AppInfo>();
			appinfolist=db.loadItems("favorites",pageSize,10);
			for(AppInfo info1:appinfolist){
				loadAppInfo(info1);
			}
			db.close();
			
		}
		long endTime = System.currentTimeMillis();
		
	}

	/**
	 * Placeholder for an empty slot: no package, component or class, a blank title, and add_new as
	 * both drawable and iconRes.
	 */
	AppInfo createAddItem(){
		AppInfo addInfo=new AppInfo("Add");
		addInfo.setPackageName(null);
		addInfo.setComponentName((ComponentName)null);
		addInfo.setClassName(null);
		addInfo.setIcon(getResources().getDrawable(R.drawable.add_new));
		addInfo.iconRes=R.drawable.add_new;
		addInfo.setTitle("");
		return addInfo;
	}
	/**
	 * Turns a saved slot into a live entry. A null package or class, or an empty package name,
	 * resets the slot, as does a component the PackageManager cannot find. Otherwise the icon and
	 * label come from the activity, iconRes is replaced when iconResMap has the "package:class"
	 * key, and the entry takes slot getIndex().
	 */
	private void loadAppInfo(AppInfo app){
		String packageName=app.getPackageName();
		String className=app.getClassName();
		int index=app.getIndex();
		Log.i("loadCurrentApp",packageName+" "+className+" "+index);
		if(packageName!=null&&className!=null){
			if(packageName.length()==0||className==""){
				resetItem(index);
				return;
			}
		}else{
			resetItem(index);
			return;
		}
		ComponentName compName=new ComponentName(packageName, className);
		Drawable icon = null;
		ActivityInfo activityInfo = new ActivityInfo();
		PackageManager pm = getPackageManager();
		try {
			activityInfo = pm.getActivityInfo(compName, PackageManager.GET_INTENT_FILTERS);
			Resources res = pm.getResourcesForActivity(compName);

			if (icon != null) {
				app.setIcon((Drawable) null);
			} else {
				app.loadIcon(res, activityInfo.getIconResource());
			}
			app.setComponentName(compName);
			app.setTitle(activityInfo.loadLabel(pm).toString());
			
			EasyController application = ((EasyController) getApplicationContext());
			String componentName=packageName+":"+className;
			// Key built as package + ":" + class, e.g. "com.example.app:com.example.app.Main".
			Integer res1=application.iconResMap.get(componentName);
			if(res1!=null){
				app.iconRes=res1;
			}
			ShareHelper.appInfoList.set(app.getIndex(), app);
		} catch (PackageManager.NameNotFoundException e) {
			resetItem(index);
		}
	}
	
	/**
	 * Puts a fresh placeholder in the slot and stores an empty record, so the slot is also empty
	 * on the next load.
	 */
	public void resetItem(int index){
		ShareHelper.appInfoList.set(index, createAddItem());
		saveItem(index);
	}
	/**
	 * An empty package and class on the current page mark the slot as free; loadAppInfo resets any
	 * entry read back with an empty package.
	 */
	AppInfo saveItem(int index){
		AppInfo info=new AppInfo();
		info.setPackageName("");
		info.setClassName("");
		info.setPage(pageSize);
		info.setIndex(index);
		AppDatabase db=new AppDatabase(this);
		db.save(info);
		if(db!=null){
			db.close();
		}
		return info;
	}
	/**
	 * The data string looks like "package:com.example.app", so splitting on ':' puts the package
	 * name at index 1. On removal, the first appMap entry with that package is dropped and
	 * updateListAction is broadcast at once. On a change, appMap is cleared. Every intent with a
	 * package name then reaches reloadApps.
	 */
	BroadcastReceiver packageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String dataStr = intent.getDataString();
			String pkgName[] = null;
			if (dataStr != null) {
				pkgName = dataStr.split(":");
			}
			if (pkgName != null && pkgName.length > 1
					&& pkgName[1] != null) {
				if (intent.getAction() == Intent.ACTION_PACKAGE_REMOVED) {
					for (Map.Entry<String, AppInfo> entry : appMap
							.entrySet()) {
						AppInfo app = entry.getValue();
						String key = entry.getKey();
						if (app.getPackageName().equals(pkgName[1])) {
							appMap.remove(key);
							// Only the first match is removed; break also ends the iteration right
							// after the removal.
							break;
						}
					}
					Intent i = new Intent();
					i.setAction(updateListAction);

					sendBroadcast(i);
				} else if (intent.getAction() == Intent.ACTION_PACKAGE_CHANGED) {
					Log.i("EasyLauncher.EasyController",
							"Intent.ACTION_PACKAGE_CHANGED has been called for "
									+ pkgName[1]);
					appMap.clear();
				}
				reloadApps();
			}
		}
	};

	/**
	 * Starts a load without the running-task check that reloadApps makes.
	 */
	public void startLoading() {
		loadTask = new LoadAppsTask();

		loadTask.executeOnExecutor(Executors.newCachedThreadPool(), "");
		setRefreshing(true);
	}

	/**
	 * After this, appMap and iconLoader are null, so any later use of them would throw.
	 */
	@Override
	public void onTerminate() {
		getApplicationContext().unregisterReceiver(packageReceiver);
		if (appMap != null) {
			appMap.clear();
		}
		appMap = null;
		if (iconLoader != null) {
			iconLoader.release();
		}
		iconLoader = null;
		super.onTerminate();
	}

	public void setRefreshing(boolean bool) {
		refreshing = bool;
	}

	public boolean getRefreshing() {
		return refreshing;
	}

	/**
	 * When the language differs, the collator is recreated for the new default locale and appMap
	 * is cleared and reloaded, so names re-sort. The new Locale.toString() value is then recorded.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Locale newLang = newConfig.locale;
		if (language != null && !language.equals(newLang.toString())) {
			collator = Collator.getInstance();
			appMap.clear();
			reloadApps();
			language = newLang.toString();
		}
	}


	/**
	 * Sets systemDpi from the system display, then scales the app's density by the ratio of the
	 * app icon dimension to the system icon size. The result is rounded up to the next of 120,
	 * 160, 240, 320, or capped at 480. Equal sizes keep the display density, and without resources
	 * the result is 240. Example: 96 px against 72 px at 320 dpi gives 426, which becomes 480.
	 */
	public int computeDensity() {
		Resources res = getResources();
		Resources sysRes = Resources.getSystem();
		systemDpi = sysRes.getDisplayMetrics().densityDpi;
		int finalDpi = 240;
		if(res != null) {
			// Select suitable dpi for launcher
			int idpi = res.getDimensionPixelSize(R.dimen.dj);
			int sysdpi = sysRes.getDimensionPixelSize(android.R.dimen.app_icon_size);
			DisplayMetrics metrics = res.getDisplayMetrics();
			if (idpi == sysdpi) {
				finalDpi = metrics.densityDpi;
			} else {
				finalDpi = (int) (((float) idpi / sysdpi) * metrics.densityDpi);
				// Minimum resolution
				if (finalDpi <= 120)
					finalDpi = 120;
				else if (finalDpi <= 160)
					finalDpi = 160;
				else if (finalDpi <= 240)
					finalDpi = 240;
				else if (finalDpi <= 320)
					finalDpi = 320;
				else
					finalDpi = 480;
			}
		}
		return finalDpi;
	}

	/**
	 * Orders "package:class" keys with the shared collator. When one key's package part contains
	 * the other's, whitespace is stripped from both whole keys before comparing. Keys are cast to
	 * String, so any other type throws ClassCastException.
	 */
	static class AppNameComparator implements Comparator<Object> {
		@Override
		public int compare(Object object1, Object object2) {
			return this.compareNames((String)object1, (String)object2);
		}

		public int compareNames(String lhs, String rhs) {
			String lhstr[] = lhs.split(":");
			String rhstr[] = rhs.split(":");

			if (lhstr[0].contains(rhstr[0]) || rhstr[0].contains(lhstr[0])) {
				lhs = lhs.replaceAll("\\s", "");
				rhs = rhs.replaceAll("\\s", "");
			}
			return collator.compare(lhs, rhs);
		}
	}

	/**
	 * While a load is pending or running, this only sets pendingReload; any number of calls during
	 * one load collapse into a single follow-up. Otherwise it starts a load at once.
	 */
	void reloadApps() {
		if (loadTask != null
				&& (loadTask.getStatus() == AsyncTask.Status.RUNNING
				|| loadTask.getStatus() == AsyncTask.Status.PENDING)) {
			pendingReload = true;
		}
		else
		{
			setRefreshing(true);
			loadTask = new LoadAppsTask();
           	loadTask.executeOnExecutor(Executors.newCachedThreadPool(), "");
		}
	}

	/**
	 * doInBackground fills all four maps through AppLoader off the main thread. onPostExecute runs
	 * on the main thread, broadcasts updateListAction and chains the queued load if one was
	 * requested.
	 */
	private class LoadAppsTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected String doInBackground(String... args) {
			AppLoader.loadApps(getApplicationContext(), appMap, iconResMap, appMapById,
					hiddenApps);

			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			Intent i = new Intent();
			i.setAction(updateListAction);

			sendBroadcast(i);
			// Still refreshing only when a follow-up load starts below.
			setRefreshing(pendingReload);
			// The flag is cleared after the new task is started. Since reloadApps also runs on the
			// main thread, later calls see that task as PENDING or RUNNING and set the flag again.
			if (pendingReload) {
				loadTask = new LoadAppsTask();

				loadTask.executeOnExecutor(Executors.newCachedThreadPool(), "");
				pendingReload = false;
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {}

	}

}
