/*
 * Item listener of callSelectedPerson's number chooser: a tap closes the dialog, then dials the
 * chosen number for row index.
 */
package com.common.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgePanelsActivity$14 implements DialogInterface.OnClickListener
{
    final EdgePanelsActivity activity;
    final String[] names;
    final String[] values;
    final int index;

    static {
        fixHelper.fixfunc(new int[]{2251, 1});
    }
    
    EdgePanelsActivity$14(final EdgePanelsActivity activity, final String[] names, final String[] values, final int index) {
        this.activity = activity;
        this.names = names;
        this.values = values;
        this.index = index;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // names and values share one order, so values[which] is the tel: form of the tapped
        // number.
        activity.callOrMessage(index, values[which]);
    }
}
