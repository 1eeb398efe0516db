/*
 * Touch listener that gives a colour swatch press feedback: ACTION_DOWN shrinks it to 80 percent,
 * and any other action, a move included, restores full size.
 */
package com.common.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PeopleDetailSetting$3
  implements View.OnTouchListener
{
  final PeopleDetailSetting val$activity;
  final ImageView[] val$swatches;
  final int val$index;

  static
  {
    fixHelper.fixfunc(new int[] { 881, 1 });
  }

  PeopleDetailSetting$3(PeopleDetailSetting paramPeopleDetailSetting, ImageView[] paramArrayOfImageView, int paramInt)
  {
    val$activity = paramPeopleDetailSetting;
    val$swatches = paramArrayOfImageView;
    val$index = paramInt;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    float scale = paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN ? 0.8F : 1.0F;
    val$swatches[val$index].setScaleX(scale);
    val$swatches[val$index].setScaleY(scale);
    // Returning false leaves the event unconsumed, so the swatch's click listener still runs and
    // saves the colour.
    return false;
  }
}
