/*
 * Fades a title-and-thumbnail cell to half opacity when its thumbnail starts loading and restores
 * full opacity on completion or failure, so a recycled cell is never left faded.
 * WallpaperListAdapter.getView attaches a fresh listener to each image request.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

class WallpaperListAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
	final WallpaperListAdapter adapter;

	static
	{
		fixHelper.fixfunc(new int[]{475, 476, 477});
	}

	WallpaperListAdapter$1(WallpaperListAdapter adapter)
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
