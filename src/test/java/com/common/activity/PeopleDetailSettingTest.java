/*
 * Drives the screen that edits one saved person. The screen fills its rows from the fake contacts
 * provider, changes photo, checked number, color and name, and saves back into PeopleProvider.
 * setUp stores Ann and Bob with their first number each, then opens the screen for list slot 1,
 * passing both the position and the stored id. The second test uses the on-screen keys through
 * onTouch and leaves by back without saving.
 */
package com.common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.common.data.app.EasyController;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PeopleDetailSettingTest {
	private EasyController app;
	/**
	 * Reads and writes the same people database the activity uses, so saves can be checked from
	 * outside.
	 */
	private PeopleProvider store;
	private PeopleDetailSetting activity;

	@Before
	public void setUp() {
		app = (EasyController) RuntimeEnvironment.getApplication();
		// Contacts must resolve before the activity loads Bob's numbers and mail.
		FakeContacts.register();
		store = new PeopleProvider(app);
		// Contact ids 1 and 2 match FakeContacts rows. Bob is stored with 555-0201 and order 2, so
		// getPeople().get(1) is Bob.
		for (int i = 1; i <= 2; i++) {
			ItemModel item = new ItemModel();
			item.contactId = i;
			item.name = FakeContacts.NAMES[i];
			item.number = FakeContacts.PHONES[i][0];
			item.order = i;
			store.savePerson(item);
		}
		// as ContactActivity opens it for the person in list slot 1 (Bob)
		Intent intent = new Intent(app, PeopleDetailSetting.class).putExtra("people_position", 1)
				.putExtra("people_id", store.getPeople().get(1).id);
		activity = Robolectric.buildActivity(PeopleDetailSetting.class, intent).setup().get();
		// Lets posted loading work finish so the rows are filled before each test reads them.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private View item(int row, int id) {
		// Rows share the same child ids, so a child view is found by first looking up the row.
		return activity.findViewById(row).findViewById(id);
	}

	private void press(int id) {
		// Sends a single ACTION_DOWN at coordinates 0,0 straight to the activity's onTouch, as a
		// finger landing on the key would.
		activity.onTouch(activity.findViewById(id), MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void editsAndSavesThePerson() throws Exception {
		// Bob's two numbers and his mail; the saved number is checked
		assertEquals("555-0202", ((EditText) item(R.id.contact_item2, R.id.contact_item_input)).getText().toString());
		// Rows run number, number, mail: item2 holds Bob's second number and item3 his mail. item4
		// is hidden because he has only three entries.
		assertEquals("bob@example.com", ((EditText) item(R.id.contact_item3, R.id.contact_item_input)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.contact_item4).getVisibility());
		// a row's button says what it does: call or text a number, email an address
		assertEquals(app.getString(R.string.button_call_text), ((TextView) item(R.id.contact_item2, R.id.contact_item_use)).getText().toString());
		assertEquals(app.getString(R.string.button_email), ((TextView) item(R.id.contact_item3, R.id.contact_item_use)).getText().toString());
		// item1 holds 555-0201, the number saved in setUp, so it starts checked.
		assertTrue(((CheckBox) item(R.id.contact_item1, R.id.contact_item_check)).isChecked());
		Screens.shot(activity, "contact-detail");

		// The avatar opens a dialog whose first option starts a picker for a result. Answering
		// with a 64x64 PNG stores a photo on Bob before any save.
		activity.findViewById(R.id.contact_detail_avatar).performClick();
		((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(FakeContacts.png(64, 64)));
		assertNotNull(store.getPeople().get(1).photo);

		item(R.id.contact_item2, R.id.contact_item_check).performClick();
		// Checking another number unchecks the first, so only one number is checked at a time.
		assertFalse(((CheckBox) item(R.id.contact_item1, R.id.contact_item_check)).isChecked());
		((ViewGroup) activity.findViewById(R.id.contact_detail_colors)).getChildAt(7).performClick();
		// Color swatch 7 is written to preferences right away under color_list_1.
		assertEquals(7, app.prefs.getInt("color_list_1", -1));
		EditText name = activity.findViewById(R.id.contact_detail_name);
		// A name of only spaces is rejected with a toast, and the screen stays open.
		name.setText("  ");
		activity.findViewById(R.id.contact_detail_save).performClick();
		assertEquals(app.getString(R.string.contact_name_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		name.setText("Robert Roe");
		activity.findViewById(R.id.contact_detail_save).performClick();
		assertTrue(activity.isFinishing());
		ItemModel bob = store.getPeople().get(1);
		// Save writes the new name, the checked number and the color, then finishes. Ann in slot 0
		// is untouched.
		assertEquals("Robert Roe 555-0202 7", bob.name + " " + bob.number + " " + bob.color);
		assertEquals("Ann Lee", store.getPeople().get(0).name);
	}

	@Test
	public void keysEditTheNameAndBackAsksToSave() throws Exception {
		EditText name = activity.findViewById(R.id.contact_detail_name);
		press(R.id.contact_detail_del);
		press(R.id.contact_detail_del);
		// Each delete press removes the last character, so Bob Roe loses e and then o.
		assertEquals("Bob R", name.getText().toString());
		press(R.id.contact_detail_abc);
		// the keyboard opens from a timer
		ShadowInputMethodManager keyboard = shadowOf(activity.getSystemService(InputMethodManager.class));
		// The loop sleeps 50 ms of real time and drains the main looper between checks, for at
		// most 40 rounds or about two seconds.
		for (int i = 0; i < 40 && !keyboard.isSoftInputVisible(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(keyboard.isSoftInputVisible());

		activity.findViewById(R.id.contact_detail_back).performClick();
		// Back asks whether to save. The negative button leaves without saving, so Bob keeps his
		// stored name despite the deletes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertEquals("Bob Roe", store.getPeople().get(1).name);
	}
}
