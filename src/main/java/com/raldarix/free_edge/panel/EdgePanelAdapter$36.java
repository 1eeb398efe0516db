package com.raldarix.free_edge.panel;

import android.view.View;
import android.widget.ImageButton;

import com.ali.fixHelper;

/**
 * Click listener holding one adapter and one button, both fixed at creation and never replaced.
 */
class EdgePanelAdapter$36
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  final ImageButton button;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2097, 1 });
  }
  
  EdgePanelAdapter$36(EdgePanelAdapter paramEdgePanelAdapter, ImageButton paramImageButton)
  {
    adapter = paramEdgePanelAdapter;
    button = paramImageButton;
  }
  
  @Override
  public native void onClick(View paramView);
}
