/*
 * About button listener set by initViews; it opens the same about dialog that the menu key shows
 * through onKeyUp.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class EdgeActivity$9 implements View.OnClickListener
{
    final EdgeActivity activity;

    static
    {
        fixHelper.fixfunc(new int[]{1549, 1});
    }

    EdgeActivity$9(EdgeActivity edgeActivity)
    {
        this.activity = edgeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showAboutDialog();
    }

}
