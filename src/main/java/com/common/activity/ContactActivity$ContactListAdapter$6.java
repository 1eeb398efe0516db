/*
 * Click handler for a row's badge that asks whether to set a photo. OK hands off to
 * ContactActivity$ContactListAdapter$6$1, which reads this handler's imageView and position
 * through its val$outer field. Cancel simply closes the prompt.
 */
package com.common.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class ContactActivity$ContactListAdapter$6 implements View.OnClickListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final ImageView val$imageView;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{1980, 1});
    }

    ContactActivity$ContactListAdapter$6(ContactActivity.ContactListAdapter adapter, ImageView imageView,
            int position) {
        val$adapter = adapter;
        val$imageView = imageView;
        val$position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(val$imageView.getContext()).setMessage(R.string.contact_photo)
                .setPositiveButton(android.R.string.ok, new ContactActivity$ContactListAdapter$6$1(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
