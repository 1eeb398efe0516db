package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Image load listener tied to one LatestAdapter. The overloads receive the URI and view, plus
 * either a fail reason or the bitmap.
 */
class LatestAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final LatestAdapter adapter;

	@Override
	public native void onLoadingStarted(String paramString, View paramView);

	@Override
	public native void onLoadingFailed(String paramString,
			View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason);

	@Override
	public native void onLoadingComplete(String paramString,
			View paramView, Bitmap paramBitmap);

	LatestAdapter$1(LatestAdapter paramLatestAdapter) {
		adapter = paramLatestAdapter;
	}


	static {fixHelper.fixfunc(new int[]{1140, 1141, 1142});}
}
