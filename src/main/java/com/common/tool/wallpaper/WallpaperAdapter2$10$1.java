/*
 * Runs on the thread started by WallpaperAdapter2$10 and calls saveWallpaper with that listener's
 * url and title; the call blocks while the image downloads.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

class WallpaperAdapter2$10$1 implements Runnable {
	final WallpaperAdapter2$10 listener;

	@Override
	public void run() {
		listener.adapter.saveWallpaper(listener.imageUrl, listener.title);
	}

	WallpaperAdapter2$10$1(WallpaperAdapter2$10 param10) {
		listener = param10;
	}

	static {fixHelper.fixfunc(new int[]{1732, 1});}
}
