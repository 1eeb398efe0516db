/*
 * Click listener of the refresh button on the clock and city page. When the activity already has a
 * location, it is passed again to onLocationChanged; with lastLocation null, the tap has no
 * effect.
 */
package com.raldarix.free_edge.panel;

import com.raldarix.free_edge.EdgeActivity;
import android.view.View;
import android.widget.ImageButton;

import com.ali.fixHelper;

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
  public void onClick(View paramView) {
    // looks the city of the last fix up again
    EdgeActivity activity = (EdgeActivity) button.getContext();
    if (activity.lastLocation != null)
      activity.onLocationChanged(activity.lastLocation);
  }
}
