/*
 * Passes each click to the activity's onClick, which calls the selected person for the call action
 * and otherwise opens the people screen.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$13 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2248, 1});
    }
    
    EdgePanelsActivity$13(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
