/*
 * Click listener for the save button in the set-wallpaper dialog. It starts a new thread running
 * WallpaperAdapter2$10$1, because saveWallpaper loads the image synchronously.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class WallpaperAdapter2$10 implements View.OnClickListener {
	final WallpaperAdapter2 adapter;
	final String imageUrl;
	final String title;

	WallpaperAdapter2$10(WallpaperAdapter2 paramWallpaperAdapter2,
			String paramString1, String paramString2) {
		adapter = paramWallpaperAdapter2;
		imageUrl = paramString1;
		title = paramString2;
	}

	@Override
	public void onClick(View paramView) {
		new Thread(new WallpaperAdapter2$10$1(this)).start();
	}

static {fixHelper.fixfunc(new int[]{2796, 1});}
}
