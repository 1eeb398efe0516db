/*
 * Lists the images found in the "Android Wallpaper3" folder on external storage in a grid.
 * onCreateView builds the views and a listener that rebuilds the items, titles and urls lists from
 * each load result. onResume then creates a fresh WallpaperLoader with that listener and starts
 * it, and onPause cancels it. The lifecycle order matters: the listener must exist before
 * onResume, and the loader before onPause.
 */
package com.common.tool.wallpaper;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WallpaperGridFragment extends android.support.v4.app.Fragment {
	private int position;
	
	GridView gridView;
	CategoryAdapter adapter;
	List<ImageInfo> items;
	WallpaperLoader loader;
	TextView emptyText;

	ArrayList<String> titles;
	ArrayList<String> urls;
	String[] keys;
	String[] names;
	WallpaperTask task;
	
	private com.google.android.gms.ads.AdView adView;
	
	private WallpaperLoader.LoadListener listener;

	static {
		fixHelper.fixfunc(new int[]{124, 125, 126, 127, 128, 129});
	}

	private void loadWallpapers() {
		// A new loader is made on every resume, so the one cancelled in onPause is never started
		// again.
		loader = new WallpaperLoader(listener);
		loader.load(new File(Environment.getExternalStorageDirectory(), "Android Wallpaper3"));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wall_grid, container, false);
		gridView = (GridView) view.findViewById(R.id.wall_grid);
		emptyText = (TextView) view.findViewById(R.id.wall_empty);
		emptyText.setText(R.string.wall_local_empty);
		gridView.setEmptyView(emptyText);
		items = new ArrayList<ImageInfo>();
		titles = new ArrayList<String>();
		urls = new ArrayList<String>();
		adapter = new CategoryAdapter(items, getActivity(), R.layout.wall_cell);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperGridFragment$1(this));
		// Replaces the lists rather than appending, so repeated loads never duplicate entries, and
		// the three lists stay index-aligned for the click handler.
		listener = loaded -> {
			items.clear();
			titles.clear();
			urls.clear();
			for (ImageInfo item : loaded) {
				items.add(item);
				titles.add(item.getTitle());
				urls.add(item.getUrl());
			}
			adapter.notifyDataSetChanged();
		};
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		loader.cancel();
	}

	@Override
	public void onResume() {
		// Reloads each time, as wallpapers may have been saved meanwhile.
		super.onResume();
		loadWallpapers();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		loader = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The views are released with the view hierarchy while the fragment instance itself may
		// live on.
		gridView = null;
		emptyText = null;
	}

}
