/*
 * Switch of panel 1 on its card. A click flips ShareHelper.isSwipeEnabled, commits it under
 * support_app_edge (the key onCreate reads), redraws the switch and refreshes the count.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$4 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{2415, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$4(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        ShareHelper.isSwipeEnabled = !ShareHelper.isSwipeEnabled;
        ((EasyController) view.getContext().getApplicationContext()).prefsEditor
                .putBoolean("support_app_edge", ShareHelper.isSwipeEnabled).commit();
        // For example, with panels 1 and 3 on, updateSummary shows 1 + 1 + 1 = 3; turning this one
        // off makes it 2.
        view.setImageResource(ShareHelper.isSwipeEnabled ? R.drawable.panels_on : R.drawable.panels_off);
        ((EdgePanelsActivity) view.getContext()).updateSummary();
    }
}
