package com.common.tool.callback;

/**
 * Callback that WallpaperAdapter2 is given to report loads; methods come with the bodies that call
 * them.
 */
public interface LoadCallback {
}
