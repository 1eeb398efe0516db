/*
 * Click handler that makes the first of the activity's three panel views visible and sets the
 * other two to GONE.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class Effect_select_activity$12 implements View.OnClickListener {
    final Effect_select_activity activity;

    static {
        fixHelper.fixfunc(new int[]{56, 1});
    }

    Effect_select_activity$12(Effect_select_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All three views are set together, so only the first stays visible whatever the previous
        // state was.
        activity.firstView.setVisibility(View.VISIBLE);
        activity.secondView.setVisibility(View.GONE);
        activity.thirdView.setVisibility(View.GONE);
    }
}
