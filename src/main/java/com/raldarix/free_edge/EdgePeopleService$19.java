/*
 * Hides the edge handles when the Back key reaches the view this listener is set on.
 */
package com.raldarix.free_edge;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePeopleService$19 implements View.OnKeyListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1553, 1});
    }

    EdgePeopleService$19(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // onKey fires for both the down and the up event of Back, so hidePanel may run twice,
        // which only sets the hidden state again. Other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val$service.hidePanel();
            return true;
        }
        return false;
    }
}
