package com.common.tool.search;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds a strong reference to its InnTagView, keeping the view reachable while this listener is
 * registered.
 */
class InnTagView$1 implements android.view.View.OnClickListener {

    final InnTagView tagView;

    static {
        fixHelper.fixfunc(new int[]{1145, 1});
    }

    InnTagView$1(InnTagView view) {
        tagView = view;
    }

    @Override
    public native void onClick(View view);

}
