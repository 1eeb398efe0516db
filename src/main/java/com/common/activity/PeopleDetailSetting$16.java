/*
 * Click handler for the back button that asks with a dialog whether to save the contact changes.
 * One PeopleDetailSetting$16$1 instance serves both the OK and the No button, telling them apart
 * by the button code it receives.
 */
package com.common.activity;

import android.app.AlertDialog;
import android.view.View;

import com.raldarix.edge_screen_s8.R;

import com.ali.fixHelper;

class PeopleDetailSetting$16
  implements View.OnClickListener
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 1624, 1 });
  }

  PeopleDetailSetting$16(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public void onClick(View paramView)
  {
    PeopleDetailSetting$16$1 listener = new PeopleDetailSetting$16$1(this);
    new AlertDialog.Builder(val$activity).setMessage(R.string.contact_detail_save)
        .setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.no, listener).show();
  }
}
