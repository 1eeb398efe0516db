package com.common.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding an AlertDialog and an int, both fixed when the dialog is built.
 */
class PeopleDetailSetting$4
  implements View.OnClickListener
{
  final PeopleDetailSetting val$c;
  final int val$a;
  final AlertDialog val$b;

  static
  {
    fixHelper.fixfunc(new int[] { 925, 1 });
  }

  PeopleDetailSetting$4(PeopleDetailSetting paramPeopleDetailSetting, int paramInt, AlertDialog paramAlertDialog)
  {
    val$c = paramPeopleDetailSetting;
    val$a = paramInt;
    val$b = paramAlertDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    val$b.dismiss();
    if (val$a == 0)
    {
      // 100: the activity's requestCode1
      val$c.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
      return;
    }
    int position = val$c.getIntent().getIntExtra("people_position", 0);
    val$c.savePhoto(PeopleDetailSetting.access$3200(val$c).a().get(position).contactId, null);
  }
}
