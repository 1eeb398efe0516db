/*
 * Lowers a thumbnail cell to half opacity while its image loads and returns it to full opacity
 * once loading completes or fails, so a reused cell never keeps the faded look.
 * WallpaperThumbAdapter.getView attaches a new listener to every image request.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

class WallpaperThumbAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
	final WallpaperThumbAdapter adapter;

	static
	{
		fixHelper.fixfunc(new int[]{2373, 2374, 2375});
	}

	WallpaperThumbAdapter$1(WallpaperThumbAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		view.setAlpha(0.5f);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		view.setAlpha(1f);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		view.setAlpha(1f);
	}
}
