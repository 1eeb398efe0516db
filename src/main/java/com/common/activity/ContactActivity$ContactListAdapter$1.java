package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Click handler capturing the row position, a shared imageViews array by reference, and an index.
 * All three are fixed at construction.
 */
class ContactActivity$ContactListAdapter$1 implements View.OnClickListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final int val$position;
    final ImageView[] val$imageViews;
    final int val$index;

    static {
        fixHelper.fixfunc(new int[]{2024, 1});
    }

    ContactActivity$ContactListAdapter$1(ContactActivity.ContactListAdapter adapter, int position,
            ImageView[] imageViews, int index) {
        val$adapter = adapter;
        val$position = position;
        val$imageViews = imageViews;
        val$index = index;
    }

    @Override
    public native void onClick(View view);
}
