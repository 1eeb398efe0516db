package com.raldarix.free_edge.panel;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Strip of the people panel's flags: one column, used while the people fit in it.
 */
public class FlagStripLayout extends LinearLayout {

    public FlagStripLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
