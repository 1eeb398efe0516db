/*
 * Set on the back arrow in onCreate. onBackPressed first closes an open person row and only leaves
 * the screen when none is open.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$9 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{97, 1});
    }
    
    EdgePanelsActivity$9(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
