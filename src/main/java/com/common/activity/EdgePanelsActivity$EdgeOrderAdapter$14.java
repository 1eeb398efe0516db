/*
 * Card listener for panel 4 and for any panel number above 3, both of which getView's switch sends
 * to its default branch. A tap clicks the card's switch image.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

/**
 * The static block runs fixfunc once before the first instance.
 */
class EdgePanelsActivity$EdgeOrderAdapter$14 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{1128, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$14(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
