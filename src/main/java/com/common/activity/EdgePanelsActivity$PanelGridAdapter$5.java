/*
 * Set by bindPerson on a row's badge. ACTION_DOWN dims the badge to half alpha and any action
 * other than MOVE restores it; false lets the badge's click, which calls the person, still happen.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$5 implements View.OnTouchListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final ImageView view;

    static {
        fixHelper.fixfunc(new int[]{745, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$5(final EdgePanelsActivity.PanelGridAdapter adapter, final ImageView imgView)
    {
    	this.adapter=adapter;
    	this.view=imgView;
    }
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            view.setAlpha(0.5f);
        else if (event.getAction() != MotionEvent.ACTION_MOVE)
            view.setAlpha(1f);
        return false;
    }
}
