package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Pairs the adapter with one ImageView. Both fields are final and cannot change after
 * construction.
 */
class EdgePanelsActivity$EdgeOrderAdapter$15 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1111, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$15(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public native void onClick(final View view1);
}
