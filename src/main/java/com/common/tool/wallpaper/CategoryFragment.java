package com.common.tool.wallpaper;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;

import java.util.List;

/**
 * NewApi warnings are suppressed for the whole class, so any API-level checks must be written by
 * hand.
 */
@SuppressLint("NewApi")
public class CategoryFragment extends android.support.v4.app.Fragment
{
  /**
   * Starts false: no category load is running when the fragment is created.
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

  public native void a();

  public native void a(String category);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  /**
   * Private inner task holding the fragment; its result may arrive after the fragment's view is
   * gone.
   */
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
