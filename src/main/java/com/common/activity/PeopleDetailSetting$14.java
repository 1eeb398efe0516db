/*
 * Ad listener for the activity's banner: when a tap on the ad opens something outside the app, the
 * detail screen is closed with finish.
 */
package com.common.activity;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class PeopleDetailSetting$14 extends AdListener
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 1618, 1 });
  }

  PeopleDetailSetting$14(PeopleDetailSetting paramPeopleDetailSetting)
  {
    super();
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public void onAdLeftApplication()
  {
    val$activity.finish();
  }
}
