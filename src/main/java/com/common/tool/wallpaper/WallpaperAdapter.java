/*
 * RecyclerView adapter over WallpaperItem rows that keeps one row selected. Each bound row shows
 * the title with its thumbnail above it, in bold when it is the selected row. Each row also gets a
 * touch listener for press feedback and a click listener that calls selectPosition. Selecting
 * redraws the old and new rows and notifies the ItemClickListener, if one is set.
 */
package com.common.tool.wallpaper;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.util.List;

public class WallpaperAdapter
  extends RecyclerView.Adapter
{
  private ItemClickListener listener;
  /**
   * Starts at 0, so the first row is drawn bold before any click.
   */
  private int selectedPosition;
  private List<WallpaperItem> items;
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

  /**
   * Skips negative positions, such as the -1 that getAdapterPosition returns for a row that is no
   * longer laid out.
   */
  private void redrawRow(int position)
  {
    if (position >= 0)
      notifyItemChanged(position);
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return createWallpaperViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bindWallpaperViewHolder((WallpaperViewHolder)holder, position);
  }

  public void bindWallpaperViewHolder(WallpaperViewHolder holder, int position)
  {
    WallpaperItem item = items.get(position);
    holder.titleView.setText(item.getTitle());
    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, item.getThumbnail(), null, null);
    // Bold marks the selected row; notifyItemChanged rebinds rows when the selection moves, which
    // updates this.
    holder.titleView.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
    // The listeners are replaced on every bind, so they always refer to the holder being bound.
    holder.itemView.setOnTouchListener(new WallpaperAdapter$1(this, holder));
    holder.itemView.setOnClickListener(new WallpaperAdapter$2(this, holder));
  }

  public void setItemClickListener(ItemClickListener listener)
  {
    this.listener = listener;
  }

  public WallpaperViewHolder createWallpaperViewHolder(ViewGroup parent, int viewType)
  {
    return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_section, parent, false));
  }

  public void selectPosition(int position)
  {
    // Selects position (the row before it is redrawn unselected) and tells the listener.
    lastPosition = selectedPosition;
    selectedPosition = position;
    redrawRow(lastPosition);
    redrawRow(position);
    // The listener receives no view, only the position.
    if (listener != null)
      listener.onItemClick(null, position);
  }

  public static class WallpaperViewHolder extends RecyclerView.ViewHolder
  {
    public TextView titleView;

    public WallpaperViewHolder(View view)
    {
      super(view);
      this.titleView = ((TextView)view.findViewById(R.id.m0));
    }
  }

  public interface ItemClickListener
  {
    void onItemClick(View view, int position);
  }
}
