package com.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PeopleDetailSettingTest {
	private EasyController app;
	private PeopleProvider store;
	private PeopleDetailSetting activity;

	@Before
	public void setUp() {
		app = (EasyController) RuntimeEnvironment.getApplication();
		FakeContacts.register();
		store = new PeopleProvider(app);
		save(1, "Ann Lee", "555-0101");
		save(2, "Bob Roe", "555-0201");
		// opened as ContactActivity opens it: the person in list slot 1
		Intent intent = new Intent(app, PeopleDetailSetting.class).putExtra("people_position", 1)
				.putExtra("people_id", store.a().get(1).id);
		activity = Robolectric.buildActivity(PeopleDetailSetting.class, intent).setup().get();
		idle();
	}

	private void save(long contactId, String name, String number) {
		ItemModel item = new ItemModel();
		item.contactId = contactId;
		item.name = name;
		item.number = number;
		item.order = (int) contactId - 1;
		store.a(item);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private View row(int id) {
		return activity.findViewById(id);
	}

	private void press(int id) {
		activity.onTouch(activity.findViewById(id), MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void editsAndSavesThePerson() throws Exception {
		// two numbers and one mail address of Bob's phone contact; the stored number is checked
		assertEquals("555-0202", ((EditText) row(R.id.contact_item2).findViewById(R.id.contact_item_input)).getText().toString());
		assertEquals("bob@example.com", ((EditText) row(R.id.contact_item3).findViewById(R.id.contact_item_input)).getText().toString());
		assertEquals(View.GONE, row(R.id.contact_item4).getVisibility());
		assertTrue(((CheckBox) row(R.id.contact_item1).findViewById(R.id.contact_item_check)).isChecked());
		assertEquals(View.INVISIBLE, row(R.id.contact_item3).findViewById(R.id.contact_item_check).getVisibility());
		Screens.shot(activity, "contact-detail");

		row(R.id.contact_item2).findViewById(R.id.contact_item_check).performClick();
		assertFalse(((CheckBox) row(R.id.contact_item1).findViewById(R.id.contact_item_check)).isChecked());
		ViewGroup colors = activity.findViewById(R.id.contact_detail_colors);
		assertEquals(9, colors.getChildCount());
		colors.getChildAt(7).performClick();
		assertEquals(7, app.prefs.getInt("color_list_1", -1));

		EditText name = activity.findViewById(R.id.contact_detail_name);
		name.setText("  ");
		activity.findViewById(R.id.contact_detail_save).performClick();
		assertEquals(app.getString(R.string.contact_name_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		name.setText("Robert Roe");
		activity.findViewById(R.id.contact_detail_save).performClick();
		assertTrue(activity.isFinishing());
		ItemModel bob = store.a().get(1);
		assertEquals("Robert Roe", bob.name);
		assertEquals("555-0202", bob.number);
		assertEquals(7, bob.color);
		assertEquals("Ann Lee", store.a().get(0).name);
	}

	@Test
	public void keysEditTheNameAndBackAsksToSave() throws Exception {
		EditText name = activity.findViewById(R.id.contact_detail_name);
		assertEquals("DEL", ((TextView) activity.findViewById(R.id.contact_detail_del)).getText().toString());
		press(R.id.contact_detail_del);
		press(R.id.contact_detail_del);
		assertEquals("Bob R", name.getText().toString());
		press(R.id.contact_detail_abc);
		// the keyboard opens from a timer
		ShadowInputMethodManager keyboard = shadowOf(activity.getSystemService(InputMethodManager.class));
		for (int i = 0; i < 40 && !keyboard.isSoftInputVisible(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(keyboard.isSoftInputVisible());

		activity.findViewById(R.id.contact_detail_back).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertEquals("Bob Roe", store.a().get(1).name);
	}

	@Test
	public void rowButtonsCallMessageAndMail() {
		row(R.id.contact_item2).findViewById(R.id.contact_item_button).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:555-0202"), sms.getData());
		row(R.id.contact_item3).findViewById(R.id.contact_item_button).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(Uri.parse("mailto:bob@example.com"), shadowOf(activity).getNextStartedActivity().getData());
		activity.findViewById(R.id.contact_detail_call).performClick();
		assertEquals(Uri.parse("tel:555-0201"), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void takesAndRemovesAPhoto() throws Exception {
		File png = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		activity.findViewById(R.id.contact_detail_avatar).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((ViewGroup) shadowOf(dialog).getView()).getChildAt(0).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		idle();
		assertNotNull(store.a().get(1).photo);
		assertNull(store.a().get(0).photo);

		activity.findViewById(R.id.contact_detail_avatar).performClick();
		((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(1).performClick();
		assertNull(store.a().get(1).photo);
	}
}
