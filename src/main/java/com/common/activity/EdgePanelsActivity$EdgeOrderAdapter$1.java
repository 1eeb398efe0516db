package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Returning true from onLongClick consumes it, so no click follows on the same press.
 */
class EdgePanelsActivity$EdgeOrderAdapter$1 implements View.OnLongClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2401, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$1(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public native boolean onLongClick(final View v);
}
