package com.common.tool.wallpaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperSetFragment extends android.support.v4.app.Fragment {

	GridView gridView;

	ArrayList<String> titles;
	ArrayList<String> urls;
	String[] keys;
	String[] names;
	WallpaperAdapter2 adapter;
	List<Wallpaper> items;
	List<LatestItem> entries;
	WallpaperTask task;
	public CategoryDatabase loader;

	private int position;
	private Wallpaper currentItem;
	
	/**
	 * Public flag that starts false for each new instance.
	 */
	public boolean loaded = false;
	
	/**
	 * Starts at 0, and query starts empty rather than null, so both are usable before any load.
	 */
	private int pageIndex = 0;
	private String query = "";

	static {
		fixHelper.fixfunc(new int[]{226, 227, 228, 229, 230});
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);
  
	@Override
	public native void onCreate(Bundle savedInstanceState);
	
	public native void loadWallpapers();

	public native void openCategory(String category);

	private native void loadItems();

	/**
	 * Raw AsyncTask taking and returning Object. doInBackground runs off the main thread and the
	 * pre/post hooks run on it.
	 */
	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{10, 11, 12, 13, 14});
		}

		@Override
		protected native void onPreExecute();

		@Override
		protected native Object doInBackground(Object[] params);

		@Override
		protected native void onPostExecute(Object result);

		protected native String fetch(String... params);

		protected native void report(String result);
	}

}
