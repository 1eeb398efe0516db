/*
 * Checks the help and privacy screens by reaching them as the app does, through a tap on their row
 * in MainActivity. The Intent that tap starts is then used to build the target activity. The help
 * test expands and collapses topics in the ExpandableListView, taps detail rows to see which
 * activity each starts, and leaves with the back key. The privacy test compares the shown text
 * with its string resource and leaves with onBackPressed.
 */
package com.common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.MainActivity;
import com.raldarix.free_edge.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpActivityTest {

	/** Opens the screen with the Intent of its row on the main screen. */
	private static <T extends Activity> T openFromMain(int row, Class<T> type) {
		// Under Robolectric the main screen only records the Intent it starts, so the Intent is
		// taken from its shadow and replayed into a fresh activity of the expected type.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(row).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Measures and lays out the list at its current size so that rows of newly expanded groups
	 * exist as child views. getChildAt counts only attached rows, so the flat position of the
	 * group's first child is offset by the first visible position.
	 */
	private static View childRow(ExpandableListView list, int group) {
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(0, 0, list.getWidth(), list.getHeight());
		int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void helpShowsFiveTopicsThatOpenAndLeadToTheirScreens() throws Exception {
		HelpActivity help = openFromMain(R.id.main_help, HelpActivity.class);
		ExpandableListView list = help.findViewById(R.id.main_help_list);
		assertEquals(5, list.getExpandableListAdapter().getGroupCount());
		assertEquals("How to set up people", list.getExpandableListAdapter().getGroup(1));

		// A tap on a topic opens it, a second tap closes it; the detail row opens the screen it speaks of.
		list.performItemClick(null, 1, 1);
		assertTrue(list.isGroupExpanded(1));
		// Flat positions shift once a group opens. Groups 0 and 1 sit at 0 and 1, and group 1's
		// detail row takes 2, so group 2 is now at flat position 3.
		list.performItemClick(null, 3, 2);
		assertTrue(list.isGroupExpanded(2));
		TextView detail = (TextView) childRow(list, 1);
		// The first child of group 1 is a TextView with the e9 string, and tapping it starts
		// ContactActivity.
		assertEquals(help.getString(R.string.e9), detail.getText().toString());
		detail.performClick();
		assertEquals(ContactActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		childRow(list, 2).performClick();
		assertEquals(EdgePanelsActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		Screens.shot(help, "main-help");
		// A second tap on the same group header collapses it.
		list.performItemClick(null, 1, 1);
		assertFalse(list.isGroupExpanded(1));

		// onKeyDown returns true for back, marking it handled, and finishes the activity.
		assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(help.isFinishing());
	}

	@Test
	public void privacyPolicyShowsItsTextAndLeavesOnBack() throws Exception {
		PrivacyPolicyActivity privacy = openFromMain(R.id.main_privacy, PrivacyPolicyActivity.class);
		TextView text = privacy.findViewById(R.id.main_privacy_text);
		assertEquals(privacy.getString(R.string.main_privacy_text), text.getText().toString());
		Screens.shot(privacy, "main-privacy");
		privacy.onBackPressed();
		assertTrue(privacy.isFinishing());
	}
}
