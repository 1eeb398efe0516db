package com.raldarix.free_edge.panel;

import android.content.Context;
import android.widget.GridLayout;

/**
 * Grid of the people panel's flags: two columns, used when there are more people than a strip
 * holds.
 */
public class FlagGridLayout extends GridLayout {

    public FlagGridLayout(Context context) {
        super(context);
        setColumnCount(2);
    }
}
