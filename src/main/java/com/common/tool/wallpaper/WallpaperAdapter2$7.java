package com.common.tool.wallpaper;

import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Holds the ImageView, second URL and title. The view stays referenced for as long as this
 * Runnable does.
 */
class WallpaperAdapter2$7 implements Runnable {
	final WallpaperAdapter2 adapter;
	final ImageView imageView;
	final String imageUrl2;
	final String title;

	@Override
	public native void run();

	WallpaperAdapter2$7(WallpaperAdapter2 paramWallpaperAdapter2,
			ImageView imageView, String imageUrl2, String title) {
		this.adapter = paramWallpaperAdapter2;
		this.imageView = imageView;
		this.imageUrl2 = imageUrl2;
		this.title = title;
	}

	static {fixHelper.fixfunc(new int[]{2696, 1});}
}
