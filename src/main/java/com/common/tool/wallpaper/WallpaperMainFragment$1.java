/*
 * Handles a tap in a category grid by copying the URL and title of every CateListItem the adapter
 * view holds into two fresh lists. It then opens the tapped position through WallpaperTask.open.
 * Because the lists are built at click time, they match what the grid shows at that moment.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

class WallpaperMainFragment$1 implements AdapterView.OnItemClickListener
{
	final WallpaperMainFragment fragment;

	static
	{
		fixHelper.fixfunc(new int[]{1408, 1});
	}

	WallpaperMainFragment$1(WallpaperMainFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		List<String> urls = new ArrayList<String>(), titles = new ArrayList<String>();
		for (int i = 0; i < adapterview.getCount(); i++) {
			CateListItem item = (CateListItem) adapterview.getItemAtPosition(i);
			urls.add(item.getUrl());
			titles.add(item.getTitle());
		}
		WallpaperTask.open(fragment.getActivity(), urls, titles, position);
	}
}
