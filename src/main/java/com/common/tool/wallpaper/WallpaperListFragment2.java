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

public class WallpaperListFragment2 extends android.support.v4.app.Fragment {
	ArrayList<String> titles;
	ArrayList<String> urls;
	String[] keys;
	String[] names;

	WallpaperTask task;
	GridView gridView;
	LatestAdapter adapter;

	public LatestDatabase listener;
	private LatestItem currentItem;
	private int position;

	private com.google.android.gms.ads.AdView adView;

	List<LatestItem> items;
	/**
	 * Created with each instance, so it exists before onCreateView runs.
	 */
	DialogHelper cache = new DialogHelper();

	static {
		fixHelper.fixfunc(new int[]{161, 162, 163, 164});
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	private native void loadItems();

	public native void loadLatest();

	/**
	 * Raw AsyncTask, so doInBackground takes and returns Object. As an inner class it keeps the
	 * fragment reachable while it runs.
	 */
	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{1394, 1395, 1396, 1397, 1398});
		}

		@Override
		protected native void onPreExecute();

		/**
		 * Runs on a worker thread; onPreExecute and onPostExecute run on the main thread.
		 */
		@Override
		protected native Object doInBackground(Object[] params);

		@Override
		protected native void onPostExecute(Object result);

		protected native String fetch(String... params);

		protected native void report(String result);
	}

	public native void openCategory(String category);

}
