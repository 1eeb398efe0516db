/*
 * Forwards each click to EdgePanelsActivity.onClick, where the clicked view's id chooses between
 * dialing the selected person and opening the people screen.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$22 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2599, 1});
    }
    
    EdgePanelsActivity$22(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
