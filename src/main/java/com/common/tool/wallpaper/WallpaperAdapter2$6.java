/*
 * Click listener for the home and copy buttons of the set-wallpaper dialog. It calls setWallpaper
 * with imageUrl, imageUrl2 and flag as andCopy; showSetDialog passes the same url for both, with
 * flag false for home and true for copy.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class WallpaperAdapter2$6 implements View.OnClickListener {
	final WallpaperAdapter2 adapter;
	final String imageUrl;
	final boolean flag;
	final ImageView imageView;
	final String imageUrl2;
	final String title;

	WallpaperAdapter2$6(WallpaperAdapter2 paramWallpaperAdapter2,
			String paramString1, boolean paramBoolean, ImageView paramImageView,
			String paramString2, String paramString3) {
		adapter = paramWallpaperAdapter2;
		imageUrl = paramString1;
		flag = paramBoolean;
		imageView = paramImageView;
		imageUrl2 = paramString2;
		title = paramString3;
	}

	@Override
	public void onClick(View paramView) {
		adapter.setWallpaper(imageView, imageUrl, imageUrl2, flag);
	}

static {fixHelper.fixfunc(new int[]{2715, 1});}
}
