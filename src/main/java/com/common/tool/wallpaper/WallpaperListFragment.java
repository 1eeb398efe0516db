package com.common.tool.wallpaper;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * NewApi lint warnings are silenced for the whole class, so calls above the minimum SDK need their
 * own version checks.
 */
@SuppressLint("NewApi")
public class WallpaperListFragment extends android.support.v4.app.Fragment
{
  /**
   * Starts false: no load is in progress when the fragment is created.
   */
  public boolean loading = false;
  public CategoryDatabase loader;
  ListView listView;
  WallpaperListAdapter adapter;
  DialogHelper cache = new DialogHelper();
  List<Wallpaper> items;
  private Wallpaper selected;
  /**
   * Starts false, so no further items are assumed until something sets it.
   */
  public boolean hasMore = false;
  private AdView adView;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{107, 108, 109});
  }

  public native void a();

  public native void a(String category);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  /**
   * Private inner task holding the fragment; it can still be running after the fragment's view is
   * gone.
   */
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

    protected native String a(String... params);

    protected native void a(String result);

    @Override
    protected native Object doInBackground(Object[] params);

    @Override
    protected native void onPostExecute(Object result);

    @Override
    protected native void onPreExecute();
  }
}
