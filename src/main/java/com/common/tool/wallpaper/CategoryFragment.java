/*
 * Shows one row per wallpaper category, using the first wallpaper stored for that category in the
 * current orientation as the row's cover. onCreateView builds the list and reads the local
 * CategoryDatabase through loadItems. Only when that read yields nothing does it start
 * LoadCategoryTask, which fetches wallpaper data in the background, stores it through
 * WallpaperTask and calls loadItems again. Row taps go through CategoryFragment$1 to openCategory.
 */
package com.common.tool.wallpaper;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CategoryFragment extends android.support.v4.app.Fragment
{
  /**
   * True from LoadCategoryTask's onPreExecute until its onPostExecute, that is, while a fetch is
   * running.
   */
  public boolean loading = false;
  public CategoryDatabase loader;
  ListView listView;
  List<Wallpaper> items;
  CategoryAdapter adapter;
  private Wallpaper selected;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{149, 150, 151});
  }

  /**
   * Rebuilds items and the adapter from scratch. items and covers grow together, so row n of the
   * list and items.get(n) are the same category, which CategoryFragment$1 relies on. A category
   * with no wallpaper for the current orientation gets no row.
   */
  public void loadItems()
  {
    items = new ArrayList<Wallpaper>();
    List<ImageInfo> covers = new ArrayList<ImageInfo>();
    for (String name : WallpaperTabFragment.categoryNames)
    {
      List<Wallpaper> wallpapers = loader.getWallpapersByOrientationAndTitle(ShareHelper.isLandscape, name);
      if (!wallpapers.isEmpty())
      {
        items.add(wallpapers.get(0));
        covers.add(new ImageInfo(name, wallpapers.get(0).getThumbUrl()));
      }
    }
    adapter = new CategoryAdapter(covers, getActivity(), R.layout.wall_cell);
    listView.setAdapter(adapter);
  }

  public void openCategory(String category)
  {
    WallpaperDetailFragment.show(this, category);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.wall_list, container, false);
    listView = (ListView) view.findViewById(R.id.wall_list);
    listView.setEmptyView(view.findViewById(R.id.wall_empty));
    listView.setOnItemClickListener(new CategoryFragment$1(this));
    loader = new CategoryDatabase(getActivity());
    loadItems();
    // An empty result from the local read is what triggers a network load; when data is already
    // stored, no fetch happens.
    if (items.isEmpty())
      new LoadCategoryTask().execute(new WallpaperTask(getActivity()).wallpapers());
    return view;
  }

  private class LoadCategoryTask extends AsyncTask
  {
    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{590, 591, 592, 593, 594});
    }

    private LoadCategoryTask()
    {
    }

    protected String fetch(String... params)
    {
      return WallpaperTask.fetch(params[0]);
    }

    protected void report(String result)
    {
      ((TextView) listView.getEmptyView()).setText(new WallpaperTask(getActivity()).store(result, loader));
      // Rereads the database that the store call just filled, so the list and the items index stay
      // in step.
      CategoryFragment.this.loadItems();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
      return fetch(new String[] { (String) params[0] });
    }

    @Override
    protected void onPostExecute(Object result)
    {
      loading = false;
      // The fragment may have been detached while the fetch ran; report uses getActivity and the
      // list view, so it is skipped in that case.
      if (isAdded())
        report((String) result);
    }

    @Override
    protected void onPreExecute()
    {
      loading = true;
      ((TextView) listView.getEmptyView()).setText(R.string.wall_loading);
    }
  }
}
