/*
 * Posted by WallpaperAdapter2$9 to the clicked view's queue, it opens WallpaperTask at the last
 * list index whose url equals the captured url, or at 0 when none does.
 */
package com.common.tool.wallpaper;

import com.ali.fixHelper;

class WallpaperAdapter2$9$1 implements Runnable {
	final WallpaperAdapter2$9 listener;

	@Override
	public void run() {
		int position = 0;
		for (int i = 0; i < listener.adapter.items.size(); i++)
			if (listener.adapter.items.get(i).getUrl().equals(listener.imageUrl))
				position = i;
		WallpaperTask.open(listener.adapter.getContext(), listener.adapter.items, position);
	}

	WallpaperAdapter2$9$1(WallpaperAdapter2$9 param9) {
		listener = param9;
	}

	static {fixHelper.fixfunc(new int[]{1643, 1});}
}
