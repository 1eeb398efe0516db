/*
 * Dialog button handler that answers the empty-list prompt by tapping the add view on the
 * activity's behalf.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class ContactActivity$2$1$1 implements DialogInterface.OnClickListener {
    final ContactActivity$2$1 val$outer;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{915, 1});
    }

    ContactActivity$2$1$1(ContactActivity$2$1 outer, int position) {
        val$outer = outer;
        val$position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // performClick runs the click listener set on that view in onCreate, which is the activity
        // itself. The same size check and contact picker request apply as for a real tap.
        val$outer.val$outer.val$activity.findViewById(R.id.contact_add).performClick();
    }
}
