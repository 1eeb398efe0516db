package com.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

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
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    EditText[] inputs = { PeopleDetailSetting.access$3700(val$d), PeopleDetailSetting.access$4100(val$d),
        PeopleDetailSetting.access$4200(val$d), PeopleDetailSetting.access$3800(val$d),
        PeopleDetailSetting.access$4300(val$d), PeopleDetailSetting.access$4400(val$d) };
    // call or message the number in row val$c
    String action = paramInt == 0 ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO;
    val$d.startActivity(new Intent(action, Uri.parse(val$b[paramInt] + inputs[val$c].getText())));
  }
}
