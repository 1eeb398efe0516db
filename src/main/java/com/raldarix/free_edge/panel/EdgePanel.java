package com.raldarix.free_edge.panel;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Overlay view of the edge panel that the service puts in a window.
 */
public class EdgePanel extends FrameLayout {

    public EdgePanel(Context context) {
        super(context);
    }
}
