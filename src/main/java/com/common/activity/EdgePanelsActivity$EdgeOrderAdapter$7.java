/*
 * Forwards a tap on a panel card to the switch image inside it, found by panels_item_check, so
 * only the switch's listener changes any setting.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$7 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2427, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$7(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
