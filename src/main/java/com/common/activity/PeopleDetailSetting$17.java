/*
 * Click handler for the message icon: it starts a send-to intent on an smsto: URI made from the
 * person's saved number and hands it to whichever app handles that URI.
 */
package com.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;

class PeopleDetailSetting$17
  implements View.OnClickListener
{
  final PeopleDetailSetting val$activity;
  final ItemModel val$item;

  static
  {
    fixHelper.fixfunc(new int[] { 1627, 1 });
  }

  PeopleDetailSetting$17(PeopleDetailSetting paramPeopleDetailSetting, ItemModel paramItemModel)
  {
    val$activity = paramPeopleDetailSetting;
    val$item = paramItemModel;
  }

  @Override
  public void onClick(View paramView)
  {
    val$activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + val$item.number)));
  }
}
