/*
 * Turns a click on its view into performClick on the stored vertical text, so whatever click
 * listener that text has runs as if the text were tapped.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;
import com.common.ui.TextVertical;

class EdgePanelsActivity$6 implements View.OnClickListener
{
    final EdgePanelsActivity activity;
    final TextVertical text;

    static {
        fixHelper.fixfunc(new int[]{77, 1});
    }
    
    EdgePanelsActivity$6(final EdgePanelsActivity activity, final TextVertical text) {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void onClick(final View view) {
        text.performClick();
    }
}
