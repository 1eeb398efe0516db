/*
 * Shows one tab of wallpapers from CategoryDatabase in a two-column grid, the tab being chosen by
 * the "position" argument. onCreate must run first, because it creates the database, the task and
 * the items list that onCreateView hands to the adapter. The list is filtered by two flags derived
 * from position and, when query is non-empty, by title. If the result is empty and no fetch has
 * finished, a LoadTask downloads task.wallpapers(), passes the text to task.store and reads the
 * database again.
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
	
	public boolean loaded = false;
	
	private int pageIndex = 0;
	private String query = "";

	static {
		fixHelper.fixfunc(new int[]{226, 227, 228, 229, 230});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wall_grid, container, false);
		gridView = (GridView) view.findViewById(R.id.wall_grid);
		gridView.setNumColumns(2);
		gridView.setEmptyView(view.findViewById(R.id.wall_empty));
		adapter = new WallpaperAdapter2(getActivity(), R.layout.wall_card, items, R.id.wall_image);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperSetFragment$1(this));
		openCategory(query);
		return view;
	}
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		position = getArguments().getInt("position");
		loader = new CategoryDatabase(getActivity());
		task = new WallpaperTask(getActivity());
		items = new ArrayList<Wallpaper>();
	}
	
	public void loadWallpapers() {
		new LoadTask().execute(task.wallpapers());
	}

	public void openCategory(String category) {
		// Narrows the tab to titles containing category ("" for all); fetches once when nothing is stored.
		query = category;
		loadItems();
		if (items.isEmpty() && !loaded)
			loadWallpapers();
	}

	private void loadItems() {
		items.clear();
		// Position 0 gives the flags (true, false), position 2 gives (false, true) and position 1
		// gives (false, false). An empty query skips the title filter.
		items.addAll(query.isEmpty() ? loader.getWallpapersByFavorite(position == 0, position == 2) : loader.getWallpapersByFavoriteAndTitleContaining(position == 0, position == 2, query));
		adapter.notifyDataSetChanged();
	}

	private class LoadTask extends AsyncTask {
		static {
			fixHelper.fixfunc(new int[]{10, 11, 12, 13, 14});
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
			// Skips the update when the fragment was detached while the fetch ran.
			if (isAdded())
				report((String) result);
		}

		protected String fetch(String... params) {
			return WallpaperTask.fetch(params[0]);
		}

		protected void report(String result) {
			// Set before storing, so a tab that stays empty afterwards, such as an unused
			// favourites tab, does not fetch again.
			loaded = true;
			((TextView) gridView.getEmptyView()).setText(task.store(result, loader));
			loadItems();
		}
	}

}
