/*
 * Set by getView on the card of panel 2. A tap on the card outside its switch clicks the
 * panels_item_check image, so EdgePanelsActivity$EdgeOrderAdapter$11 toggles the panel.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$10 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{1028, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$10(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
