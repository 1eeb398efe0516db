package com.common.tool.wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;

/**
 * Image load listener tied to one WallpaperAdapter2. The overloads receive the URI and view, plus
 * either a fail reason or the bitmap.
 */
class WallpaperAdapter2$1 extends com.c.a.b.a.k {
	final WallpaperAdapter2 adapter;

	@Override
	public native void a(String paramString, View paramView);

	@Override
	public native void a(String paramString, View paramView,
			com.c.a.b.a.b paramFailReason);

	@Override
	public native void a(String paramString, View paramView,
			Bitmap paramBitmap);

	WallpaperAdapter2$1(WallpaperAdapter2 paramWallpaperAdapter2) {
		adapter = paramWallpaperAdapter2;
	}

	static {fixHelper.fixfunc(new int[]{2899, 2900, 2901});}
}
