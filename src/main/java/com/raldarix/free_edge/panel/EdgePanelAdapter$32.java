package com.raldarix.free_edge.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Click listener holding one adapter plus the ImageView and TextView given at creation. It keeps
 * those exact views for its whole life.
 */
class EdgePanelAdapter$32
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  final ImageView imageView;
  final TextView textView;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2179, 1 });
  }
  
  EdgePanelAdapter$32(EdgePanelAdapter paramEdgePanelAdapter, ImageView paramImageView, TextView paramTextView)
  {
    adapter = paramEdgePanelAdapter;
    imageView = paramImageView;
    textView = paramTextView;
  }
  
  @Override
  public native void onClick(View paramView);
}
