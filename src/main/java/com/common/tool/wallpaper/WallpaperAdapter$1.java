package com.common.tool.wallpaper;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener bound to one view holder. Holders are recycled, so the row it refers to can
 * change between binds.
 */
class WallpaperAdapter$1
  implements View.OnTouchListener
{
  final WallpaperAdapter adapter;
  final WallpaperAdapter.WallpaperViewHolder holder;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{2141, 1});
  }

  WallpaperAdapter$1(WallpaperAdapter adapter, WallpaperAdapter.WallpaperViewHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Dims the row while it is pressed; the click itself is left to the click listener.
    holder.titleView.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
    return false;
  }
}
