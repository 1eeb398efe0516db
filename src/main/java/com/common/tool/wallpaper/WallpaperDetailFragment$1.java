/*
 * Opens the tapped wallpaper through WallpaperTask.open with the fragment's items list, read at
 * click time. It is the same list the grid adapter shows, so the clicked position indexes it
 * directly.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperDetailFragment$1 implements AdapterView.OnItemClickListener
{
	final WallpaperDetailFragment fragment;

	static
	{
		fixHelper.fixfunc(new int[]{583, 1});
	}

	WallpaperDetailFragment$1(WallpaperDetailFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		WallpaperTask.open(fragment.getActivity(), fragment.items, position);
	}
}
