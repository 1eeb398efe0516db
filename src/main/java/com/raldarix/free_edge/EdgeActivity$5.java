/*
 * Click listener that initViews puts on the root layout; a tap calls hidePanel, which fades the
 * panel out and then finishes the activity.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class EdgeActivity$5 implements View.OnClickListener
{
    final EdgeActivity activity;

    static
    {
        fixHelper.fixfunc(new int[]{5, 1});
    }

    EdgeActivity$5(EdgeActivity edgeActivity)
    {
        this.activity = edgeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.hidePanel();
    }

}
