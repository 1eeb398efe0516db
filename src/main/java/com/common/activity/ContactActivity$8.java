/*
 * Key listener for the number chooser. Back dismisses the dialog and consumes the key, leaving the
 * first number stored. Any other key returns false, so the dialog handles it normally.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class ContactActivity$8 implements DialogInterface.OnKeyListener {
    final ContactActivity val$activity;

    static {
        fixHelper.fixfunc(new int[]{1340, 1});
    }

    ContactActivity$8(ContactActivity activity) {
        val$activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        dialog.dismiss();
        return true;
    }
}
