package com.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Dialog click listener capturing two string arrays and two ints, all fixed when the dialog is
 * built.
 */
class PeopleDetailSetting$10
  implements DialogInterface.OnClickListener
{
  /**
   * The activity this listener acts on.
   */
  final PeopleDetailSetting val$e;
  final String[] val$a;
  final int val$b;
  final String[] val$c;
  final int val$d;

  static
  {
    fixHelper.fixfunc(new int[] { 2188, 1 });
  }

  PeopleDetailSetting$10(PeopleDetailSetting paramPeopleDetailSetting, String[] paramArrayOfString1, int paramInt1, String[] paramArrayOfString2, int paramInt2)
  {
    val$e = paramPeopleDetailSetting;
    val$a = paramArrayOfString1;
    val$b = paramInt1;
    val$c = paramArrayOfString2;
    val$d = paramInt2;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    EditText[] inputs = { PeopleDetailSetting.access$3700(val$e), PeopleDetailSetting.access$4100(val$e),
        PeopleDetailSetting.access$4200(val$e), PeopleDetailSetting.access$3800(val$e),
        PeopleDetailSetting.access$4300(val$e), PeopleDetailSetting.access$4400(val$e) };
    // write to the address in row val$b
    paramDialogInterface.dismiss();
    val$e.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(val$c[paramInt] + inputs[val$b].getText())));
  }
}
