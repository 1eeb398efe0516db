/*
 * Click handler on a row's name that opens a rename dialog with an edit field prefilled with the
 * current name. OK hands the text to the activity's updateItem, which refuses blank input and
 * saves the trimmed name. Cancel just closes the dialog.
 */
package com.common.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;
import com.raldarix.edge_screen_s8.R;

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
   public void onClick(View v) {
      // The row was inflated with the activity's layout inflater, so the name view's context is
      // the activity.
      ContactActivity activity = (ContactActivity) val$view.getContext();
      EditText input = new EditText(activity);
      input.setText(((ItemModel) val$adapter.getItem(val$position)).name);
      // The lambda keeps the position from bind time and reads the field's text only when OK is
      // pressed.
      new AlertDialog.Builder(activity).setTitle(R.string.contact_rename).setView(input)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.updateItem(val$position, input.getText().toString()))
            .setNegativeButton(android.R.string.cancel, null).show();
   }
}
