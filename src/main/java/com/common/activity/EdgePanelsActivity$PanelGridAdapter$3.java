/*
 * Set by bindActions on each of a row's call, message and edit images. ACTION_DOWN dims the
 * touched one to half alpha; MOVE changes nothing, and false lets the click itself still fire.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

  class EdgePanelsActivity$PanelGridAdapter$3 implements View.OnTouchListener 
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final ImageView[] iv;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{728, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$3(final EdgePanelsActivity.PanelGridAdapter adapter, final ImageView[] iv, final int position)
    {
    	this.adapter=adapter;
    	this.iv=iv;
    	this.position=position;
    }
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            v.setAlpha(0.5f);
        else if (event.getAction() != MotionEvent.ACTION_MOVE)
            for (ImageView image : iv)
                image.setAlpha(1f);
        return false;
    }
}
