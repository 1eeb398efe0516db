/*
 * Opens the tapped wallpaper through WallpaperTask.open with the fragment's items. The click
 * position is shifted by the list's header count, so with one header, row 1 maps to items index 0.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class WallpaperListFragment$1
  implements AdapterView.OnItemClickListener
{
  final WallpaperListFragment fragment;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{1200, 1});
  }

  WallpaperListFragment$1(WallpaperListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    WallpaperTask.open(fragment.getActivity(), fragment.items, position - fragment.listView.getHeaderViewsCount());
  }
}
