/*
 * Set by getView on the card of panel 1. A tap on the card clicks its switch, which
 * EdgePanelsActivity$EdgeOrderAdapter$4 flips.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$5 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2402, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$5(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
