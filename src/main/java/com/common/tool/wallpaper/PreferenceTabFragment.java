package com.common.tool.wallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.common.tool.ads.AdController;

import java.util.ArrayList;
import java.util.List;

public class PreferenceTabFragment extends android.support.v4.app.Fragment {
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private View rootView;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private com.google.android.gms.ads.AdView adView;

	private List<String> titles = new ArrayList<String>();

	static {
		// Runs once at class initialization, before any native method here can be called.
		fixHelper.fixfunc(new int[]{184, 185});
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	/**
	 * Inner, non-static class, so each adapter keeps its enclosing fragment reachable.
	 */
	public class TabsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

		private List<android.support.v4.app.Fragment> fragments;
		private android.support.v4.app.FragmentManager fm;

		static {
			fixHelper.fixfunc(new int[]{2376, 2377});
		}

		public TabsPagerAdapter(android.support.v4.app.FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
			super(fm);
			this.fm = fm;
			// Stored by reference, so later changes to the caller's list show through this
			// adapter.
			this.fragments = fragments;
		}

		@Override
		public native android.support.v4.app.Fragment getItem(int position);

		@Override
		public native int getCount();
	}
	
	AdController cache;
	
	// create the fragment to put to the tab
	public native WallpaperSetFragment createFragment(int i, String title);

}
