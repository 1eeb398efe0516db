/*
 * Set on the add button in onCreate. onClick then opens the people screen for a result, and
 * onActivityResult reloads the list.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$5 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{79, 1});
    }
    
    EdgePanelsActivity$5(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
