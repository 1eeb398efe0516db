/*
 * UI-thread task that setWallpaper and saveWallpaper post when the image can't be loaded, set or
 * written. It shows the short toast wall_failed; its other fields aren't read by run.
 */
package com.common.tool.wallpaper;

import android.widget.ImageView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class WallpaperAdapter2$7 implements Runnable {
	final WallpaperAdapter2 adapter;
	final ImageView imageView;
	final String imageUrl2;
	final String title;

	@Override
	public void run() {
		Toast.makeText(adapter.getContext(), R.string.wall_failed, Toast.LENGTH_SHORT).show();
	}

	WallpaperAdapter2$7(WallpaperAdapter2 paramWallpaperAdapter2,
			ImageView imageView, String imageUrl2, String title) {
		this.adapter = paramWallpaperAdapter2;
		this.imageView = imageView;
		this.imageUrl2 = imageUrl2;
		this.title = title;
	}

	static {fixHelper.fixfunc(new int[]{2696, 1});}
}
