/*
 * Key listener of the number chooser: Back closes the dialog and the open person row, so one press
 * clears both. Other keys return false and get the dialog's normal handling.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class EdgePanelsActivity$15 implements DialogInterface.OnKeyListener
{
    final EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2243, 1});
    }
    
    EdgePanelsActivity$15(final EdgePanelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        dialog.dismiss();
        activity.closeOpenRow();
        return true;
    }
}
