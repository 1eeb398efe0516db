/*
 * Image-loading listener for the thumbnails in WallpaperAdapter2.getView. It drops the view to
 * half opacity when loading starts and restores full opacity on completion or failure, so a faded
 * tile marks a load still running.
 */
package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

class WallpaperAdapter2$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final WallpaperAdapter2 adapter;

	@Override
	public void onLoadingStarted(String paramString, View paramView) {
		paramView.setAlpha(0.5f);
	}

	@Override
	public void onLoadingFailed(String paramString, View paramView,
			com.nostra13.universalimageloader.core.assist.FailReason paramFailReason) {
		paramView.setAlpha(1f);
	}

	@Override
	public void onLoadingComplete(String paramString, View paramView,
			Bitmap paramBitmap) {
		paramView.setAlpha(1f);
	}

	WallpaperAdapter2$1(WallpaperAdapter2 paramWallpaperAdapter2) {
		adapter = paramWallpaperAdapter2;
	}

	static {fixHelper.fixfunc(new int[]{2899, 2900, 2901});}
}
