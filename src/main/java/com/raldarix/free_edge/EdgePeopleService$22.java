/*
 * Click listener set on both handle frames in initViews. A plain tap in $3 calls performClick,
 * which opens the panel through showPanel unless an open is already under way.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class EdgePeopleService$22 implements View.OnClickListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1014, 1});
    }

    EdgePeopleService$22(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onClick(View v) {
        val$service.showPanel();
    }
}
