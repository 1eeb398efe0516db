package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

/**
 * Each instance holds one service; the native onClick acts on that service.
 */
class EdgePeopleService$23 implements View.OnClickListener {
    final EdgePeopleService val$a;

    static {
        fixHelper.fixfunc(new int[]{1027, 1});
    }

    EdgePeopleService$23(EdgePeopleService service) {
        val$a = service;
    }

    @Override
    public void onClick(View v) {
        val$a.hidePanel();
    }
}
