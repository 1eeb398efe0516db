/*
 * Set in onCreate on the empty-list text. The click goes to onClick, whose non-call branch opens
 * the people screen with request code 1.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$3 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{61, 1});
    }
    
    EdgePanelsActivity$3(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        activity.onClick(view);
    }
}
