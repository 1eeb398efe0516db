package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler storing a row view and its position at construction. Both stay fixed for this
 * listener's whole lifetime.
 */
class ContactActivity$ContactListAdapter$12 implements View.OnClickListener {
   final ContactActivity.ContactListAdapter val$adapter;
   final View val$view;
   final int val$position;

   static {
      fixHelper.fixfunc(new int[]{1172, 1});
   }

   ContactActivity$ContactListAdapter$12(ContactActivity.ContactListAdapter adapter, View view, int position) {
      val$adapter = adapter;
      val$view = view;
      val$position = position;
   }

   @Override
   public native void onClick(View v);
}
