/*
 * Click handler that flips a given view between VISIBLE and GONE. The activity attaches it to the
 * title label with the tag view, so tapping the title shows or hides the tags.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class Effect_select_activity$11 implements View.OnClickListener {
    final Effect_select_activity activity;
    final View contentView;

    static {
        fixHelper.fixfunc(new int[]{60, 1});
    }

    Effect_select_activity$11(Effect_select_activity activity, View view) {
        this.activity = activity;
        this.contentView = view;
    }

    @Override
    public void onClick(View v) {
        contentView.setVisibility(contentView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

}
