/*
 * Shows the wallpapers of one category in a two-column grid, read from CategoryDatabase and
 * filtered by the orientation flag and by the category held in the fragment arguments. If nothing
 * is stored for the category and no fetch has finished yet, a LoadTask fetches task.wallpapers()
 * off the main thread. It passes the text and the database to task.store, shows store's return
 * value in the empty view, and reads the database again. The arguments must carry "category", as
 * show() sets them.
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
import com.raldarix.free_edge.tool.ShareHelper;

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
	 * Set once a fetch has been reported, so an empty category does not start another download
	 * each time it is opened.
	 */
	public boolean loaded = false;

	static {
		fixHelper.fixfunc(new int[]{165, 166, 167, 168});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.wall_grid, container, false);
		gridView = (GridView) rootView.findViewById(R.id.wall_grid);
		loader = new CategoryDatabase(getActivity());
		task = new WallpaperTask(getActivity());
		items = new ArrayList<Wallpaper>();
		gridView.setNumColumns(2);
		gridView.setEmptyView(rootView.findViewById(R.id.wall_empty));
		adapter = new WallpaperAdapter2(getActivity(), R.layout.wall_card, items, R.id.wall_image);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperDetailFragment$1(this));
		// openCategory writes the key into the arguments and loadItems reads it back from there,
		// so arguments must be set before this view is created.
		openCategory(getArguments().getString("category"));
		return rootView;
	}

	/** Opens the page of category in place of from; back returns to from. */
	static void show(android.support.v4.app.Fragment from, String category) {
		WallpaperDetailFragment fragment = new WallpaperDetailFragment();
		Bundle args = new Bundle();
		args.putString("category", category);
		fragment.setArguments(args);
		// from.getId() is the id of the container holding from, so the new page takes over that
		// same slot.
		from.getFragmentManager().beginTransaction().replace(from.getId(), fragment).addToBackStack(null).commit();
	}

	public void loadWallpapers() {
		new LoadTask().execute(task.wallpapers());
	}

	public void openCategory(String category) {
		getArguments().putString("category", category);
		loadItems();
		if (items.isEmpty() && !loaded)
			loadWallpapers();
	}

	private void loadItems() {
		items.clear();
		items.addAll(loader.getWallpapersByOrientationAndTitle(ShareHelper.isLandscape, getArguments().getString("category")));
		adapter.notifyDataSetChanged();
	}

	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{1209, 1210, 1211, 1212, 1213});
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
			// onPostExecute runs on the main thread, possibly after the fragment has been
			// detached; in that case the update is skipped.
			if (isAdded())
				report((String) result);
		}

		protected String fetch(String... params) {
			return WallpaperTask.fetch(params[0]);
		}

		protected void report(String result) {
			loaded = true;
			((TextView) gridView.getEmptyView()).setText(task.store(result, loader));
			loadItems();
		}
	}

}
