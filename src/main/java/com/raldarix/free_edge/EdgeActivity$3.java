/*
 * Item listener for the app picker that pickApp builds. The chosen row's flattened component name
 * is turned into an AppInfo for the slot passed in and saved to AppDatabase. Then the
 * application's app list is reloaded and the panel page refreshed, so the slot shows the new app.
 */
package com.raldarix.free_edge;

import android.content.ComponentName;
import com.common.data.app.AppDatabase;
import com.common.data.app.AppInfo;
import com.common.data.app.EasyController;
import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgeActivity$3 implements DialogInterface.OnClickListener {
    final EdgeActivity activity;
    final String[] labels;
    final String[] values;
    final int index;

    static {
        fixHelper.fixfunc(new int[]{41, 1});
    }

    EdgeActivity$3(EdgeActivity edgeActivity, String[] labels, String[] values, int index) {
        this.activity = edgeActivity;
        this.labels = labels;
        this.values = values;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // labels and values share indexes, so which selects the component of the row the user
        // tapped; labels itself is not read here.
        ComponentName component = ComponentName.unflattenFromString(values[which]);
        AppInfo info = new AppInfo();
        // The page is EasyController.pageSize, not the pager's current page; index is the slot
        // number given to pickApp.
        info.setPage(EasyController.pageSize);
        info.setIndex(index);
        info.setPackageName(component.getPackageName());
        info.setClassName(component.getClassName());
        AppDatabase db = new AppDatabase(activity);
        db.save(info);
        db.close();
        ((EasyController) activity.getApplicationContext()).loadAppList(true);
        // The reload and refresh come after the save and close, so they run once the new entry has
        // been written.
        activity.refreshPage();
    }

}
