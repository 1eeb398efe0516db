package com.raldarix.free_edge;

import com.ali.fixHelper;

class EdgePeopleService$2 implements Runnable {
    final EdgePeopleService val$a;

    static {
        fixHelper.fixfunc(new int[]{2598, 1});
    }

    EdgePeopleService$2(EdgePeopleService service) {
        val$a = service;
    }

    @Override
    public void run() {
        val$a.show();
    }
}
