/*
 * Click listener that the week-day line of the clock page receives once its fade-in ends. It opens
 * the system date and time settings, but only when EdgeActivity.canHandleIntent returns true for
 * that intent.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import android.provider.Settings;
import com.raldarix.free_edge.EdgeActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$40$1
implements View.OnClickListener
{
  final EdgePanelAdapter$40 listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 738, 1 });
  }
  
  EdgePanelAdapter$40$1(EdgePanelAdapter$40 paramListener)
  {
    listener = paramListener;
  }
  
  @Override
  public void onClick(View paramView) {
    // the week day opens the date and time settings
    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
    if (EdgeActivity.canHandleIntent(paramView.getContext(), intent))
      paramView.getContext().startActivity(intent);
  }
}
