/*
 * Hands each click to the activity's onClick, whose branch on the view id decides between calling
 * the selected person and opening the people screen.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$19 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2190, 1});
    }
    
    EdgePanelsActivity$19(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
