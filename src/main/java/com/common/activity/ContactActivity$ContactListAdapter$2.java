/*
 * Click handler for a row's call button. It opens the dialer with the person's stored number as a
 * tel: URI, leaving the user to place the call. The number is read at click time, so a number
 * changed after binding is used.
 */
package com.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;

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
   public void onClick(View v) {
      ItemModel item = (ItemModel) val$adapter.getItem(val$position);
      val$view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.number)));
   }
}
