/*
 * Set by bindPerson on a row's name label, together with the badge beside it. ACTION_DOWN dims
 * both to half alpha at once, and any action other than MOVE brings both back. MOVE leaves them
 * dimmed while the finger slides, and false leaves the touch to the label's usual handling.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$6 implements View.OnTouchListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final ImageView ivIcon;
    final TextView tvLabel;

    static {
        fixHelper.fixfunc(new int[]{739, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$6(final EdgePanelsActivity.PanelGridAdapter adapter,final ImageView iconImageView, final TextView lableText)
    {
       this.adapter = adapter;
       ivIcon= iconImageView;
       tvLabel= lableText;
    }
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ivIcon.setAlpha(0.5f);
            tvLabel.setAlpha(0.5f);
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            ivIcon.setAlpha(1f);
            tvLabel.setAlpha(1f);
        }
        return false;
    }
}
