/*
 * UI-thread task posted after a successful set or save; andCopy picks the message. setWallpaper
 * always passes false and saveWallpaper always passes true, so set-and-copy shows wall_set_done
 * and then wall_saved.
 */
package com.common.tool.wallpaper;

import android.widget.ImageView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class WallpaperAdapter2$8 implements Runnable {
	final WallpaperAdapter2 adapter;
	final ImageView imageView;
	final String imageUrl2;
	final String title;
	final boolean andCopy;

	@Override
	public void run() {
		Toast.makeText(adapter.getContext(), andCopy ? R.string.wall_saved : R.string.wall_set_done, Toast.LENGTH_SHORT).show();
	}

	WallpaperAdapter2$8(WallpaperAdapter2 paramWallpaperAdapter2,
			ImageView imageView, String imageUrl2, String title, boolean i) {
		this.adapter = paramWallpaperAdapter2;
		this.imageView = imageView;
		this.imageUrl2 = imageUrl2;
		this.title = title;
		this.andCopy = i;
	}

	static {fixHelper.fixfunc(new int[]{2658, 1});}
}
