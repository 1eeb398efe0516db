package com.common.data.calendar;

import java.text.DateFormat;
import java.util.Date;

/**
 * One event instance read from the calendar provider.
 */
public class EventItem {
    public final long id;
    public final String title;
    public final long begin;
    public final boolean allDay;

    public EventItem(long id, String title, long begin, boolean allDay) {
        this.id = id;
        this.title = title;
        this.begin = begin;
        this.allDay = allDay;
    }

    /** The row the calendar panel shows: the start time (none for all-day events) and the title. */
    @Override
    public String toString() {
        return allDay ? title : DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(begin)) + "  " + title;
    }
}
