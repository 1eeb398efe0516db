/*
 * A Runnable that marks the service as no longer running and stops it through forceStopRunning.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class EdgePeopleService$16 implements Runnable {
    final EdgePeopleService val$service;

    static {
        fixHelper.fixfunc(new int[]{1369, 1});
    }

    EdgePeopleService$16(EdgePeopleService service) {
        val$service = service;
    }

    @Override
    public void run() {
        val$service.forceStopRunning();
    }
}
