/*
 * Immutable pair of a title and a thumbnail drawable; WallpaperAdapter shows the title with the
 * drawable above it.
 */
package com.common.tool.wallpaper;

import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

public class WallpaperItem
{
  private String title;
  private Drawable thumbnail;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{2580, 2581});
  }

  public WallpaperItem(String title, Drawable thumbnail)
  {
    this.title = title;
    this.thumbnail = thumbnail;
  }

  public String getTitle()
  {
    return title;
  }

  public Drawable getThumbnail()
  {
    return thumbnail;
  }
}
