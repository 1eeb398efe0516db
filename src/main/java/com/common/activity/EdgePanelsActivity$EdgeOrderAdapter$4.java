package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * The captured ImageView survives a row rebind unless this listener is replaced on that view.
 */
class EdgePanelsActivity$EdgeOrderAdapter$4 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{2415, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$4(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public native void onClick(final View view1);
}
