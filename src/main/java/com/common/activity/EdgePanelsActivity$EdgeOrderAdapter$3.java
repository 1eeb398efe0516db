/*
 * Set by getView on the card of panel 0. A tap clicks the card's switch, which only shows the
 * toast saying this panel stays on.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$3 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2395, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$3(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v) {
        v.findViewById(R.id.panels_item_check).performClick();
    }
}
