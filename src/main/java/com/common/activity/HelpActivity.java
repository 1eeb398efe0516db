package com.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.lang.reflect.Array;

public class HelpActivity extends Activity {
    private static int firstMode;
    private static int secondMode;
    public LinearLayout contentLayout;
    public Context appContext;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    public int[][] gridValues;
    private int[] counters;
    /**
     * Final and built in the constructor, so it already exists when onCreate runs.
     */
    final ExpandableListAdapter expandableAdapter;

    // the native method bodies are registered through fixHelper before the static fields are set
    static {
        fixHelper.fixfunc(new int[]{2564, 2565, 2566, 2567, 2568, 2569, 2570});
        __clinit__();
    }

    /**
     * Remembers the group and child positions it was created for.
     */
    class ChildClickListener implements View.OnClickListener {
        int groupPosition;
        int childPosition;

        static {
            fixHelper.fixfunc(new int[]{2022, 1});
        }

        ChildClickListener (int groupPosition, int childPosition) {
            // The -1 values are overwritten at once, so both fields always hold the positions
            // passed in.
            this.groupPosition = -1;
            this.childPosition = -1;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public native void onClick(View v);
    }

    /**
     * Hands out the live counters array, so callers change this activity's counts directly.
     */
    static int[] access$2500(HelpActivity activity) {
        return activity.counters;
    }

    static void __clinit__() {
        firstMode = 1;
        secondMode = 2;
    }

    @Override 
    protected native void onCreate(Bundle savedInstanceState);

    @Override 
    protected native void onDestroy();

    /**
     * Returning true tells Android the key was consumed; false passes it on to the default
     * handling.
     */
    @Override 
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override 
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override 
    protected native void finalize();

    public HelpActivity () {
        // Same as new int[8][7]: eight rows of seven ints, 56 cells, all starting at zero.
        this.gridValues = ((int[][]) Array.newInstance(int.class, new int[] { 8, 7 }));

        // Java already zero-fills int arrays, so the literal only fixes the length.
        this.counters = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        // The anonymous adapter holds an implicit reference to this activity, keeping it reachable
        // while the adapter is.
        this.expandableAdapter = new BaseExpandableListAdapter() {
            // iconResources, titleStrings, descStrings and detailStrings each hold five entries;
            // musicIcons holds two.
            int[] iconResources = {R.drawable.ic_help, R.drawable.ic_help, R.drawable.ic_help,  R.drawable.whats_app, R.drawable.btn_assistivetouch_pressed };
            int[] musicIcons = { R.drawable.edge_music,  R.drawable.edge_music };
            // The first three ids are shared with descStrings; only the last two differ.
            private int[] titleStrings = { R.string.h8, R.string.ed, R.string.gr, R.string.gu, R.string.gt };
            private int[] descStrings = { R.string.h8, R.string.ed, R.string.gr, R.string.ei, R.string.eh };
            // Each row holds exactly one string id; the last two rows repeat the last two entries
            // of descStrings.
            private int[][] detailStrings = { { R.string.h6 }, { R.string.e9 }, { R.string.ef }, { R.string.ei }, { R.string.eh } };

            static {
                fixHelper.fixfunc(new int[]{2274, 2275, 2276, 2277, 2278, 2279, 2280, 2281, 2282, 2283});
            }

            @Override
            public native int getGroupCount();

            @Override
            public native int getChildrenCount(int groupPosition);

            @Override
            public native Object getGroup(int groupPosition);

            @Override
            public native Object getChild(int groupPosition, int childPosition);

            @Override
            public native long getGroupId(int groupPosition);

            @Override
            public native long getChildId(int groupPosition, int childPosition);

            @Override
            public native boolean hasStableIds();

            @Override
            public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

            @Override
            public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

            @Override
            public native boolean isChildSelectable(int groupPosition, int childPosition);
        };
    }
}
