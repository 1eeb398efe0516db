/*
 * Delete button of the strip's action bar. The flag at the stored position carries its ItemModel
 * as tag; the strip's children were added in people order, so this is the dismissed person. The
 * person is removed by id, then act(4) hides the bar and calls refreshPage, which rebuilds the
 * pages with the list reloaded.
 */
package com.raldarix.free_edge.panel;

import com.common.data.provider.ItemModel;
import android.view.View;

import com.ali.fixHelper;
import com.common.data.provider.PeopleProvider;

class EdgePanelAdapter$FlagIndexListener$5
implements View.OnClickListener
{
  final EdgePanelAdapter.FlagIndexListener listener;
  final PeopleProvider peopleProvider;
  final FlagStripLayout flagStrip;
  final int position;
  
  static
  {
    fixHelper.fixfunc(new int[] { 464, 1 });
  }
  
  EdgePanelAdapter$FlagIndexListener$5(EdgePanelAdapter.FlagIndexListener paramFlagIndexListener, PeopleProvider paramPeopleProvider, FlagStripLayout paramFlagStripLayout, int paramInt)
  {
    listener = paramFlagIndexListener;
    peopleProvider = paramPeopleProvider;
    flagStrip = paramFlagStripLayout;
    position = paramInt;
  }
  
  @Override
  public void onClick(View paramView) {
    ItemModel item = (ItemModel) flagStrip.getChildAt(position).getTag();
    peopleProvider.deletePerson(item.id);
    listener.act(4);
  }
}
