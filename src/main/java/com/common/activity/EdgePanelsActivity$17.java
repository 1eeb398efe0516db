/*
 * Touch listener that returns false for every event, so each touch goes on to the view's usual
 * click and scroll handling unchanged.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$17 implements View.OnTouchListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2210, 1});
    }
    
    EdgePanelsActivity$17(final EdgePanelsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return false;
    }
}
