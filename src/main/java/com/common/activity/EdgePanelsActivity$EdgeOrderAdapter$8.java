/*
 * Set by getView on every panel card, with the card and its vertical title. ACTION_DOWN paints the
 * pressed colour and bolds the title; MOVE changes nothing, so the look holds while a finger
 * slides over the card.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.raldarix.edge_screen_s8.R;
import android.graphics.Typeface;
import com.ali.fixHelper;
import com.common.ui.TextVertical;

class EdgePanelsActivity$EdgeOrderAdapter$8 implements View.OnTouchListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;
    final FrameLayout layout;
    final TextVertical text;

    static {
        fixHelper.fixfunc(new int[]{2495, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$8(final EdgePanelsActivity.EdgeOrderAdapter adapter, final FrameLayout layout, final TextVertical text) {
        this.adapter = adapter;
        this.layout = layout;
        this.text = text;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // pressed look while the finger is down
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            layout.setBackgroundResource(R.color.panels_pressed);
            text.setTypeface(null, Typeface.BOLD);
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            layout.setBackgroundResource(R.color.panels_card);
            text.setTypeface(null, Typeface.NORMAL);
        }
        // false keeps the card's click and long-click, and so the drag, working.
        return false;
    }
}
