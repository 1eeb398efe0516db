/*
 * Redirects a click to the stored TextVertical through performClick. The text's own click listener
 * then handles the tap in place of this view.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;
import com.common.ui.TextVertical;

class EdgePanelsActivity$7 implements View.OnClickListener
{
    final EdgePanelsActivity activity;
    final TextVertical text;

    static {
        fixHelper.fixfunc(new int[]{89, 1});
    }
    
    EdgePanelsActivity$7(final EdgePanelsActivity activity, final TextVertical text) {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void onClick(final View args0) {
        text.performClick();
    }
}
