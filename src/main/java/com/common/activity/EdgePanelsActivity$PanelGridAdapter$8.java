/*
 * Message action of a person row. It reads the number of the person at position and passes smsto:
 * plus that number to callOrMessage, which opens ACTION_SENDTO; for example, number 123 gives
 * smsto:123.
 */
package com.common.activity;

import android.view.View;

import com.common.data.provider.ItemModel;
import com.ali.fixHelper;

class EdgePanelsActivity$PanelGridAdapter$8 implements View.OnClickListener
{
    final EdgePanelsActivity.PanelGridAdapter adapter;
    final View view1;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{302, 1});
    }

    EdgePanelsActivity$PanelGridAdapter$8(final EdgePanelsActivity.PanelGridAdapter adapter, final View view1, final int i)
    {
    	this.adapter=adapter;
    	this.view1=view1;
    	this.position=i;
    }
    @Override
    public void onClick(final View v) {
        String number = ((ItemModel) adapter.getItem(position)).number;
        ((EdgePanelsActivity) view1.getContext()).callOrMessage(position, "smsto:" + number);
    }
}
