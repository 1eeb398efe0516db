/*
 * Opens the tapped wallpaper through WallpaperTask.open with the fragment's items list. This is
 * the list the grid adapter displays, so the clicked position indexes it directly.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperSetFragment$1 implements AdapterView.OnItemClickListener
{
	final WallpaperSetFragment fragment;

	static
	{
		fixHelper.fixfunc(new int[]{2425, 1});
	}

	WallpaperSetFragment$1(WallpaperSetFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		WallpaperTask.open(fragment.getActivity(), fragment.items, position);
	}
}
