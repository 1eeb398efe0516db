/*
 * Touch listener on a row's badge that dims it to half opacity on press and restores it on release
 * or cancel, leaving MOVE untouched. Returning false lets the badge's click listener still show
 * the photo prompt.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class ContactActivity$ContactListAdapter$9 implements View.OnTouchListener {
   final ContactActivity.ContactListAdapter val$adapter;
   final ImageView val$imageView;

   static {
      fixHelper.fixfunc(new int[]{2069, 1});
   }

   ContactActivity$ContactListAdapter$9(ContactActivity.ContactListAdapter adapter, ImageView imageView) {
      val$adapter = adapter;
      val$imageView = imageView;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN)
         val$imageView.setAlpha(0.5f);
      else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
         val$imageView.setAlpha(1f);
      return false;
   }
}
