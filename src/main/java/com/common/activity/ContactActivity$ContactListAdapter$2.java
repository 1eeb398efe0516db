package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one view and one position. Neither can change once the constructor has
 * run.
 */
class ContactActivity$ContactListAdapter$2 implements View.OnClickListener {
   final ContactActivity.ContactListAdapter val$adapter;
   final View val$view;
   final int val$position;

   static {
      fixHelper.fixfunc(new int[]{2021, 1});
   }

   ContactActivity$ContactListAdapter$2(ContactActivity.ContactListAdapter adapter, View view, int position) {
      val$adapter = adapter;
      val$view = view;
      val$position = position;
   }

   @Override
   public native void onClick(View v);
}
