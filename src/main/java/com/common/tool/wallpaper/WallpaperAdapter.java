package com.common.tool.wallpaper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.util.List;

/**
 * Recycler adapter over WallpaperItem rows. The constructor stores the given list reference, so
 * outside changes to it need a notify call to show.
 */
public class WallpaperAdapter
  extends RecyclerView.Adapter
{
  private ItemClickListener listener;
  private int selectedPosition;
  private List<WallpaperItem> items;
  /**
   * -1 means no position has been recorded yet; it is below any real index.
   */
  private int lastPosition = -1;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{2589, 2590, 2591, 2592, 2593, 2594, 2595, 2596});
  }

  public WallpaperAdapter(List<WallpaperItem> items)
  {
    this.items = items;
  }

  private native void e(int position);

  @Override
  public native int getItemCount();

  @Override
  public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  @Override
  public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

  public native void a(WallpaperViewHolder holder, int position);

  public native void a(ItemClickListener listener);

  public native WallpaperViewHolder c(ViewGroup parent, int viewType);

  public native void d(int position);

  public static class WallpaperViewHolder extends RecyclerView.ViewHolder
  {
    public TextView titleView;

    public WallpaperViewHolder(View view)
    {
      super(view);
      // The row layout must contain a view with id m0; otherwise findViewById returns null and
      // titleView stays null.
      this.titleView = ((TextView)view.findViewById(R.id.m0));
    }
  }

  public interface ItemClickListener
  {
    void onItemClick(View view, int position);
  }
}
