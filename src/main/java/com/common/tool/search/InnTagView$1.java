/*
 * Handles a tap on one tag view: it reads the TagItem stored as the view's tag, makes that tag the
 * only selection, then notifies the listener if one is set.
 */
package com.common.tool.search;

import android.view.View;

import com.ali.fixHelper;

class InnTagView$1 implements android.view.View.OnClickListener {

    final InnTagView tagView;

    static {
        fixHelper.fixfunc(new int[]{1145, 1});
    }

    InnTagView$1(InnTagView view) {
        tagView = view;
    }

    @Override
    public void onClick(View view) {
        TagItem item = (TagItem) view.getTag();
        tagView.setSelectView(item.position);
        if (tagView.getInnTagClickListem() != null)
            tagView.getInnTagClickListem().onTagClick(item);
    }

}
