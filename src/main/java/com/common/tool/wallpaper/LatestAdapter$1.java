package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Image load listener tied to one LatestAdapter. The overloads receive the URI and view, plus
 * either a fail reason or the bitmap.
 */
class LatestAdapter$1 extends com.c.a.b.a.k {
	final LatestAdapter adapter;

	@Override
	public native void a(String paramString, View paramView);

	@Override
	public native void a(String paramString,
			View paramView, com.c.a.b.a.b paramFailReason);

	@Override
	public native void a(String paramString,
			View paramView, Bitmap paramBitmap);

	LatestAdapter$1(LatestAdapter paramLatestAdapter) {
		adapter = paramLatestAdapter;
	}


	static {fixHelper.fixfunc(new int[]{1140, 1141, 1142});}
}
