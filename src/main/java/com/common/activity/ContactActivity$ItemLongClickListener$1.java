/*
 * OK handler of the delete prompt. It takes the activity from the dialog's owner, which the
 * long-click listener sets before showing the dialog. It then deletes the long-pressed position
 * through access$3000.
 */
package com.common.activity;

import android.app.Dialog;
import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactActivity$ItemLongClickListener$1 implements DialogInterface.OnClickListener {
    final ContactActivity.ItemLongClickListener val$listener;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{2788, 1});
    }

    ContactActivity$ItemLongClickListener$1(ContactActivity.ItemLongClickListener listener, int position) {
        val$listener = listener;
        val$position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContactActivity.access$3000((ContactActivity) ((Dialog) dialog).getOwnerActivity(), val$position);
    }
}
