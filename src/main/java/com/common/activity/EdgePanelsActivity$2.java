package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * view is fixed at construction and need not be the clicked view passed to onClick.
 */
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
    public native void onClick(final View args0);
}
