package com.common.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity; its nested PeopleDetailSetting$16$1 handles the dialog it
 * shows.
 */
class PeopleDetailSetting$16
  implements View.OnClickListener
{
  final PeopleDetailSetting val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 1624, 1 });
  }

  PeopleDetailSetting$16(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$a = paramPeopleDetailSetting;
  }

  @Override
  public native void onClick(View paramView);
}
