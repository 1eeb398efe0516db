/*
 * Runnable that showStatus posts three seconds after a message appears; its showStatus(null) call
 * hides the status text again.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class EdgeActivity$2 implements Runnable {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{51, 1});
    }

    EdgeActivity$2(EdgeActivity edgeActivity) {
        this.activity = edgeActivity;
    }

    @Override
    public void run() {
        activity.showStatus(null);
    }
}
