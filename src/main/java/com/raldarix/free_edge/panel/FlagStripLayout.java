package com.raldarix.free_edge.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Strip of the people panel's flags.
 */
public class FlagStripLayout extends LinearLayout {

    public FlagStripLayout(Context context) {
        super(context);
    }

    public FlagStripLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
