/*
 * Card listener: a tap on the card is passed on as a click on the card's switch image, looked up
 * by panels_item_check, and that image's listener does the rest.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

/**
 * fixfunc is called in the static block before any instance.
 */
class EdgePanelsActivity$EdgeOrderAdapter$9 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2451, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$9(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
