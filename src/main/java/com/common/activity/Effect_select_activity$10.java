/*
 * Handler for the reset button. It removes the stored category and image, switches the effect off
 * through the off button's handler, then selects and shows the default category.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;
import com.common.tool.search.InnTagView;
import com.common.tool.search.TagItem;

class Effect_select_activity$10 implements View.OnClickListener {
    final Effect_select_activity activity;

    static {
        fixHelper.fixfunc(new int[]{76, 1});
    }

    Effect_select_activity$10(Effect_select_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // back to the default category with no stored choice
        Effect_select_activity.access$2500(activity).remove("effect_category").remove("effect_position").commit();
        activity.button2.performClick();
        InnTagView tagView = Effect_select_activity.access$3100(activity);
        // access$3200 returns defaultIndex, which is 1, so tag 1 is selected. onTagClick then sets
        // the position to -1, so no image is framed.
        tagView.setSelectView(Effect_select_activity.access$3200());
        activity.onTagClick((TagItem) tagView.getTags().get(Effect_select_activity.access$3200()));
    }
}
