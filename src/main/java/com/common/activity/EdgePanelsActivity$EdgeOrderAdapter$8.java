package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.common.ui.TextVertical;

/**
 * layout and text are captured at construction. Returning true from onTouch consumes the event, so
 * the view's click listeners do not run.
 */
class EdgePanelsActivity$EdgeOrderAdapter$8 implements View.OnTouchListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final FrameLayout layout;
    final TextVertical text;

    static {
        fixHelper.fixfunc(new int[]{2495, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$8(final EdgePanelsActivity.EdgeOrderAdapter adapter, final FrameLayout layout, final TextVertical text) {
        this.adapter = adapter;
        this.layout = layout;
        this.text = text;
    }
    
    @Override
    public native boolean onTouch(final View v, final MotionEvent event);
}
