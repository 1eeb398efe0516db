package com.common.data.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Keeps the event lists already read, one per day.
 */
public class EventCache {
    private final HashMap<String, ArrayList<EventItem>> lists = new HashMap<String, ArrayList<EventItem>>();

    /**
     * The list stored for the day of the given calendar, or null.
     */
    public ArrayList<EventItem> get(Calendar day) {
        return lists.get(key(day));
    }

    public void put(Calendar day, ArrayList<EventItem> items) {
        lists.put(key(day), items);
    }

    private static String key(Calendar day) {
        return day.get(Calendar.YEAR) + "-" + day.get(Calendar.DAY_OF_YEAR);
    }
}
