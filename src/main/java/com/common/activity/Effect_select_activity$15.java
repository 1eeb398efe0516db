/*
 * Handler for the effect-on button. It marks the effect enabled, stores the effect type under
 * type_icon, has the controller apply it, and selects this button over its partner.
 */
package com.common.activity;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.common.data.app.EasyController;
import com.raldarix.free_edge.tool.ShareHelper;

class Effect_select_activity$15 implements View.OnClickListener {
    final Effect_select_activity activity;
    final Button firstButton;
    final Button secondButton;

    static {
        fixHelper.fixfunc(new int[]{88, 1});
    }

    Effect_select_activity$15(Effect_select_activity activity, Button button, Button button2) {
        this.activity = activity;
        this.firstButton = button;
        this.secondButton = button2;
    }

    @Override
    public void onClick(View v) {
        Effect_select_activity.enabled = true;
        // effect type 4 (0 is off): the Application reads it back on start, and applyIconType gives
        // the edge panel its GL effect view
        ShareHelper.currentWallpaperIndex = 4;
        // commit writes synchronously, so the stored type is on disk before applyIconType runs.
        Effect_select_activity.access$2500(activity).putInt("type_icon", ShareHelper.currentWallpaperIndex).commit();
        EasyController.getInstance().applyIconType();
        // The two buttons form a pair with exactly one selected. saveSelection and updateSelection
        // reach this handler through performClick, so they get the same store-and-apply steps.
        firstButton.setSelected(true);
        secondButton.setSelected(false);
    }
}
