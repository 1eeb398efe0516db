/*
 * Lists wallpapers for the current orientation: all of them, or those of one category given in the
 * arguments under "category". onCreateView fills items from the local CategoryDatabase. Only when
 * that gives nothing does loadWallpapers start LoadListTask, which fetches data in the background,
 * stores it and reloads with the same filter. A failed fetch shows an error alert instead. Row
 * taps go to WallpaperTask.open via WallpaperListFragment$1.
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
import com.google.android.gms.ads.AdView;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WallpaperListFragment extends android.support.v4.app.Fragment
{
  public boolean loading = false;
  public CategoryDatabase loader;
  ListView listView;
  WallpaperListAdapter adapter;
  DialogHelper dialogHelper = new DialogHelper();
  /**
   * The same list object the adapter holds. loadItems refills it in place rather than replacing
   * it, so the adapter sees the change after notifyDataSetChanged.
   */
  List<Wallpaper> items;
  private Wallpaper selected;
  public boolean hasMore = false;
  private AdView adView;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{107, 108, 109});
  }

  public void loadWallpapers()
  {
    new LoadListTask().execute(new WallpaperTask(getActivity()).wallpapers());
  }

  public void loadItems(String category)
  {
    // category null: every wallpaper of the current orientation.
    items.clear();
    items.addAll(category == null ? loader.getWallpapersByOrientation(ShareHelper.isLandscape) : loader.getWallpapersByOrientationAndTitle(ShareHelper.isLandscape, category));
    adapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.wall_list, container, false);
    listView = (ListView) view.findViewById(R.id.wall_list);
    listView.setEmptyView(view.findViewById(R.id.wall_empty));
    loader = new CategoryDatabase(getActivity());
    items = new ArrayList<Wallpaper>();
    adapter = new WallpaperListAdapter(getActivity(), R.layout.wall_row, items);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new WallpaperListFragment$1(this));
    // Missing arguments mean the full list.
    loadItems(getArguments() == null ? null : getArguments().getString("category"));
    if (items.isEmpty())
      loadWallpapers();
    return view;
  }

  private class LoadListTask extends AsyncTask
  {
    static
    {
      // Registers the native method bodies with fixHelper
      fixHelper.fixfunc(new int[]{1937, 1938, 1939, 1940, 1941});
    }

    private LoadListTask()
    {
    }

    protected String fetch(String... params)
    {
      return WallpaperTask.fetch(params[0]);
    }

    protected void report(String result)
    {
      ((TextView) listView.getEmptyView()).setText(R.string.wall_empty);
      // A null fetch result means the fetch failed: the empty view text has already been reset, an
      // alert is shown and nothing is stored.
      if (result == null)
      {
        dialogHelper.showAlert(getActivity(), getString(R.string.wall_error_title), getString(R.string.wall_error), true);
        return;
      }
      new WallpaperTask(getActivity()).store(result, loader);
      WallpaperListFragment.this.loadItems(getArguments() == null ? null : getArguments().getString("category"));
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
      // Skipped when the fragment was detached meanwhile, because report needs the activity and
      // the list view.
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
