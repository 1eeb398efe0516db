/*
 * Set by getView on the card of panel 3. A tap on the card becomes a click on its switch, which
 * EdgePanelsActivity$EdgeOrderAdapter$13 handles.
 */
package com.common.activity;

import android.view.View;

import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$12 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{973, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$12(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View view) {
        view.findViewById(R.id.panels_item_check).performClick();
    }
}
