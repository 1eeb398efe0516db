/*
 * Shows the wallpapers of one category, named by the "title" argument, in a grid backed by
 * CateListDatabase. onCreate reads the arguments and creates the database, the task and the item
 * list; onCreateView wires up the grid and opens the category. When nothing is stored under that
 * title, a LoadTask fetches lists/<encoded title>.json, stores each parsed row under the title and
 * reads the database again. If the fetch returned null, it shows an error dialog instead.
 */
package com.common.tool.wallpaper;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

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
	
	private int pageIndex = 0;
	private String query = "";
	
	private com.google.android.gms.ads.AdView adView;
	
	private DialogHelper dialogHelper = new DialogHelper();

	static {
		fixHelper.fixfunc(new int[]{204, 205, 206, 207, 208});
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both keys are set by WallpaperTabFragment.createFragment. onCreate runs before
		// onCreateView, so query is already set when openCategory is first called.
		position = getArguments().getInt("count");
		query = getArguments().getString("title");
		loader = new CateListDatabase(getActivity());
		task = new WallpaperTask(getActivity());
		items = new ArrayList<CateListItem>();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wall_grid, container, false);
		gridView = (GridView) view.findViewById(R.id.wall_grid);
		gridView.setEmptyView(view.findViewById(R.id.wall_empty));
		adapter = new CateListAdapter(getActivity(), R.layout.wall_cell, items, R.id.wall_image);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperMainFragment$1(this));
		openCategory(query);
		return view;
	}

	public void loadWallpapers() {
		// Uri.encode escapes the name for use in the path, so "S8 S7 Edge Wallpaper" reaches
		// task.url as lists/S8%20S7%20Edge%20Wallpaper.json.
		new LoadTask().execute(task.url("lists/" + Uri.encode(query) + ".json"));
	}
	
	public void openCategory(String category) {
		// Shows the category as stored; fetches its list when nothing is stored yet.
		query = category;
		loadItems();
		// There is no loaded flag here, so each opening of a still-empty category starts another
		// fetch.
		if (items.isEmpty())
			loadWallpapers();
	}

	private void loadItems() {
		items.clear();
		items.addAll(loader.getItemsByTitle(query));
		adapter.notifyDataSetChanged();
	}

	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{2008, 2009, 2010, 2011, 2012});
		}

		@Override
		protected void onPreExecute() {
			((TextView) gridView.getEmptyView()).setText(R.string.wall_loading);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return fetch((String) params[0]);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (isAdded())
				report((String) result);
		}

		protected String fetch(String... params) {
			return WallpaperTask.fetch(params[0]);
		}

		protected void report(String result) {
			((TextView) gridView.getEmptyView()).setText(R.string.wall_empty);
			if (result == null) {
				dialogHelper.showAlert(getActivity(), getString(R.string.wall_error_title), getString(R.string.wall_error), true);
				return;
			}
			for (String[] row : task.parse(result))
				loader.addItem(new CateListItem(query, row[1], row[2]));
			loadItems();
		}
	}

}
