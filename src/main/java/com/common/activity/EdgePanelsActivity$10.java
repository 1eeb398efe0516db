/*
 * Forwards each click on the view it is attached to into EdgePanelsActivity.onClick. That method
 * picks its action from the clicked view's id.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$10 implements View.OnClickListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2332, 1});
    }
    
    EdgePanelsActivity$10(final EdgePanelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onClick(v);
    }
}
