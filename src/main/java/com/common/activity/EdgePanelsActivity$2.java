/*
 * Click listener of the 3D contacts switch image; a click on its row reaches it too, through
 * EdgePanelsActivity$4. Each click flips ShareHelper.isClickToOpen and commits it under
 * support_3d_contact, the key onCreate reads back.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.ali.fixHelper;

class EdgePanelsActivity$2 implements View.OnClickListener
{
    final EdgePanelsActivity activity;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{183, 1});
    }
    
    EdgePanelsActivity$2(final EdgePanelsActivity activity, final ImageView v) {
        this.activity = activity;
        this.view = v;
    }
    
    @Override
    public void onClick(final View args0) {
        // the 3D contacts switch of the people panel
        ShareHelper.isClickToOpen = !ShareHelper.isClickToOpen;
        ((EasyController) activity.getApplicationContext()).prefsEditor
                .putBoolean("support_3d_contact", ShareHelper.isClickToOpen).commit();
        // updateSummary draws the same image from the same flag on resume, so both stay in step.
        view.setImageResource(ShareHelper.isClickToOpen ? R.drawable.panels_on : R.drawable.panels_off);
    }
}
