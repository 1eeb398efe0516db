/*
 * OK handler of the change-photo prompt. It stores the row position in the activity's counter,
 * then opens the gallery picker; the chosen image comes back in onActivityResult.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$6$1 implements DialogInterface.OnClickListener {
    final ContactActivity$ContactListAdapter$6 val$outer;

    static {
        fixHelper.fixfunc(new int[]{1667, 1});
    }

    ContactActivity$ContactListAdapter$6$1(ContactActivity$ContactListAdapter$6 outer) {
        val$outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContactActivity activity = (ContactActivity) val$outer.val$imageView.getContext();
        // This must run before the picker starts, because onActivityResult uses counter to pick
        // the person from getPeople.
        ContactActivity.access$2500(activity, val$outer.val$position);
        // 200: the activity's codeSecond, answered in its onActivityResult
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 200);
    }
}
