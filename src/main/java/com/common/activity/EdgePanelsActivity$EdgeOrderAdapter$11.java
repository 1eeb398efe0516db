package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * A recycled row keeps this captured ImageView unless a new listener replaces this one.
 */
class EdgePanelsActivity$EdgeOrderAdapter$11 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1016, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$11(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public native void onClick(final View view1);
}
