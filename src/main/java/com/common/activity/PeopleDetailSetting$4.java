/*
 * Click handler for one option in the avatar dialog; val$index tells which option was tapped.
 */
package com.common.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

class PeopleDetailSetting$4
  implements View.OnClickListener
{
  final PeopleDetailSetting val$activity;
  final int val$index;
  final AlertDialog val$dialog;

  static
  {
    fixHelper.fixfunc(new int[] { 925, 1 });
  }

  PeopleDetailSetting$4(PeopleDetailSetting paramPeopleDetailSetting, int paramInt, AlertDialog paramAlertDialog)
  {
    val$activity = paramPeopleDetailSetting;
    val$index = paramInt;
    val$dialog = paramAlertDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    // The dialog is dismissed first, on both paths.
    val$dialog.dismiss();
    // Option 0 picks a picture from the gallery, which comes back in onActivityResult. Option 1
    // calls savePhoto with null, which clears the photo so that drawAvatar falls back to the
    // letter badge.
    if (val$index == 0)
    {
      // 100: the activity's requestCode1
      val$activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
      return;
    }
    // Without the people_position extra, the first person, index 0, is used.
    int position = val$activity.getIntent().getIntExtra("people_position", 0);
    val$activity.savePhoto(PeopleDetailSetting.access$3200(val$activity).getPeople().get(position).contactId, null);
  }
}
