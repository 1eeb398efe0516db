package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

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
  public void onClick(View paramView)
  {
    // colour val$c for the person in slot val$a; the observer draws the avatar again
    PeopleDetailSetting.access$3400(val$d).putInt("color_list_" + val$a, val$c).commit();
    PeopleProvider dataStore = PeopleDetailSetting.access$3200(val$d);
    ItemModel item = dataStore.a().get(val$a);
    item.color = val$c;
    dataStore.a(item);
    PeopleDetailSetting.access$3100(val$d, val$b[val$c], val$c);
  }
}
