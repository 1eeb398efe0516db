/*
 * Click handler that makes the second of the activity's three panel views visible and sets the
 * first and third to GONE.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class Effect_select_activity$13 implements View.OnClickListener {
    final Effect_select_activity activity;

    static {
        fixHelper.fixfunc(new int[]{96, 1});
    }

    Effect_select_activity$13(Effect_select_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All three views are set on each click, so exactly one panel is left showing.
        activity.firstView.setVisibility(View.GONE);
        activity.secondView.setVisibility(View.VISIBLE);
        activity.thirdView.setVisibility(View.GONE);
    }
}
