package com.common.tool.wallpaper;

import com.ali.fixHelper;

/**
 * Runnable tied to one WallpaperAdapter2$9. It reaches the adapter only through that listener.
 */
class WallpaperAdapter2$9$1 implements Runnable {
	final WallpaperAdapter2$9 listener;

	@Override
	public native void run();

	WallpaperAdapter2$9$1(WallpaperAdapter2$9 param9) {
		listener = param9;
	}

	static {fixHelper.fixfunc(new int[]{1643, 1});}
}
