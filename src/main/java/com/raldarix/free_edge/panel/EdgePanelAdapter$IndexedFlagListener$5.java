/*
 * Delete button of the grid's action bar. It reads the ItemModel tagged on the grid child at the
 * stored position and removes that person through a new PeopleProvider on each tap. Then act(4)
 * hides the bar and refreshes the pages so the list is reloaded.
 */
package com.raldarix.free_edge.panel;

import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$IndexedFlagListener$5
implements View.OnClickListener
{
  final EdgePanelAdapter.IndexedFlagListener listener;
  final FlagGridLayout flagGrid;
  final int position;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1689, 1 });
  }
  
  EdgePanelAdapter$IndexedFlagListener$5(EdgePanelAdapter.IndexedFlagListener paramIndexedFlagListener, FlagGridLayout paramFlagGridLayout, int paramInt)
  {
    listener = paramIndexedFlagListener;
    flagGrid = paramFlagGridLayout;
    position = paramInt;
  }
  
  @Override
  public void onClick(View paramView) {
    ItemModel item = (ItemModel) flagGrid.getChildAt(position).getTag();
    new PeopleProvider(flagGrid.getContext()).deletePerson(item.id);
    listener.act(4);
  }
}
