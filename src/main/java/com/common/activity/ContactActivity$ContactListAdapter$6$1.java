package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button handler that reaches the row's image and position only through the enclosing click
 * listener val$outer.
 */
class ContactActivity$ContactListAdapter$6$1 implements DialogInterface.OnClickListener {
    final ContactActivity$ContactListAdapter$6 val$outer;

    static {
        fixHelper.fixfunc(new int[]{1667, 1});
    }

    ContactActivity$ContactListAdapter$6$1(ContactActivity$ContactListAdapter$6 outer) {
        val$outer = outer;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
