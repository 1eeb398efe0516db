package com.common.activity;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * run() is called on a Timer's own thread, so views must not be touched from it directly.
 */
class PeopleDetailSetting$18 extends TimerTask
{
  final PeopleDetailSetting val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 1632, 1 });
  }

  PeopleDetailSetting$18(PeopleDetailSetting paramPeopleDetailSetting)
  {
    super();
    val$a = paramPeopleDetailSetting;
  }

  @Override
  public native void run();
}
