package com.common.tool.wallpaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperMainFragment extends android.support.v4.app.Fragment {

	private GridView gridView;

	private ArrayList<String> titles;
	private ArrayList<String> urls;
	private ArrayList<String> tags;
	private String[] keys;
	private String[] names;
	private String[] icons;
	private CateListAdapter adapter;
	private List<CateListItem> items;
	
	private CateListDatabase loader;
	
	private WallpaperTask task;
	private Toolbar toolbar;

	private int position;
	
	/**
	 * New instances start on page 0 with an empty, non-null query.
	 */
	private int pageIndex = 0;
	private String query = "";
	
	private com.google.android.gms.ads.AdView adView;
	
	/**
	 * Created with each instance, before onCreate or onCreateView runs.
	 */
	private DialogHelper cache = new DialogHelper();

	static {
		fixHelper.fixfunc(new int[]{204, 205, 206, 207, 208});
	}
	
	@Override
	public native void onCreate(Bundle savedInstanceState);
	
	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public native void loadWallpapers();
	
	public native void openCategory(String category);

	private native void loadItems();

	/**
	 * Inner raw AsyncTask: arguments and result are Object, and it holds the fragment until it
	 * ends. doInBackground runs on a worker thread and the other overrides run on the main thread.
	 */
	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{2008, 2009, 2010, 2011, 2012});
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
