/*
 * Timer task that opens the soft keyboard for the name field. toggleNameKeyboard schedules it 200
 * ms after focusing the field; because a TimerTask runs on the timer's background thread, the
 * keyboard call is posted to the UI thread.
 */
package com.common.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

import java.util.TimerTask;

class PeopleDetailSetting$18 extends TimerTask
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 1632, 1 });
  }

  PeopleDetailSetting$18(PeopleDetailSetting paramPeopleDetailSetting)
  {
    super();
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public void run()
  {
    // on the main thread: open the keyboard for the name
    val$activity.runOnUiThread(() -> ((InputMethodManager) val$activity.getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(PeopleDetailSetting.access$4000(val$activity), 0));
  }
}
