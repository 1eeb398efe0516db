/*
 * Runnable that startCapture posts 500 ms after hiding the panel. It grabs the latest frame
 * without the status bar and tears the capture down. It then shows the panel again and reports
 * whether the PNG was saved.
 */
package com.raldarix.free_edge;

import android.graphics.Bitmap;
import android.view.View;
import com.raldarix.edge_screen_s8.R;
import com.ali.fixHelper;

class EdgeActivity$7 implements Runnable {
    final EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20, 1});
    }

    EdgeActivity$7(EdgeActivity edgeActivity) {
        this.activity = edgeActivity;
    }

    @Override
    public void run() {
        Bitmap bitmap = activity.captureScreen(true);
        activity.stopCapture();
        activity.contentView.setVisibility(View.VISIBLE);
        // saveBitmap returns 0 on success; a null frame (none ready yet) and a failed write both
        // show edge_save_failed.
        activity.showStatus(activity.getString(bitmap != null && activity.saveBitmap(bitmap) == 0
                ? R.string.edge_saved : R.string.edge_save_failed));
    }

}
