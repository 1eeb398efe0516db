/*
 * Click handler for a row's colour button that toggles the row's colour strip. The activity's
 * pendingTab holds the one row whose strip is open, or -1 for none. If this row is open, it clears
 * pendingTab and fades the strip out. Otherwise it closes any other open strip, marks this row and
 * fades its strip in.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

class ContactActivity$ContactListAdapter$7 implements View.OnClickListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final LinearLayout val$rowLayout;
    final int val$position;
    final ImageView val$headerImage;
    final TextView val$nameView;
    final ImageButton val$callButton;
    final ImageButton val$messageButton;

    static {
        fixHelper.fixfunc(new int[]{2046, 1});
    }

    ContactActivity$ContactListAdapter$7(ContactActivity.ContactListAdapter adapter, LinearLayout rowLayout,
            int position, ImageView headerImage, TextView nameView, ImageButton callButton,
            ImageButton messageButton) {
        val$adapter = adapter;
        val$rowLayout = rowLayout;
        val$position = position;
        val$headerImage = headerImage;
        val$nameView = nameView;
        val$callButton = callButton;
        val$messageButton = messageButton;
    }

    @Override
    public void onClick(View currentView) {
        ContactActivity activity = (ContactActivity) currentView.getContext();
        View strip = val$rowLayout.findViewById(R.id.contact_row_colors);
        if (val$adapter.isItemOpen(val$position)) {
            activity.pendingTab = -1;
            val$adapter.hideItem(strip);
        } else {
            // resetItems clears pendingTab and asks for a redraw, so pendingTab is set only after
            // it. On the rebind, setupItem then sees this row as open. For example, with row 2
            // open and row 4 tapped, pendingTab ends as 4, leaving row 4 VISIBLE and row 2 GONE.
            val$adapter.resetItems();
            activity.pendingTab = val$position;
            val$adapter.showItem(strip);
        }
    }
}
