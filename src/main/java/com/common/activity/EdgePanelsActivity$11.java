package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * The static block calls fixfunc before any instance of this class exists.
 */
class EdgePanelsActivity$11 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2273, 1});
    }
    
    EdgePanelsActivity$11(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
