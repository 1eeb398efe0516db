package com.raldarix.free_edge;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * onKey returns true to consume the key event, false to let the view handle it further.
 */
class EdgePeopleService$19 implements View.OnKeyListener {
    final EdgePeopleService val$a;

    static {
        fixHelper.fixfunc(new int[]{1553, 1});
    }

    EdgePeopleService$19(EdgePeopleService service) {
        val$a = service;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val$a.hidePanel();
            return true;
        }
        return false;
    }
}
