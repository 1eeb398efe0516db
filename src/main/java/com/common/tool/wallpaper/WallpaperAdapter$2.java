/*
 * Turns a row click into a selection. The holder's adapter position is read at click time, not
 * bind time, and passed to selectPosition.
 */
package com.common.tool.wallpaper;

import android.view.View;

import com.ali.fixHelper;

class WallpaperAdapter$2
  implements View.OnClickListener
{
  final WallpaperAdapter adapter;
  final WallpaperAdapter.WallpaperViewHolder holder;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{2157, 1});
  }

  WallpaperAdapter$2(WallpaperAdapter adapter, WallpaperAdapter.WallpaperViewHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view)
  {
    adapter.selectPosition(holder.getAdapterPosition());
  }
}
