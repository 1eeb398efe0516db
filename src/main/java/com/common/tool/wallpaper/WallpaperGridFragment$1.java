/*
 * Opens the tapped image through WallpaperTask.open with the fragment's urls and titles lists. The
 * load listener fills both in the same order as the grid items, so the position lines up in all of
 * them.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperGridFragment$1 implements AdapterView.OnItemClickListener
{
	final WallpaperGridFragment fragment;

	static
	{
		fixHelper.fixfunc(new int[]{2007, 1});
	}

	WallpaperGridFragment$1(WallpaperGridFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		WallpaperTask.open(fragment.getActivity(), fragment.urls, fragment.titles, position);
	}
}
