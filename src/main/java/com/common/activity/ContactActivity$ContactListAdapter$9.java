package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Touch listener holding one image view captured at construction. The value returned from onTouch
 * decides whether the touch is consumed.
 */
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
   public native boolean onTouch(View v, MotionEvent event);
}
