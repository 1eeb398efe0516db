/*
 * Plain mutable holder filled through setters: AppLoader sets the label, package, class,
 * component, icon and iconRes of each launcher activity, while AppDatabase sets page, index,
 * package and class from a saved row.
 */
package com.common.data.app;

import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** One app: a launcher activity, or a saved favourite slot (page and index). */
public class AppInfo {
	private String title;
	private String packageName;
	private String className;
	private ComponentName componentName;
	private Drawable icon;
	/**
	 * Icon override id, copied by AppLoader when the app's "package:class" key is in the icon map;
	 * it stays 0 otherwise.
	 */
	public int iconRes;
	/**
	 * page and index stay 0 for apps built by AppLoader, which never sets them.
	 */
	private int page;
	private int index;

	public AppInfo() {
	}

	public AppInfo(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setComponentName(ComponentName componentName) {
		this.componentName = componentName;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	/** Loads the icon from the app's resources at the launcher's density. */
	public void loadIcon(Resources res, int resId) {
		icon = res.getDrawableForDensity(resId, EasyController.launcherDpi);
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
