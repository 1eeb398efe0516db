package com.common.data.calendar;

/**
 * One event instance read from the calendar provider.
 */
public class EventItem {
    public final long id;
    public final String title;
    public final long begin;
    public final long end;
    public final boolean allDay;

    public EventItem(long id, String title, long begin, long end, boolean allDay) {
        this.id = id;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.allDay = allDay;
    }
}
