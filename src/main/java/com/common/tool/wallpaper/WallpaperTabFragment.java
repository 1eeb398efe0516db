package com.common.tool.wallpaper;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperTabFragment extends android.support.v4.app.Fragment {
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private View rootView;

	private com.google.android.gms.ads.AdView adView;
	
	/**
	 * Public and not final, so any class can replace or edit it. The static block below fills it.
	 */
	public static String[] categoryNames;
	
	/**
	 * Eight values, matching the eight entries in categoryNames.
	 */
	int[] categoryIcons = { 12, 13, 17, 4, 6, 5, 47, 14 };
    private 	List<String> titles = new ArrayList<String>();

    static
    {
    	fixHelper.fixfunc(new int[]{153, 154});
    	// Runs after fixfunc. Calling it again builds a new array and discards any edits.
    	initCategoryNames();
    }

	static void initCategoryNames(){
		categoryNames  = new String[]{"Abstract", "Galaxy", "Sea", "Nature",	
				"Animal", "Building", "S8 S7 Edge Wallpaper", "iPhone7"};
    }
	
	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public class SectionsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

		private List<android.support.v4.app.Fragment> fragments;
		private android.support.v4.app.FragmentManager fm;

		static {
			fixHelper.fixfunc(new int[]{488, 489});
		}

		public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
			super(fm);
			// Kept alongside the copy passed to super. The list is stored by reference, not
			// copied.
			this.fm = fm;
			this.fragments = fragments;
		}

		@Override
		public native android.support.v4.app.Fragment getItem(int position);

		@Override
		public native int getCount();
	}

	// create the fragment to put to the tab
	public native WallpaperMainFragment createFragment(int iconRes, String title);

}
