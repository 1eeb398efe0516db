package com.common.tool.wallpaper;

/**
 * Loads the wallpapers of WallpaperGridFragment and reports to its LoadListener; members come with
 * the bodies that use them.
 */
public class WallpaperLoader {

	/**
	 * Receiver of a WallpaperLoader's results.
	 */
	public interface LoadListener {
	}
}
