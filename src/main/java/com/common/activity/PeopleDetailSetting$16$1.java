/*
 * Button handler for the save prompt: the positive button saves through saveAndFinish, and any
 * other button closes the screen without saving. With an empty name, saveAndFinish shows a toast
 * and the screen stays open.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PeopleDetailSetting$16$1
  implements DialogInterface.OnClickListener
{
  final PeopleDetailSetting$16 val$outer;

  static
  {
    fixHelper.fixfunc(new int[] { 1022, 1 });
  }

  PeopleDetailSetting$16$1(PeopleDetailSetting$16 param16)
  {
    val$outer = param16;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (paramInt == DialogInterface.BUTTON_POSITIVE)
      PeopleDetailSetting.access$3300(val$outer.val$activity);
    else
      val$outer.val$activity.finish();
  }
}
