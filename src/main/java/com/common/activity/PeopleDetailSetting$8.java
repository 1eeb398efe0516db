package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog click listener capturing two string arrays and one int. The int and arrays are fixed when
 * the dialog is built.
 */
class PeopleDetailSetting$8
  implements DialogInterface.OnClickListener
{
  final PeopleDetailSetting val$d;
  final String[] val$a;
  final String[] val$b;
  final int val$c;

  static
  {
    fixHelper.fixfunc(new int[] { 970, 1 });
  }

  PeopleDetailSetting$8(PeopleDetailSetting paramPeopleDetailSetting, String[] paramArrayOfString1, String[] paramArrayOfString2, int paramInt)
  {
    val$d = paramPeopleDetailSetting;
    val$a = paramArrayOfString1;
    val$b = paramArrayOfString2;
    val$c = paramInt;
  }

  @Override
  public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
