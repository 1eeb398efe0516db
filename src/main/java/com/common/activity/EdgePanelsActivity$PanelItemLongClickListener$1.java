package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * which is the button constant or the chosen item index. position is the long-pressed item, fixed
 * when the dialog was built.
 */
class EdgePanelsActivity$PanelItemLongClickListener$1 implements DialogInterface.OnClickListener
{
    final EdgePanelsActivity.PanelItemLongClickListener listener;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{1849, 1});
    }
    
    EdgePanelsActivity$PanelItemLongClickListener$1(final EdgePanelsActivity.PanelItemLongClickListener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }
    
    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
