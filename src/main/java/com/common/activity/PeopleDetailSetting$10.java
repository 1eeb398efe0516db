/*
 * Choice handler for the mail dialog that onClick opens on a row holding a mail address: it closes
 * the dialog and starts a send-to intent built from the chosen scheme and the current text of that
 * row.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ali.fixHelper;

class PeopleDetailSetting$10
  implements DialogInterface.OnClickListener
{
  final PeopleDetailSetting val$activity;
  final String[] val$items;
  final int val$row;
  final String[] val$schemes;
  final int val$checkedItem;

  static
  {
    fixHelper.fixfunc(new int[] { 2188, 1 });
  }

  PeopleDetailSetting$10(PeopleDetailSetting paramPeopleDetailSetting, String[] paramArrayOfString1, int paramInt1, String[] paramArrayOfString2, int paramInt2)
  {
    val$activity = paramPeopleDetailSetting;
    val$items = paramArrayOfString1;
    val$row = paramInt1;
    val$schemes = paramArrayOfString2;
    val$checkedItem = paramInt2;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The six inputs are listed in the same order as fillAddressRows fills them, so val$row picks
    // the field shown in the tapped row; with the single scheme mailto: and a row reading x, the
    // URI becomes mailto:x.
    EditText[] inputs = { PeopleDetailSetting.access$3700(val$activity), PeopleDetailSetting.access$4100(val$activity),
        PeopleDetailSetting.access$4200(val$activity), PeopleDetailSetting.access$3800(val$activity),
        PeopleDetailSetting.access$4300(val$activity), PeopleDetailSetting.access$4400(val$activity) };
    // write to the address in row val$row
    paramDialogInterface.dismiss();
    // paramInt indexes val$schemes, and the text is read at click time, so edits typed into the
    // field are used.
    val$activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(val$schemes[paramInt] + inputs[val$row].getText())));
  }
}
