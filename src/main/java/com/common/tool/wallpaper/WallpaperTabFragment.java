/*
 * Builds a tab pager with one WallpaperMainFragment page per entry of the static categoryNames,
 * and starts an ad request on a new AdView. Each page receives its name as "title" and the
 * matching categoryIcons value as "count". The static block fills categoryNames when the class
 * loads, so it is ready before any onCreateView. PreferenceTabFragment also uses showTabs to set
 * tab texts after pager and tabs are connected.
 */
package com.common.tool.wallpaper;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperTabFragment extends android.support.v4.app.Fragment {
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private View rootView;

	private com.google.android.gms.ads.AdView adView;
	
	public static String[] categoryNames;
	
	/**
	 * Read by index alongside categoryNames, so both arrays must keep the same length (eight
	 * entries each).
	 */
	int[] categoryIcons = { 12, 13, 17, 4, 6, 5, 47, 14 };
    private 	List<String> titles = new ArrayList<String>();

    static
    {
    	fixHelper.fixfunc(new int[]{153, 154});
    	initCategoryNames();
    }

	static void initCategoryNames(){
		categoryNames  = new String[]{"Abstract", "Galaxy", "Sea", "Nature",	
				"Animal", "Building", "S8 S7 Edge Wallpaper", "iPhone7"};
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.wall_tabs, container, false);
		viewPager = (ViewPager) rootView.findViewById(R.id.wall_pager);
		tabLayout = (TabLayout) rootView.findViewById(R.id.wall_tab_bar);
		List<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();
		// titles survives view recreation, so it is cleared here to avoid adding a second set of
		// names.
		titles.clear();
		for (int i = 0; i < categoryNames.length; i++) {
			titles.add(categoryNames[i]);
			fragments.add(createFragment(categoryIcons[i], categoryNames[i]));
		}
		showTabs(viewPager, tabLayout, new SectionsPagerAdapter(getChildFragmentManager(), fragments), titles);
		adView = new com.google.android.gms.ads.AdView(getActivity());
		adView.setAdListener(new WallpaperTabFragment$1(this));
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		return rootView;
	}

	/** The pages of adapter in pager under tabs named titles (the pager adapters give no titles). */
	static void showTabs(ViewPager pager, TabLayout tabs, PagerAdapter adapter, List<String> titles) {
		pager.setAdapter(adapter);
		// setupWithViewPager creates one tab per adapter page, so it must run before the loop.
		// titles must not outnumber the pages, since getTabAt returns null past the last tab.
		tabs.setupWithViewPager(pager);
		for (int i = 0; i < titles.size(); i++)
			tabs.getTabAt(i).setText(titles.get(i));
	}

	/**
	 * Returns the prebuilt pages by index. FragmentPagerAdapter calls getItem only for pages not
	 * yet held by the child fragment manager.
	 */
	public class SectionsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

		private List<android.support.v4.app.Fragment> fragments;
		private android.support.v4.app.FragmentManager fm;

		static {
			fixHelper.fixfunc(new int[]{488, 489});
		}

		public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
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

	// create the fragment to put to the tab
	public WallpaperMainFragment createFragment(int iconRes, String title) {
		// iconRes: the number of wallpapers in the category (categoryIcons).
		WallpaperMainFragment fragment = new WallpaperMainFragment();
		Bundle args = new Bundle();
		// These keys must match what WallpaperMainFragment.onCreate reads: "count" and "title".
		args.putInt("count", iconRes);
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

}
