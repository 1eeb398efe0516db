/*
 * Click handler for the number chooser that bindCursor shows when a picked contact has several
 * phone numbers. The tapped index replaces the first number, which was saved by default. The
 * person is then saved and the list reloaded.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

class ContactActivity$7 implements DialogInterface.OnClickListener {
    final ContactActivity val$activity;
    final String[] val$items;
    final String[] val$values;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{1804, 1});
    }

    ContactActivity$7(ContactActivity activity, String[] items, String[] values, int position) {
        val$activity = activity;
        val$items = items;
        val$values = values;
        val$position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeopleProvider dataStore = ContactActivity.access$3100(val$activity);
        ItemModel item = dataStore.getPeople().get(val$position);
        // which indexes values, the array parallel to the labels shown. For example, tapping the
        // second label (which = 1) stores values[1].
        item.number = val$values[which];
        dataStore.savePerson(item);
        val$activity.reload();
    }
}
