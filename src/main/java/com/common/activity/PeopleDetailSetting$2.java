package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Click listener capturing an ImageView array and two ints at construction; the array is shared,
 * not copied.
 */
class PeopleDetailSetting$2
  implements View.OnClickListener
{
  final PeopleDetailSetting val$d;
  final int val$a;
  /**
   * Same array object the caller passed in.
   */
  final ImageView[] val$b;
  final int val$c;

  static
  {
    fixHelper.fixfunc(new int[] { 892, 1 });
  }

  PeopleDetailSetting$2(PeopleDetailSetting paramPeopleDetailSetting, int paramInt1, ImageView[] paramArrayOfImageView, int paramInt2)
  {
    val$d = paramPeopleDetailSetting;
    val$a = paramInt1;
    val$b = paramArrayOfImageView;
    val$c = paramInt2;
  }

  @Override
  public native void onClick(View paramView);
}
