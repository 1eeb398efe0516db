package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * view is fixed when the listener is made and may differ from the clicked view.
 */
class EdgePanelsActivity$EdgeOrderAdapter$13 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1144, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$13(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public native void onClick(final View view1);
}
