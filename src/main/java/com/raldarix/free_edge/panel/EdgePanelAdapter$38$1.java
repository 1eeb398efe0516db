/*
 * Click listener that the time line of the clock page receives once its fade-in ends. It opens the
 * alarm list, but only when EdgeActivity.canHandleIntent returns true for that intent; otherwise
 * the tap does nothing.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import android.provider.AlarmClock;
import com.raldarix.free_edge.EdgeActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$38$1
implements View.OnClickListener
{
  final EdgePanelAdapter$38 listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1139, 1 });
  }
  
  EdgePanelAdapter$38$1(EdgePanelAdapter$38 paramListener)
  {
    listener = paramListener;
  }
  
  @Override
  public void onClick(View paramView) {
    // the time opens the alarms
    Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
    if (EdgeActivity.canHandleIntent(paramView.getContext(), intent))
      paramView.getContext().startActivity(intent);
  }
}
