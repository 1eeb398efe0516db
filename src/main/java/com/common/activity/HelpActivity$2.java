/*
 * Group click handler for the help list. It collapses the clicked group if it is open and
 * otherwise expands it with animation.
 */
package com.common.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class HelpActivity$2 implements ExpandableListView.OnGroupClickListener {
    final HelpActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2290, 1});
    }

    HelpActivity$2(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
	public boolean onGroupClick(ExpandableListView expandableList, View parent,
               int groupPosition, long id) {
        if (expandableList.isGroupExpanded(groupPosition))
            expandableList.collapseGroup(groupPosition);
        else
            expandableList.expandGroup(groupPosition, true);
        // Returning true marks the click as handled, so the list skips its own expand or collapse
        // on top of this toggle.
        return true;
    }
}
