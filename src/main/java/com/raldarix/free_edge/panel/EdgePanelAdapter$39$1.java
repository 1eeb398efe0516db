/*
 * Click listener that the date line of the clock page receives once its fade-in ends. It builds
 * CalendarContract.CONTENT_URI with a time segment and the current millisecond count, then views
 * that URI only if EdgeActivity.canHandleIntent returns true.
 */
package com.raldarix.free_edge.panel;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import com.raldarix.free_edge.EdgeActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$39$1
implements View.OnClickListener
{
  final EdgePanelAdapter$39 listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 729, 1 });
  }
  
  EdgePanelAdapter$39$1(EdgePanelAdapter$39 paramListener)
  {
    listener = paramListener;
  }
  
  @Override
  public void onClick(View paramView) {
    // the date opens the calendar at today
    Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
    // appendId adds the millisecond count as the last path segment, after the time segment added
    // above.
    ContentUris.appendId(builder, System.currentTimeMillis());
    Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
    if (EdgeActivity.canHandleIntent(paramView.getContext(), intent))
      paramView.getContext().startActivity(intent);
  }
}
