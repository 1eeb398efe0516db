/*
 * A Runnable that calls show(), which fades the handles in unless a call is active or the screen
 * is locked. onStart posts it after the reset task.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class EdgePeopleService$2 implements Runnable {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{2598, 1});
    }

    EdgePeopleService$2(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void run() {
        val$service.show();
    }
}
