/*
 * Set on the whole 3D contacts row: a click there performs a click on the switch image, so
 * EdgePanelsActivity$2 alone flips and saves the setting.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsActivity$4 implements View.OnClickListener
{
    final EdgePanelsActivity activity;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{57, 1});
    }
    
    EdgePanelsActivity$4(final EdgePanelsActivity activity, final ImageView v) {
        this.activity = activity;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        view.performClick();
    }
}
