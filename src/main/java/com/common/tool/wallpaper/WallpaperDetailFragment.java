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

public class WallpaperDetailFragment extends android.support.v4.app.Fragment {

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
	
	private View rootView;
	
	private int position;
	private Wallpaper currentItem;
	
	/**
	 * Starts false. It is public, so other classes can read or reset it.
	 */
	public boolean loaded = false;

	static {
		fixHelper.fixfunc(new int[]{165, 166, 167, 168});
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public native void loadWallpapers();

	public native void openCategory(String category);

	private native void loadItems();

	/**
	 * Raw AsyncTask, so its parameters and result are Object. onPreExecute and onPostExecute run
	 * on the main thread and doInBackground on a worker.
	 */
	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{1209, 1210, 1211, 1212, 1213});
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
