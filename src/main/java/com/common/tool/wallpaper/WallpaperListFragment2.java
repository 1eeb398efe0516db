/*
 * Shows the latest-wallpaper list from LatestDatabase in a grid. onCreateView reads every stored
 * item; when there are none, it starts a LoadTask that fetches task.url("lists/latest.json") off
 * the main thread. Back on the main thread, the text is parsed with task.parse, one LatestItem is
 * added per row, and the database is read again. A null fetch result shows an error dialog
 * instead. There is no loaded flag, so each new view with an empty database fetches again.
 */
package com.common.tool.wallpaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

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

	public LatestDatabase loader;
	private LatestItem currentItem;
	private int position;

	private com.google.android.gms.ads.AdView adView;

	List<LatestItem> items;
	DialogHelper dialogHelper = new DialogHelper();

	static {
		fixHelper.fixfunc(new int[]{161, 162, 163, 164});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wall_grid, container, false);
		gridView = (GridView) view.findViewById(R.id.wall_grid);
		gridView.setEmptyView(view.findViewById(R.id.wall_empty));
		loader = new LatestDatabase(getActivity());
		task = new WallpaperTask(getActivity());
		items = new ArrayList<LatestItem>();
		titles = new ArrayList<String>();
		urls = new ArrayList<String>();
		adapter = new LatestAdapter(getActivity(), R.layout.wall_cell, items, R.id.wall_image);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperListFragment2$1(this));
		loadItems();
		if (items.isEmpty())
			loadLatest();
		return view;
	}

	/**
	 * Rebuilds items, titles and urls together from the database, keeping the three lists
	 * index-aligned for the click handler.
	 */
	private void loadItems() {
		items.clear();
		titles.clear();
		urls.clear();
		for (LatestItem item : loader.getAllItems()) {
			items.add(item);
			titles.add(item.getTitle());
			urls.add(item.getUrl());
		}
		adapter.notifyDataSetChanged();
	}

	public void loadLatest() {
		new LoadTask().execute(task.url("lists/latest.json"));
	}

	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{1394, 1395, 1396, 1397, 1398});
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
				loader.addItem(new LatestItem(row[0], row[1]));
			loadItems();
		}
	}

	public void openCategory(String category) {
		// Opens the category's page (WallpaperDetailFragment) in this fragment's place.
		WallpaperDetailFragment.show(this, category);
	}

}
