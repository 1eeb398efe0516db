/*
 * Click listener shared by the ring, mute and vibrate buttons of the tools page and by the sound
 * box around them. Each button sets the matching AudioManager ringer mode through PanelHelper.
 * Every tap, including one on the box itself, hides the box and asks for a page refresh.
 */
package com.raldarix.free_edge.panel;

import android.media.AudioManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.common.tool.helper.PanelHelper;

class EdgePanelAdapter$37
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  final ImageButton button1;
  final ImageButton button2;
  final ImageButton button3;
  final FrameLayout frameLayout;
  final LinearLayout linearLayout;
  final PanelHelper panelHelper;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2094, 1 });
  }
  
  EdgePanelAdapter$37(EdgePanelAdapter paramEdgePanelAdapter, ImageButton paramImageButton1, ImageButton paramImageButton2, ImageButton paramImageButton3, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, PanelHelper paramPanelHelper)
  {
    adapter = paramEdgePanelAdapter;
    button1 = paramImageButton1;
    button2 = paramImageButton2;
    button3 = paramImageButton3;
    frameLayout = paramFrameLayout;
    linearLayout = paramLinearLayout;
    panelHelper = paramPanelHelper;
  }
  
  @Override
  public void onClick(View paramView) {
    // ring, mute or vibrate; a tap beside the buttons just closes the box
    if (paramView == button1)
      panelHelper.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    else if (paramView == button2)
      panelHelper.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    else if (paramView == button3)
      panelHelper.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    frameLayout.setVisibility(View.GONE);
    // refreshPage rebuilds all pages, so the sound tool's icon shows the new mode; it does nothing
    // while a person's flag is being dragged.
    adapter.refreshPage();
  }
}
