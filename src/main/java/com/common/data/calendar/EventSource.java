/*
 * Turns a calendar day into a one-day window query on the provider's instances table and maps each
 * returned row to an EventItem. Instances rather than events are read, so a recurring event gives
 * one item per occurrence in the window.
 */
package com.common.data.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Reads the event instances of one day from the calendar provider.
 */
public class EventSource {
    /**
     * Column order matters: getEvents reads these columns by index 0 to 3.
     */
    private static final String[] PROJECTION = new String[] {
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.ALL_DAY};

    private final ContentResolver resolver;

    public EventSource(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * The events that overlap the day of the given calendar, earliest first.
     */
    public ArrayList<EventItem> getEvents(Calendar day) {
        // Cloned so the caller's calendar keeps its time fields while these are cleared to
        // midnight.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        // Adding a calendar day rather than 24 hours keeps the window midnight to midnight on
        // daylight-saving days, which last 23 or 25 hours.
        end.add(Calendar.DAY_OF_MONTH, 1);

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, start.getTimeInMillis());
        ContentUris.appendId(builder, end.getTimeInMillis());

        ArrayList<EventItem> items = new ArrayList<EventItem>();
        Cursor cursor = resolver.query(builder.build(), PROJECTION, null, null,
                CalendarContract.Instances.BEGIN + " ASC");
        // A null cursor from the resolver gives an empty list instead of a crash.
        if (cursor == null)
            return items;
        while (cursor.moveToNext()) {
            items.add(new EventItem(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                    cursor.getInt(3) != 0));
        }
        cursor.close();
        return items;
    }
}
