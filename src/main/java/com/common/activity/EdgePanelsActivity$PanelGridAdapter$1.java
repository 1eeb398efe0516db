/*
 * Set by bindActions on a person row's badge, with the row's three action images and index 0.
 * Tapping the badge therefore clicks imageViews[0], the call action.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$1 implements View.OnClickListener {
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final int position;
    final ImageView[] imageViews;
    final int orientation;

    static {
        fixHelper.fixfunc(new int[]{708, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$1(EdgePanelsActivity.PanelGridAdapter adapter, int position, ImageView[] imageViews, int orientation) {
        this.adapter = adapter;
        this.position = position;
        this.imageViews = imageViews;
        this.orientation = orientation;
    }
    @Override
    public void onClick(View v) {
        // performClick runs EdgePanelsActivity$PanelGridAdapter$9, which records the row before
        // calling.
        imageViews[orientation].performClick();
    }
}
