/*
 * Turns a tap on a category row into opening that category. The row position indexes the
 * fragment's items list, and the title of that entry is passed to openCategory.
 */
package com.common.tool.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class CategoryFragment$1 implements AdapterView.OnItemClickListener
{
  final CategoryFragment fragment;

  static
  {
    // Registers the native method bodies with fixHelper
    fixHelper.fixfunc(new int[]{3, 1});
  }

  CategoryFragment$1(CategoryFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    fragment.openCategory(fragment.items.get(position).getTitle());
  }
}
