/*
 * Key listener for the call-or-message dialog: the back key dismisses the dialog and returns true
 * to consume the event, while any other key returns false and is left to the dialog.
 */
package com.common.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class PeopleDetailSetting$9
  implements DialogInterface.OnKeyListener
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 959, 1 });
  }

  PeopleDetailSetting$9(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt != KeyEvent.KEYCODE_BACK)
      return false;
    paramDialogInterface.dismiss();
    return true;
  }
}
