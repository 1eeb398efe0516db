package com.common.tool.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is native; the Java side only declares the state those methods share.
 */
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
		// Runs once at class initialization, before any instance exists or any native method here
		// is called.
		fixHelper.fixfunc(new int[]{124, 125, 126, 127, 128, 129});
	}

	private native void loadWallpapers();
	
	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);
	
	@Override
	public native void onPause();

	@Override
	public native void onResume();

	@Override
	public native void onDestroy();

	@Override
	public native void onDestroyView();

}
