/*
 * Builds a three-tab pager whose pages are WallpaperSetFragment instances, one per title taken
 * from the string resources, and starts an ad request on a new AdView. Each page gets its tab
 * index as the "position" argument, which WallpaperSetFragment turns into its two favourite flags.
 * Tab texts are applied through WallpaperTabFragment.showTabs, because TabsPagerAdapter defines no
 * page titles.
 */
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
import com.raldarix.edge_screen_s8.R;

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
		fixHelper.fixfunc(new int[]{184, 185});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.wall_tabs, container, false);
		viewPager = (ViewPager) rootView.findViewById(R.id.wall_pager);
		tabLayout = (TabLayout) rootView.findViewById(R.id.wall_tab_bar);
		List<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();
		// titles is a field that outlives the view, so it is emptied here. Without this, a
		// recreated view (for example, on return from the back stack) would carry six titles for
		// three tabs.
		titles.clear();
		int[] names = { R.string.wall_hot, R.string.wall_new, R.string.wall_favourites };
		for (int i = 0; i < names.length; i++) {
			titles.add(getString(names[i]));
			fragments.add(createFragment(i, titles.get(i)));
		}
		// The child fragment manager is used because the pages live inside this fragment.
		WallpaperTabFragment.showTabs(viewPager, tabLayout, new TabsPagerAdapter(getChildFragmentManager(), fragments), titles);
		adView = new com.google.android.gms.ads.AdView(getActivity());
		adView.setAdListener(new PreferenceTabFragment$1(this));
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		return rootView;
	}

	/**
	 * Serves the prebuilt page list by index. FragmentPagerAdapter calls getItem only for pages
	 * the fragment manager does not already hold.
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
			this.fragments = fragments;
		}

		@Override
		public android.support.v4.app.Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}
	
	AdController adController;
	
	// create the fragment to put to the tab
	public WallpaperSetFragment createFragment(int i, String title) {
		// i: 0 hot, 1 new, 2 favourites.
		WallpaperSetFragment fragment = new WallpaperSetFragment();
		// "position" is the key WallpaperSetFragment.onCreate reads. Index 1, for example, becomes
		// the flag pair (false, false) there.
		Bundle args = new Bundle();
		args.putInt("position", i);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

}
