/*
 * Switch for panel 4, and for any panel number getView's switch sends to default. A click flips
 * ShareHelper.isIconVisible, commits it under support_splanner_edge, redraws the switch and
 * refreshes the summary.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$15 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1111, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$15(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        ShareHelper.isIconVisible = !ShareHelper.isIconVisible;
        ((EasyController) view.getContext().getApplicationContext()).prefsEditor
                .putBoolean("support_splanner_edge", ShareHelper.isIconVisible).commit();
        // Redrawn from the flag just saved; updateSummary on the next line counts it. For example,
        // all five panels on shows five.
        view.setImageResource(ShareHelper.isIconVisible ? R.drawable.panels_on : R.drawable.panels_off);
        ((EdgePanelsActivity) view.getContext()).updateSummary();
    }
}
