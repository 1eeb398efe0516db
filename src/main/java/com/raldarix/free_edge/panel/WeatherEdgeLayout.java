package com.raldarix.free_edge.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout of the weather panel: city, date, week day and time.
 */
public class WeatherEdgeLayout extends RelativeLayout {

    public WeatherEdgeLayout(Context context) {
        super(context);
    }

    public WeatherEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
