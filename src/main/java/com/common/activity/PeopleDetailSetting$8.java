/*
 * Choice handler for the call-or-message dialog opened on a number row: choice 0 starts the dialer
 * and choice 1 a send-to intent, each with the row's current text placed after the chosen scheme.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ali.fixHelper;

class PeopleDetailSetting$8
  implements DialogInterface.OnClickListener
{
  final PeopleDetailSetting val$activity;
  final String[] val$items;
  final String[] val$schemes;
  final int val$row;

  static
  {
    fixHelper.fixfunc(new int[] { 970, 1 });
  }

  PeopleDetailSetting$8(PeopleDetailSetting paramPeopleDetailSetting, String[] paramArrayOfString1, String[] paramArrayOfString2, int paramInt)
  {
    val$activity = paramPeopleDetailSetting;
    val$items = paramArrayOfString1;
    val$schemes = paramArrayOfString2;
    val$row = paramInt;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The inputs follow the row order of fillAddressRows, so val$row picks the field of the tapped
    // row.
    EditText[] inputs = { PeopleDetailSetting.access$3700(val$activity), PeopleDetailSetting.access$4100(val$activity),
        PeopleDetailSetting.access$4200(val$activity), PeopleDetailSetting.access$3800(val$activity),
        PeopleDetailSetting.access$4300(val$activity), PeopleDetailSetting.access$4400(val$activity) };
    // call or message the number in row val$row
    String action = paramInt == 0 ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO;
    // paramInt picks both the action and the entry of val$schemes. With the schemes tel: and
    // smsto:, a tap on the second item for a row reading 555 gives ACTION_SENDTO on smsto:555, and
    // a list dialog closes by itself once an item is chosen.
    val$activity.startActivity(new Intent(action, Uri.parse(val$schemes[paramInt] + inputs[val$row].getText())));
  }
}
