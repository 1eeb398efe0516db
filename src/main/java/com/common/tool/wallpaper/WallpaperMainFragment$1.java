package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperMainFragment$1 implements AdapterView.OnItemClickListener
{
	/**
	 * Keeps a strong reference to the owning fragment for the listener's lifetime.
	 */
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
	public native void onItemClick(AdapterView<?> adapterview, View view, int position, long id);
}
