/*
 * Click listener shared by the previous, today and next buttons of the calendar page, which it
 * tells apart by identity. button1 moves panelHelper.day back one day, button3 moves it forward
 * one, and any other view resets it to now. The header then shows the new day, and refreshEvents
 * reloads the list.
 */
package com.raldarix.free_edge.panel;

import java.util.Calendar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.common.tool.helper.PanelHelper;
import com.common.tool.overlay.SwitchOverlay;

class EdgePanelAdapter$35
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  final ImageButton button1;
  final ImageButton button2;
  final ImageButton button3;
  final SwitchOverlay switchOverlay;
  final DataEdgeLayout dataLayout;
  final FrameLayout frameLayout;
  final LinearLayout linearLayout;
  final PanelHelper panelHelper;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2109, 1 });
  }
  
  EdgePanelAdapter$35(EdgePanelAdapter paramEdgePanelAdapter, ImageButton paramImageButton1, ImageButton paramImageButton2, ImageButton paramImageButton3, SwitchOverlay paramSwitchOverlay, DataEdgeLayout paramDataEdgeLayout, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, PanelHelper paramPanelHelper)
  {
    adapter = paramEdgePanelAdapter;
    button1 = paramImageButton1;
    button2 = paramImageButton2;
    button3 = paramImageButton3;
    switchOverlay = paramSwitchOverlay;
    dataLayout = paramDataEdgeLayout;
    frameLayout = paramFrameLayout;
    linearLayout = paramLinearLayout;
    panelHelper = paramPanelHelper;
  }
  
  /**
   * Calendar.add rolls over month ends: from the 1st of March, the previous button gives the last
   * day of February.
   */
  @Override
  public void onClick(View paramView) {
    // the day before, today or the day after
    if (paramView == button1)
      panelHelper.day.add(Calendar.DAY_OF_MONTH, -1);
    else if (paramView == button3)
      panelHelper.day.add(Calendar.DAY_OF_MONTH, 1);
    else
      panelHelper.day.setTimeInMillis(System.currentTimeMillis());
    // The adapter's calendar field is this same Calendar object, because createView assigns it, so
    // refreshEvents loads the new day without being told.
    dataLayout.setDay(panelHelper.day);
    adapter.refreshEvents();
  }
}
