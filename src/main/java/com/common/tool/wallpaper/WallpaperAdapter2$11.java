/*
 * Click listener on a row's title. It opens WallpaperTask with the adapter's whole list and the
 * index of the clicked wallpaper's url.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class WallpaperAdapter2$11 implements View.OnClickListener {
	final WallpaperAdapter2 adapter;
	final String imageUrl;

	WallpaperAdapter2$11(WallpaperAdapter2 paramWallpaperAdapter2,
			String paramString) {
		adapter = paramWallpaperAdapter2;
		imageUrl = paramString;
	}

@Override
public void onClick(View paramView) {
	// The last match wins, and no match leaves 0: for urls a, b, a and imageUrl a, position ends
	// as 2.
	int position = 0;
	for (int i = 0; i < adapter.items.size(); i++)
		if (adapter.items.get(i).getUrl().equals(imageUrl))
			position = i;
	WallpaperTask.open(adapter.getContext(), adapter.items, position);
}

static {fixHelper.fixfunc(new int[]{2789, 1});}
}
