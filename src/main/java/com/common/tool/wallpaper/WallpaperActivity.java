/*
 * Builds a horizontal list of six section names and swaps the fragment in the content area when
 * one is picked. The clicked position indexes both the names array here and the fragment array in
 * show, so the two arrays must keep the same order and length.
 */
package com.common.tool.wallpaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raldarix.edge_screen_s8.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper browser: a row of sections (WallpaperAdapter) over the chosen section's fragment,
 * WallpaperTabFragment (the categories) first.
 */
public class WallpaperActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wall_activity);
		int[] names = { R.string.wall_categories, R.string.wall_popular, R.string.wall_latest, R.string.wall_browse,
				R.string.wall_all, R.string.wall_local };
		List<WallpaperItem> sections = new ArrayList<WallpaperItem>();
		for (int name : names)
			sections.add(new WallpaperItem(getString(name), null));
		WallpaperAdapter adapter = new WallpaperAdapter(sections);
		adapter.setItemClickListener((view, position) -> show(position));
		RecyclerView list = (RecyclerView) findViewById(R.id.wall_sections);
		list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		list.setAdapter(adapter);
		// Only on a fresh start: after recreation the fragment manager restores the fragment that
		// was showing.
		if (savedInstanceState == null)
			adapter.selectPosition(0);
	}

	void show(int section) {
		// A new fragment is created on every call, so a section does not keep its state when the
		// user comes back to it; a section outside 0..5 throws.
		Fragment[] fragments = { new WallpaperTabFragment(), new PreferenceTabFragment(), new WallpaperListFragment2(),
				new CategoryFragment(), new WallpaperListFragment(), new WallpaperGridFragment() };
		// Empties the whole back stack first, so Back does not return into a previous section's
		// inner screens.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		getSupportFragmentManager().beginTransaction().replace(R.id.wall_content, fragments[section]).commit();
	}
}
