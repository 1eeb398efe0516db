package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * fixfunc runs in the static block before any instance is created.
 */
class EdgePanelsActivity$21 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2597, 1});
    }
    
    EdgePanelsActivity$21(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
