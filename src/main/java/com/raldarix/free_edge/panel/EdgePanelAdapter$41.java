/*
 * Item click listener of the calendar page's event list. The clicked row's EventItem comes from
 * the ArrayAdapter that refreshEvents installs. Its id is appended to the calendar provider's
 * events URI, and the event is viewed only if EdgeActivity.canHandleIntent returns true for the
 * intent.
 */
package com.raldarix.free_edge.panel;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;
import com.common.data.calendar.EventItem;
import com.raldarix.free_edge.EdgeActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class EdgePanelAdapter$41
implements AdapterView.OnItemClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1901, 1 });
  }
  
  EdgePanelAdapter$41(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    // opens the event in the calendar app
    EventItem event = (EventItem) paramAdapterView.getItemAtPosition(paramInt);
    // For example, an event id of 42 gives CalendarContract.Events.CONTENT_URI followed by the
    // segment 42.
    Intent intent = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id));
    if (EdgeActivity.canHandleIntent(paramView.getContext(), intent))
      paramView.getContext().startActivity(intent);
  }
}
