/*
 * Click handler on an open colour strip itself, reached by taps on the strip's background rather
 * than on a swatch, since each swatch has its own click listener. It clears pendingTab and fades
 * the strip out, and hideItem's listener sets it GONE when the fade ends. With pendingTab already
 * -1, a later rebind also keeps the strip hidden.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$8 implements View.OnClickListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final LinearLayout val$rowLayout;
    final int val$position;
    final ImageView val$headerImage;
    final TextView val$nameView;
    final ImageButton val$callButton;
    final ImageButton val$messageButton;

    static {
        fixHelper.fixfunc(new int[]{2045, 1});
    }

    ContactActivity$ContactListAdapter$8(ContactActivity.ContactListAdapter adapter, LinearLayout rowLayout,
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
        ((ContactActivity) currentView.getContext()).pendingTab = -1;
        val$adapter.hideItem(currentView);
    }
}
