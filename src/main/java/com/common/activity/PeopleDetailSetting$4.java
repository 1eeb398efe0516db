package com.common.activity;

import android.app.AlertDialog;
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
  public native void onClick(View paramView);
}
