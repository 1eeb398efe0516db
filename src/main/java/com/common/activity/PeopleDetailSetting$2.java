/*
 * Click handler for one colour swatch: it stores the chosen colour index both in the shared
 * preferences and on the person's model, then marks that swatch as selected.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

class PeopleDetailSetting$2
  implements View.OnClickListener
{
  final PeopleDetailSetting val$activity;
  final int val$position;
  final ImageView[] val$swatches;
  final int val$index;

  static
  {
    fixHelper.fixfunc(new int[] { 892, 1 });
  }

  PeopleDetailSetting$2(PeopleDetailSetting paramPeopleDetailSetting, int paramInt1, ImageView[] paramArrayOfImageView, int paramInt2)
  {
    val$activity = paramPeopleDetailSetting;
    val$position = paramInt1;
    val$swatches = paramArrayOfImageView;
    val$index = paramInt2;
  }

  @Override
  public void onClick(View paramView)
  {
    // colour val$index for the person in slot val$position; the observer draws the avatar again
    PeopleDetailSetting.access$3400(val$activity).putInt("color_list_" + val$position, val$index).commit();
    // The preference key color_list_<position> is what drawLetterAvatar reads, so tapping swatch 3
    // for slot 5 stores color_list_5 = 3, and the badge is next painted with colors[3].
    PeopleProvider dataStore = PeopleDetailSetting.access$3200(val$activity);
    ItemModel item = dataStore.getPeople().get(val$position);
    item.color = val$index;
    dataStore.savePerson(item);
    // Highlighting goes through selectColor, which dims every swatch to 0.4 alpha and lifts this
    // one to full alpha.
    PeopleDetailSetting.access$3100(val$activity, val$swatches[val$index], val$index);
  }
}
