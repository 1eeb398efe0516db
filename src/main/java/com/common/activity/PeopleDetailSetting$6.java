/*
 * Touch listener for the avatar that halves its alpha on ACTION_DOWN and restores it on ACTION_UP
 * or ACTION_CANCEL, while moves change nothing. It returns false, so the avatar's click listener
 * still opens the photo dialog.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class PeopleDetailSetting$6
  implements View.OnTouchListener
{
  final PeopleDetailSetting val$activity;

  static
  {
    fixHelper.fixfunc(new int[] { 948, 1 });
  }

  PeopleDetailSetting$6(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
      paramView.setAlpha(0.5F);
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP || paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL)
      paramView.setAlpha(1.0F);
    return false;
  }
}
