/*
 * OK button of the dialog that PanelItemLongClickListener opens. The activity comes from
 * getOwnerActivity, which returns it because onItemLongClick set the owner before showing the
 * dialog. The row goes into selectedIndex and ContactActivity opens with request code 1;
 * onActivityResult then reloads the people.
 */
package com.common.activity;

import android.content.DialogInterface;

import android.app.Dialog;
import android.content.Intent;
import com.ali.fixHelper;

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
    public void onClick(final DialogInterface dialog, final int which) {
        // the people screen changes the people of the panel
        EdgePanelsActivity activity = (EdgePanelsActivity) ((Dialog) dialog).getOwnerActivity();
        activity.selectedIndex = position;
        activity.startActivityForResult(new Intent(activity, ContactActivity.class), 1);
    }
}
