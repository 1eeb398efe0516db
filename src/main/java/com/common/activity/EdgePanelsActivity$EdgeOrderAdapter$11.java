/*
 * Switch of panel 2 on its card. A click flips ShareHelper.isVibrationOnTouch, commits it under
 * support_tool_edge (the key onCreate reads), redraws the switch and recounts the enabled panels.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$11 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1016, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$11(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        ShareHelper.isVibrationOnTouch = !ShareHelper.isVibrationOnTouch;
        ((EasyController) view.getContext().getApplicationContext()).prefsEditor
                .putBoolean("support_tool_edge", ShareHelper.isVibrationOnTouch).commit();
        // The context of the card's view is the activity, so the cast below holds. For example,
        // with three panels on, turning this one on shows four.
        view.setImageResource(ShareHelper.isVibrationOnTouch ? R.drawable.panels_on : R.drawable.panels_off);
        ((EdgePanelsActivity) view.getContext()).updateSummary();
    }
}
