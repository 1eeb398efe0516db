/*
 * Click handler for category button 6, Building, which shows five images. It selects tag 6 so the
 * tag bar matches, then routes that tag through onTagClick, which clears the image choice and
 * redraws.
 */
package com.common.activity;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.common.tool.search.InnTagView;
import com.common.tool.search.TagItem;

class Effect_select_activity$18 implements View.OnClickListener {
    final Effect_select_activity activity;
    final Button[] buttons;

    static {
        fixHelper.fixfunc(new int[]{2714, 1});
    }

    Effect_select_activity$18(Effect_select_activity activity, Button[] buttonArr) {
        this.activity = activity;
        this.buttons = buttonArr;
    }

    @Override
    public void onClick(View v) {
        // category button 6: shows that category like its tag does; refreshPreview marks the button
        InnTagView tagView = Effect_select_activity.access$3100(activity);
        tagView.setSelectView(6);
        // get(6) relies on the tag list built in onCreate having one item per category name, seven
        // in all.
        activity.onTagClick((TagItem) tagView.getTags().get(6));
    }
}
