/*
 * Switch of panel 3 on its card. A click flips ShareHelper.isLabelVisible, commits it under
 * support_weather_edge (read back in onCreate), redraws the switch and updates the summary count.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$13 implements View.OnClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{1144, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$13(final EdgePanelsActivity.EdgeOrderAdapter adapter, final ImageView v) {
        this.adapter = adapter;
        this.view = v;
    }
    
    @Override
    public void onClick(final View view1) {
        ShareHelper.isLabelVisible = !ShareHelper.isLabelVisible;
        ((EasyController) view.getContext().getApplicationContext()).prefsEditor
                .putBoolean("support_weather_edge", ShareHelper.isLabelVisible).commit();
        // The flag is saved before the image changes. updateSummary then adds or drops one; for
        // example, four on becomes three when this panel is turned off.
        view.setImageResource(ShareHelper.isLabelVisible ? R.drawable.panels_on : R.drawable.panels_off);
        ((EdgePanelsActivity) view.getContext()).updateSummary();
    }
}
