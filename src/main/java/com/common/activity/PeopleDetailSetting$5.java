/*
 * Click handler for the save icon: saveAndFinish stores the name and the checked number and closes
 * the screen, or shows a toast on an empty name.
 */
package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

class PeopleDetailSetting$5
  implements View.OnClickListener
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 901, 1 });
  }

  PeopleDetailSetting$5(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public void onClick(View paramView)
  {
    PeopleDetailSetting.access$3300(val$activity);
  }
}
