/*
 * Call action of a person row. selectedIndex must hold the row before onClick runs, because its
 * panels_row_call branch reads the person at that index and looks up their numbers.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$9 implements View.OnClickListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final View view;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{376, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$9(final EdgePanelsActivity.PanelGridAdapter adapter, final View view, final int position)
    {
    	this.adapter=adapter;
    	this.view=view;
    	this.position=position;
    }
    @Override
    public void onClick(final View v) {
        EdgePanelsActivity activity = (EdgePanelsActivity) view.getContext();
        activity.selectedIndex = position;
        activity.onClick(v);
    }
}
