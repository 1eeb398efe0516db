/*
 * Cancel button of the long-press dialog. It only cancels the dialog, so nothing opens and
 * selectedIndex and the people list stay as they were.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgePanelsActivity$PanelItemLongClickListener$2 implements DialogInterface.OnClickListener
{
    final EdgePanelsActivity.PanelItemLongClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{1902, 1});
    }
    
    EdgePanelsActivity$PanelItemLongClickListener$2(final EdgePanelsActivity.PanelItemLongClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
