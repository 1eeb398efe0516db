/*
 * Animation listener attached by hideItem. Once the fade-out finishes it sets the colour strip to
 * GONE. The strip therefore stays visible for the whole animation and only then gives up its space
 * in the row.
 */
package com.common.activity;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$4 implements Animation.AnimationListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final View val$view;

    static {
        fixHelper.fixfunc(new int[]{1964, 1965, 1966});
    }

    ContactActivity$ContactListAdapter$4(ContactActivity.ContactListAdapter adapter, View view) {
        val$adapter = adapter;
        val$view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        val$view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
