/*
 * Cancel handler of the delete prompt. It only dismisses the dialog, leaving the list and the
 * stored people unchanged.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactActivity$ItemLongClickListener$2 implements DialogInterface.OnClickListener {
    final ContactActivity.ItemLongClickListener val$listener;

    static {
        fixHelper.fixfunc(new int[]{2244, 1});
    }

    ContactActivity$ItemLongClickListener$2(ContactActivity.ItemLongClickListener listener) {
        val$listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
