/*
 * Click listener that hides the handles immediately through hidePanel. It has no guard, so
 * repeated clicks just repeat the same hide.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class EdgePeopleService$23 implements View.OnClickListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1027, 1});
    }

    EdgePeopleService$23(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void onClick(View v) {
        val$service.hidePanel();
    }
}
