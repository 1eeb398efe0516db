/*
 * Click listener for a row's star. It passes the star view, the row's url and its title to
 * toggleFavourite, which looks the wallpaper up by that url, flips its flag in the adapter's list
 * and database, and redraws the star.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class WallpaperAdapter2$4 implements View.OnClickListener {
	final WallpaperAdapter2 adapter;
	final String imageUrl;
	final boolean flag;
	final ImageView imageView;
	final String imageUrl2;
	final String title;

	WallpaperAdapter2$4(WallpaperAdapter2 paramWallpaperAdapter2,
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
		adapter.toggleFavourite(imageView, imageUrl, title);
	}

static {fixHelper.fixfunc(new int[]{2825, 1});}
}
