/*
 * A Runnable that hides the edge handles at once, without animation, through hidePanel.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class EdgePeopleService$15 implements Runnable {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1366, 1});
    }

    EdgePeopleService$15(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void run() {
        val$service.hidePanel();
    }
}
