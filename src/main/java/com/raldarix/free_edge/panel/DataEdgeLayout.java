/*
 * Stacks two white text views vertically: a large one for the day of the month, and a smaller one
 * below it for the week day, month and year. Both are filled by setDay.
 */
package com.raldarix.free_edge.panel;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Header of the calendar panel: the day of the month, and the week day, month and year.
 */
public class DataEdgeLayout extends LinearLayout {
    private final TextView dayView;
    private final TextView monthView;

    public DataEdgeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dayView = new TextView(context);
        dayView.setTextSize(44);
        dayView.setTextColor(Color.WHITE);
        monthView = new TextView(context);
        monthView.setTextSize(16);
        monthView.setTextColor(Color.WHITE);
        addView(dayView);
        addView(monthView);
    }

    public void setDay(Calendar day) {
        dayView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        // The pattern gives the full week day name, the full month name and a four-digit year,
        // localized by DateFormat, so only DAY_OF_MONTH goes to the large view.
        monthView.setText(DateFormat.format("EEEE, MMMM yyyy", day));
    }
}
