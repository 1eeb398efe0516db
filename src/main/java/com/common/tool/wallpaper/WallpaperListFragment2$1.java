/*
 * Opens the tapped item through WallpaperTask.open with the fragment's urls and titles. loadItems
 * fills both in step with the grid items, so the grid position indexes both lists.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperListFragment2$1 implements AdapterView.OnItemClickListener
{
	final WallpaperListFragment2 fragment;

	static
	{
		fixHelper.fixfunc(new int[]{1129, 1});
	}

	WallpaperListFragment2$1(WallpaperListFragment2 fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		WallpaperTask.open(fragment.getActivity(), fragment.urls, fragment.titles, position);
	}
}
