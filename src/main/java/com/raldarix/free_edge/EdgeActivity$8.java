/*
 * Settings button listener that opens MainActivity and finishes this activity, so the panel closes
 * instead of staying behind the settings screen.
 */
package com.raldarix.free_edge;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class EdgeActivity$8 implements View.OnClickListener
{
    final EdgeActivity activity;

    static
    {
        fixHelper.fixfunc(new int[]{1557, 1});
    }

    EdgeActivity$8(EdgeActivity edgeActivity)
    {
        this.activity = edgeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
