/*
 * Help screen showing an expandable list of five topics, each with one line of detail text, built
 * by an adapter created in the constructor. onCreate binds that adapter and a group click handler
 * that toggles groups. Tapping a detail line opens the contact screen for group 1 and the edge
 * panels screen for groups 2 to 4, and closes the help for group 0. The back key also closes the
 * screen.
 */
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

import java.lang.reflect.Array;

public class HelpActivity extends Activity {
    /**
     * __clinit__ sets this to 1 and secondMode to 2.
     */
    private static int firstMode;
    private static int secondMode;
    public LinearLayout contentLayout;
    public Context appContext;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * An 8 by 7 grid of ints, all zero after construction.
     */
    public int[][] gridValues;
    /**
     * Forty-two counters, all zero after construction, readable from other classes through
     * access$2500.
     */
    private int[] counters;
    /**
     * Final and built in the constructor, so it exists before onCreate binds it to the list.
     */
    final ExpandableListAdapter expandableAdapter;

    // the native method bodies are registered through fixHelper before the static fields are set
    static {
        fixHelper.fixfunc(new int[]{2564, 2565, 2566, 2567, 2568, 2569, 2570});
        __clinit__();
    }

    /**
     * Listener for one detail line. It keeps the group and child position it was built for and
     * picks the screen from the group alone.
     */
    class ChildClickListener implements View.OnClickListener {
        int groupPosition;
        int childPosition;

        static {
            fixHelper.fixfunc(new int[]{2022, 1});
        }

        ChildClickListener (int groupPosition, int childPosition) {
            // These -1 values are replaced by the arguments on the next lines.
            this.groupPosition = -1;
            this.childPosition = -1;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // Group 1 opens ContactActivity, groups above 1 open EdgePanelsActivity, and group 0
            // finishes this screen. The child position plays no part in the choice.
            if (groupPosition == 1)
                startActivity(new Intent(HelpActivity.this, ContactActivity.class));
            else if (groupPosition > 1)
                startActivity(new Intent(HelpActivity.this, EdgePanelsActivity.class));
            else
                finish();
        }
    }

    static int[] access$2500(HelpActivity activity) {
        return activity.counters;
    }

    static void __clinit__() {
        firstMode = 1;
        secondMode = 2;
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_help);
        appContext = getApplicationContext();
        contentLayout = (LinearLayout) findViewById(R.id.main_help_root);
        ExpandableListView list = (ExpandableListView) findViewById(R.id.main_help_list);
        list.setAdapter(expandableAdapter);
        list.setOnGroupClickListener(new HelpActivity$2(this));
    }

    @Override 
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and returns true, so the key is consumed. Other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override 
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
        }
    }

    public HelpActivity () {
        // Array.newInstance with dimensions 8 and 7 creates eight rows of seven ints, each zero.
        this.gridValues = ((int[][]) Array.newInstance(int.class, new int[] { 8, 7 }));

        this.counters = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        this.expandableAdapter = new BaseExpandableListAdapter() {
            // One icon per group, indexed by group position, with five entries for the five
            // groups.
            int[] iconResources = {R.drawable.ic_help, R.drawable.ic_help, R.drawable.ic_help,  R.drawable.whats_app, R.drawable.btn_assistivetouch_pressed };
            int[] musicIcons = { R.drawable.edge_music,  R.drawable.edge_music };
            private int[] titleStrings = { R.string.h8, R.string.ed, R.string.gr, R.string.gu, R.string.gt };
            private int[] descStrings = { R.string.h8, R.string.ed, R.string.gr, R.string.ei, R.string.eh };
            // One detail string per group, so getChildrenCount returns 1 for each of the five
            // groups.
            private int[][] detailStrings = { { R.string.h6 }, { R.string.e9 }, { R.string.ef }, { R.string.ei }, { R.string.eh } };

            static {
                fixHelper.fixfunc(new int[]{2274, 2275, 2276, 2277, 2278, 2279, 2280, 2281, 2282, 2283});
            }

            @Override
            public int getGroupCount() {
                // The group count follows titleStrings, which holds five entries.
                return titleStrings.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return detailStrings[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return getString(titleStrings[groupPosition]);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return getString(detailStrings[groupPosition][childPosition]);
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A recycled row is reused when given, and a new one is inflated only otherwise.
                // The icon and title are set on every call because a recycled row keeps its old
                // values.
                if (convertView == null)
                    convertView = getLayoutInflater().inflate(R.layout.main_help_group, parent, false);
                ((ImageView) convertView.findViewById(R.id.main_help_icon)).setImageResource(iconResources[groupPosition]);
                ((TextView) convertView.findViewById(R.id.main_help_title)).setText(titleStrings[groupPosition]);
                return convertView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // The child layout's root is cast straight to TextView, so that layout must be a
                // bare TextView.
                TextView text = (TextView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.main_help_child, parent, false));
                text.setText(detailStrings[groupPosition][childPosition]);
                // A new listener is set on every bind, so a recycled row takes the positions of
                // its new child.
                text.setOnClickListener(new ChildClickListener(groupPosition, childPosition));
                return text;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };
    }
}
