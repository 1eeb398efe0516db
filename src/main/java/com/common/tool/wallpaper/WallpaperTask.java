package com.common.tool.wallpaper;

/**
 * Wallpaper fetch task that the wallpaper fragments hold in their task field; members come with the
 * bodies that use them.
 */
public class WallpaperTask {
}
