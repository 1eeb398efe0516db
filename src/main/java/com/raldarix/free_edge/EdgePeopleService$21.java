/*
 * Stops the service's frame animations when the Back key reaches the view this listener is set on.
 */
package com.raldarix.free_edge;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePeopleService$21 implements View.OnKeyListener {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1330, 1});
    }

    EdgePeopleService$21(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Called for both key down and key up, so stopAnimations may run twice. Returning true
        // consumes Back; other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val$service.stopAnimations();
            return true;
        }
        return false;
    }
}
