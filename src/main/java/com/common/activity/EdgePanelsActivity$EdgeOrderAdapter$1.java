/*
 * Long-click listener of each panel card. The card's parent is cast to the grid, and the hold goes
 * to that grid's item long-click listener with the card's position and id.
 */
package com.common.activity;

import android.view.View;

import android.widget.AdapterView;
import com.ali.fixHelper;

class EdgePanelsActivity$EdgeOrderAdapter$1 implements View.OnLongClickListener
{
    final EdgePanelsActivity.EdgeOrderAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{2401, 1});
    }
    
    EdgePanelsActivity$EdgeOrderAdapter$1(final EdgePanelsActivity.EdgeOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public boolean onLongClick(final View v) {
        // a hold on a panel starts the grid's drag
        AdapterView<?> grid = (AdapterView<?>) v.getParent();
        int position = grid.getPositionForView(v);
        // Returning that result stops a consumed hold from also firing a click.
        return grid.getOnItemLongClickListener().onItemLongClick(grid, v, position, adapter.getItemId(position));
    }
}
