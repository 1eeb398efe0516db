/*
 * Runs on the thread started by WallpaperAdapter2$2; it saves the captured url under the captured
 * title through the blocking saveWallpaper.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

class WallpaperAdapter2$2$1 implements Runnable {
	final WallpaperAdapter2$2 listener;

	@Override
	public void run() {
		listener.adapter.saveWallpaper(listener.imageUrl, listener.title);
	}

	WallpaperAdapter2$2$1(WallpaperAdapter2$2 param2) {
		listener = param2;
	}

	static {fixHelper.fixfunc(new int[]{707, 1});}
}
