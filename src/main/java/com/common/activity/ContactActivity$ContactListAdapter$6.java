package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Click handler for a single row image. It captures that image view and the row position at
 * construction.
 */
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
    public native void onClick(View v);
}
