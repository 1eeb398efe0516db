/*
 * Inflates the weather panel's layout into itself and exposes its city, date, week, time, refresh
 * and text-group views as public fields for callers to fill and wire; it sets no content itself.
 */
package com.raldarix.free_edge.panel;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldarix.edge_screen_s8.R;

/**
 * Layout of the weather panel: city, date, week day and time, and a refresh button.
 */
public class WeatherEdgeLayout extends RelativeLayout {
    public final TextView city;
    public final TextView date;
    public final TextView week;
    public final TextView time;
    public final ImageButton refresh;
    public final LinearLayout texts;

    public WeatherEdgeLayout(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views here, so the findViewById
        // lookups below search them.
        inflate(context, R.layout.edge_weather, this);
        city = (TextView) findViewById(R.id.edge_weather_city);
        date = (TextView) findViewById(R.id.edge_weather_date);
        week = (TextView) findViewById(R.id.edge_weather_week);
        time = (TextView) findViewById(R.id.edge_weather_time);
        refresh = (ImageButton) findViewById(R.id.edge_weather_refresh);
        texts = (LinearLayout) findViewById(R.id.edge_weather_texts);
    }
}
