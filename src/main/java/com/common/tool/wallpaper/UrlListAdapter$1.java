package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Image load listener tied to one UrlListAdapter. The overloads receive the URI and view, plus
 * either a fail reason or the bitmap.
 */
class UrlListAdapter$1 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final UrlListAdapter adapter;

	@Override
	public native void onLoadingStarted(String paramString, View paramView);

	@Override
	public native void onLoadingFailed(String paramString,
			View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason);

	@Override
	public native void onLoadingComplete(String paramString,
			View paramView, Bitmap paramBitmap);

	UrlListAdapter$1(UrlListAdapter paramUrlListAdapter) {
		adapter = paramUrlListAdapter;
	}

	static {fixHelper.fixfunc(new int[]{2018, 2019, 2020});}
}
