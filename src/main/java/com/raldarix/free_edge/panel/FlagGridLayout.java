package com.raldarix.free_edge.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * Grid of the people panel's flags.
 */
public class FlagGridLayout extends GridLayout {

    public FlagGridLayout(Context context) {
        super(context);
    }

    public FlagGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
