package com.raldarix.free_edge.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout of the calendar panel: the day and its events.
 */
public class DataEdgeLayout extends LinearLayout {

    public DataEdgeLayout(Context context) {
        super(context);
    }

    public DataEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
