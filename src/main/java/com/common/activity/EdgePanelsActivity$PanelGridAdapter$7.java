package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Only the adapter is captured. Whether the touch is consumed depends on onTouch's return value.
 */
class EdgePanelsActivity$PanelGridAdapter$7 implements View.OnTouchListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{353, 1});
    }
    
    EdgePanelsActivity$PanelGridAdapter$7(final EdgePanelsActivity.PanelGridAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // a tap between the action buttons neither opens nor closes the row
        return true;
    }
}
