package com.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
	private EasyController app;
	private ContactActivity activity;

	@Before
	public void setUp() {
		app = (EasyController) RuntimeEnvironment.getApplication();
		FakeContacts.register();
	}

	private ContactActivity start() {
		activity = Robolectric.buildActivity(ContactActivity.class, new Intent(app, ContactActivity.class)).setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Answers the activity's last request with the given result. */
	private Intent answer(Uri data) {
		idle();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(data));
		idle();
		return request;
	}

	private static ItemModel person(long contactId, String name, int slot) {
		ItemModel item = new ItemModel();
		item.contactId = contactId;
		item.name = name;
		item.number = "555-000" + slot;
		item.color = (slot + 4) % 9;
		item.order = slot;
		new PeopleProvider(RuntimeEnvironment.getApplication()).a(item);
		((EasyController) RuntimeEnvironment.getApplication()).prefsEditor.putInt("color_list_" + slot, (slot + 4) % 9).commit();
		return item;
	}

	private View row(int position) {
		ListView list = activity.findViewById(R.id.contact_list);
		return list.getAdapter().getView(position, null, list);
	}

	private static ArrayList<ItemModel> people() {
		return new PeopleProvider(RuntimeEnvironment.getApplication()).a();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void addsPeopleFromThePhoneContacts() throws Exception {
		start();
		// nobody saved yet: the screen offers to add someone
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent pick = answer(FakeContacts.contact(1));
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

		activity.findViewById(R.id.contact_add).performClick();
		answer(FakeContacts.contact(2));
		AlertDialog numbers = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, shadowOf(numbers).getItems().length);
		shadowOf(numbers).clickOnItem(1);

		activity.findViewById(R.id.contact_add).performClick();
		answer(FakeContacts.contact(3));
		assertEquals(app.getString(R.string.contact_no_number), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.contact_add).performClick();
		answer(FakeContacts.contact(1));
		assertEquals(app.getString(R.string.contact_exists), ShadowToast.getTextOfLatestToast());

		ArrayList<ItemModel> people = people();
		assertEquals(2, people.size());
		assertEquals("Ann Lee", people.get(0).name);
		assertEquals("555-0101", people.get(0).number);
		assertEquals("Bob Roe", people.get(1).name);
		assertEquals("555-0202", people.get(1).number);
		assertEquals(1, people.get(1).color);
		assertEquals(1, app.prefs.getInt("color_list_1", -1));
		assertEquals("People 2/8", ((TextView) activity.findViewById(R.id.contact_title)).getText().toString());
		assertEquals(2, ((ListView) activity.findViewById(R.id.contact_list)).getCount());
		Screens.shot(activity, "contact-list");

		ListView list = activity.findViewById(R.id.contact_list);
		list.performItemClick(null, 1, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(PeopleDetailSetting.class.getName(), details.getComponent().getClassName());
		assertEquals(1, details.getIntExtra("people_position", -1));
		assertEquals(people.get(1).id, details.getIntExtra("people_id", -1));
	}

	@Test
	public void deletesOnlyAfterConfirmingAndMovesTheColours() {
		person(11, "Ann", 0);
		person(12, "Bob", 1);
		person(13, "Cy", 2);
		start();
		ListView list = activity.findViewById(R.id.contact_list);
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(3, people().size());

		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		assertEquals("Remove Bob from the people panel?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(2, people().size());
		assertEquals("Cy", people().get(1).name);
		assertEquals(6, app.prefs.getInt("color_list_1", -1));
		assertEquals(2, list.getCount());
	}

	@Test
	public void renamesRecoloursAndRefusesAFullPanel() {
		for (int i = 0; i < 8; i++)
			person(20 + i, "P" + i, i);
		start();
		row(0).findViewById(R.id.contact_row_name).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("  ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(app.getString(R.string.contact_name_empty), ShadowToast.getTextOfLatestToast());
		assertEquals("P0", people().get(0).name);
		row(0).findViewById(R.id.contact_row_name).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Zed");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Zed", people().get(0).name);

		View row = row(2);
		row.findViewById(R.id.contact_row_color).performClick();
		LinearLayout strip = row.findViewById(R.id.contact_row_colors);
		assertEquals(View.VISIBLE, strip.getVisibility());
		assertEquals(9, strip.getChildCount());
		strip.getChildAt(3).performClick();
		assertEquals(3, app.prefs.getInt("color_list_2", -1));
		assertEquals(3, people().get(2).color);

		activity.findViewById(R.id.contact_add).performClick();
		assertEquals(app.getString(R.string.contact_full), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void setsAPhotoFromTheGallery() throws Exception {
		person(31, "Ann", 0);
		person(32, "Bob", 1);
		start();
		File png = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		File text = File.createTempFile("notes", ".txt");

		row(1).findViewById(R.id.contact_row_badge).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent pick = answer(Uri.fromFile(text));
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(app.getString(R.string.contact_photo_failed), ShadowToast.getTextOfLatestToast());
		assertNull(people().get(1).photo);

		row(1).findViewById(R.id.contact_row_badge).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		answer(Uri.fromFile(png));
		Bitmap photo = people().get(1).photo;
		assertNotNull(photo);
		assertEquals(200, photo.getWidth());
		assertNull(people().get(0).photo);
		assertTrue(activity.saveBitmap(31, photo));
		assertNotNull(people().get(0).photo);
	}
}
