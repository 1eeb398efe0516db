/*
 * Shared by a row's up and down arrows through bindToggle; it opens or closes that row.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$4 implements View.OnClickListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final LinearLayout layout;
    final int position;
    final TextView lableText;
    final ImageButton upView;
    final ImageButton downView;

    static {
        fixHelper.fixfunc(new int[]{718, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$4(final EdgePanelsActivity.PanelGridAdapter adapter,final  LinearLayout layout, final int position, final TextView lableText, final ImageButton upView,final  ImageButton downView)
    {
    	this.adapter=adapter;
    	this.layout=layout;
    	this.position=position;
    	this.lableText=lableText;
    	this.upView=upView;
    	this.downView=downView;
    }
    
    @Override
    public void onClick(final View v) {
        // toggleRow updates selectedIndex; a second tap on the open row gives false.
        boolean open = adapter.toggleRow(position);
        upView.setVisibility(open ? View.VISIBLE : View.GONE);
        downView.setVisibility(open ? View.GONE : View.VISIBLE);
        // The strip fades in when opening; fadeOut hides it once its animation ends.
        if (open)
            adapter.fadeIn(layout);
        else
            adapter.fadeOut(layout);
        // Rebinds every row, so a row that was open before now shows closed, and refits the list
        // height.
        adapter.notifyDataSetChanged();
    }
}
