/*
 * Redirects each click to the stored ImageView by performClick, so the image's own click listener
 * does the work as though the image itself had been tapped.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsActivity$8 implements View.OnClickListener
{
    final EdgePanelsActivity activity;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{86, 1});
    }
    
    EdgePanelsActivity$8(final EdgePanelsActivity activity, final ImageView v) {
        this.activity = activity;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        view.performClick();
    }
}
