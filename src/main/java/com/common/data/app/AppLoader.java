/*
 * Queries the package manager for the activities that answer the main/launcher intent, wraps each
 * in an AppInfo with its label, icon and names, and sorts it into the caller's maps. The maps are
 * only added to, never cleared, so entries from earlier calls stay, and a repeated key replaces
 * the earlier entry.
 */
package com.common.data.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

/** Reads the launcher activities from the package manager into the app maps. */
public class AppLoader {

	/**
	 * appMap and iconResMap use "package:class" keys, appMapById the flattened component name.
	 * Packages in EasyController.hiddenPackages go to hiddenApps instead of appMap.
	 */
	public static void loadApps(Context context, ConcurrentSkipListMap<String, AppInfo> appMap,
			ConcurrentSkipListMap<String, Integer> iconResMap, ConcurrentSkipListMap<String, AppInfo> appMapById,
			ConcurrentSkipListMap<String, AppInfo> hiddenApps) {
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
		List<String> hidden = Arrays.asList(EasyController.hiddenPackages);
		for (ResolveInfo ri : infos) {
			String packageName = ri.activityInfo.packageName;
			String className = ri.activityInfo.name;
			String key = packageName + ":" + className;
			ComponentName compName = new ComponentName(packageName, className);
			AppInfo app = new AppInfo(ri.loadLabel(pm).toString());
			app.setPackageName(packageName);
			app.setClassName(className);
			app.setComponentName(compName);
			app.setIcon(ri.loadIcon(pm));
			// The override is looked up before the hidden check, so hidden apps get their iconRes
			// as well.
			Integer res = iconResMap.get(key);
			if (res != null) {
				app.iconRes = res;
			}
			// Hiding goes by package, so every launcher activity of a listed package is hidden
			// together.
			if (hidden.contains(packageName)) {
				hiddenApps.put(key, app);
			} else {
				appMap.put(key, app);
				appMapById.put(compName.flattenToString(), app);
			}
		}
	}
}
