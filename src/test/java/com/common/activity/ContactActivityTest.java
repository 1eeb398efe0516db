/*
 * Robolectric tests of the people screen. Each test seeds saved people, starts the activity,
 * drives its dialogs, picker results and list rows, and checks both the stored people and the
 * per-slot colour preferences. Picker results are faked by popping the activity's last for-result
 * request and answering it. The main looper is advanced after each step so posted work has run
 * before the asserts.
 */
package com.common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.common.data.app.EasyController;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;
import com.raldarix.free_edge.tool.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
	private EasyController app;
	private PeopleProvider store;
	private ContactActivity activity;

	/**
	 * Seeds people P0, P1 and so on, with contact ids from 20, colour 8 minus the index and order
	 * equal to the index, and mirrors each colour into color_list_<index> so the slot preferences
	 * and stored people start in step; three people, for example, get colours 8, 7 and 6.
	 */
	private void start(int people) {
		app = (EasyController) RuntimeEnvironment.getApplication();
		store = new PeopleProvider(app);
		FakeContacts.register();
		for (int i = 0; i < people; i++) {
			ItemModel item = new ItemModel();
			item.contactId = 20 + i;
			item.name = "P" + i;
			item.color = 8 - i;
			item.order = i;
			store.savePerson(item);
			app.prefsEditor.putInt("color_list_" + i, 8 - i).commit();
		}
		activity = Robolectric.buildActivity(ContactActivity.class, new Intent(app, ContactActivity.class)).setup().get();
		idle();
	}

	/**
	 * Advances the main looper's clock by one second, running posted and delayed work that falls
	 * due in that time.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Answers the activity's last request with the given data. */
	private Intent answer(Uri data) {
		// Idling first lets the request that the click posted reach the activity before it is
		// popped; idling afterwards lets the handling of the result finish.
		idle();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(data));
		idle();
		return request;
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private void rename(String name) {
		row(0).findViewById(R.id.contact_row_name).performClick();
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	/**
	 * Builds a fresh row view from the adapter instead of reading the list's children, so it works
	 * whether or not the list has laid out; its clicks go to whatever listeners the adapter's
	 * getView installed.
	 */
	private View row(int position) {
		ListView list = activity.findViewById(R.id.contact_list);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Covers the add path: the first-run prompt, a second contact answered through a list dialog,
	 * a contact with no number and a duplicate, then the stored order, the slot colours, the title
	 * count and the details screen.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void addsPeopleFromThePhoneContacts() throws Exception {
		start(0);
		// nobody saved yet: the screen offers to add someone
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_PICK, answer(FakeContacts.contact(1)).getAction());
		View add = activity.findViewById(R.id.contact_add);
		add.performClick();
		answer(FakeContacts.contact(2));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		add.performClick();
		answer(FakeContacts.contact(3));
		assertEquals(app.getString(R.string.contact_no_number), ShadowToast.getTextOfLatestToast());
		add.performClick();
		answer(FakeContacts.contact(1));
		assertEquals(app.getString(R.string.contact_exists), ShadowToast.getTextOfLatestToast());

		ArrayList<ItemModel> people = store.getPeople();
		assertEquals(2, people.size());
		assertEquals("Ann Lee 555-0101", people.get(0).name + " " + people.get(0).number);
		assertEquals("Bob Roe 555-0202", people.get(1).name + " " + people.get(1).number);
		// The second person added lands in slot 1 and gets colour 1.
		assertEquals(1, app.prefs.getInt("color_list_1", -1));
		assertEquals("People 2/8", ((TextView) activity.findViewById(R.id.contact_title)).getText().toString());
		Screens.shot(activity, "contact-list");

		((ListView) activity.findViewById(R.id.contact_list)).performItemClick(null, 1, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(PeopleDetailSetting.class.getName(), details.getComponent().getClassName());
		assertEquals(people.get(1).id, details.getIntExtra("people_id", -1));
	}

	/**
	 * With eight people the add button only toasts and starts no picker; the rest of the test
	 * deletes P1, then renames and recolours.
	 */
	@Test
	public void refusesAFullPanelDeletesRenamesAndRecolours() {
		start(8);
		activity.findViewById(R.id.contact_add).performClick();
		assertEquals(app.getString(R.string.contact_full), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		ListView list = activity.findViewById(R.id.contact_list);
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(8, store.getPeople().size());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		assertEquals("Remove P1 from the people panel?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		// Deleting P1 shifts P2 into index 1, and its colour, 8 - 2 = 6, moves with it into
		// color_list_1.
		assertEquals("P2", store.getPeople().get(1).name);
		// P2 keeps its colour in its new slot
		assertEquals(6, app.prefs.getInt("color_list_1", -1));
		assertEquals(7, list.getCount());

		// A name made only of whitespace is refused and leaves P0 unchanged.
		rename(" ");
		assertEquals(app.getString(R.string.contact_name_empty), ShadowToast.getTextOfLatestToast());
		assertEquals("P0", store.getPeople().get(0).name);
		rename("Zed");
		assertEquals("Zed", store.getPeople().get(0).name);

		View row = row(1);
		row.findViewById(R.id.contact_row_color).performClick();
		LinearLayout strip = row.findViewById(R.id.contact_row_colors);
		assertEquals(View.VISIBLE, strip.getVisibility());
		// The fourth swatch is colour 3, saved both in the slot preference and on the person.
		strip.getChildAt(3).performClick();
		assertEquals(3, app.prefs.getInt("color_list_1", -1));
		assertEquals(3, store.getPeople().get(1).color);
	}

	/**
	 * A file that is not an image makes the photo fail with a toast and leaves no photo; a 300x240
	 * picture is stored 200 wide; a 200x200 picture is kept unrecycled.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void setsAPhotoFromTheGallery() throws Exception {
		start(2);
		row(1).findViewById(R.id.contact_row_badge).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_PICK, answer(Uri.fromFile(File.createTempFile("notes", ".txt"))).getAction());
		assertEquals(app.getString(R.string.contact_photo_failed), ShadowToast.getTextOfLatestToast());
		assertNull(store.getPeople().get(1).photo);

		row(1).findViewById(R.id.contact_row_badge).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		answer(FakeContacts.png(300, 240));
		assertEquals(200, store.getPeople().get(1).photo.getWidth());

		// a picture already at the badge size is kept as the badge; scaling frees the source only when asked
		row(1).findViewById(R.id.contact_row_badge).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		answer(FakeContacts.png(200, 200));
		assertFalse(store.getPeople().get(1).photo.isRecycled());
		Bitmap source = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
		ShareHelper.scaleBitmap(source, 200, 200, false);
		assertFalse(source.isRecycled());
		ShareHelper.scaleBitmap(source, 200, 200, true);
		assertTrue(source.isRecycled());
	}
}
