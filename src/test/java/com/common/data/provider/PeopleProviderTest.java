package com.common.data.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PeopleProviderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static ItemModel person(String name, String number, int order) {
		ItemModel item = new ItemModel();
		item.name = name;
		item.number = number;
		item.order = order;
		item.color = order;
		return item;
	}

	@Test
	public void storesUpdatesOrdersAndDeletesPeople() {
		PeopleProvider store = new PeopleProvider(context);
		ItemModel ann = person("Ann", "1", 1);
		ItemModel bob = person("Bob", "2", 0);
		store.a(ann);
		store.a(bob);
		assertTrue(ann.id > 0 && bob.id > ann.id);
		// a second provider, as the panel makes one, sees the same rows in panel order
		ArrayList<ItemModel> people = new PeopleProvider(context).a();
		assertEquals("Bob", people.get(0).name);
		assertEquals("Ann", people.get(1).name);
		assertNull(people.get(0).photo);

		ann.number = "111";
		ann.color = 8;
		store.a(ann);
		people = store.a();
		assertEquals(2, people.size());
		assertEquals("111", people.get(1).number);
		assertEquals(8, people.get(1).color);

		store.a(bob.id);
		store.a(12345);
		people = store.a();
		assertEquals(1, people.size());
		assertEquals(ann.id, people.get(0).id);
	}

	@Test
	public void answersThroughTheManifestAuthorityAndReportsChanges() {
		Robolectric.setupContentProvider(PeopleProvider.class, "com.raldarix.edge_screen_s8.people");
		List<Integer> messages = new ArrayList<>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		};
		ContentResolver resolver = context.getContentResolver();
		resolver.registerContentObserver(PeopleProvider.CONTENT_URI, true, new PeopleObserver(handler));

		ContentValues values = new ContentValues();
		values.put("name", "Cy");
		values.put("number", "3");
		Uri row = resolver.insert(PeopleProvider.CONTENT_URI, values);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, messages.size());
		assertEquals(1, (int) messages.get(0));
		assertTrue(resolver.getType(row).startsWith("vnd.android.cursor.dir/"));

		values.put("number", "33");
		assertEquals(1, resolver.update(PeopleProvider.CONTENT_URI, values, "name=?", new String[]{"Cy"}));
		try (Cursor cursor = resolver.query(PeopleProvider.CONTENT_URI, new String[]{"number"}, null, null, null)) {
			assertTrue(cursor.moveToFirst());
			assertEquals("33", cursor.getString(0));
		}
		assertEquals("33", new PeopleProvider(context).a().get(0).number);
		assertEquals(1, resolver.delete(PeopleProvider.CONTENT_URI, "name=?", new String[]{"Cy"}));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, messages.size());
	}

	@Test
	public void upgradesAnOlderDatabaseKeepingItsPeople() {
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("peoples.db"), null);
		old.execSQL("CREATE TABLE peoples (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, name TEXT, number TEXT)");
		old.execSQL("INSERT INTO peoples (contact_id, name, number) VALUES (7, 'Dee', '44')");
		old.setVersion(11);
		old.close();

		PeopleProvider store = new PeopleProvider(context);
		assertEquals(12, store.db.getVersion());
		ItemModel dee = store.a().get(0);
		assertEquals(7, dee.contactId);
		assertEquals("Dee", dee.name);
		assertEquals(0, dee.color);
		dee.order = 3;
		store.a(dee);
		assertEquals(3, store.a().get(0).order);
		assertEquals(1, store.a().size());
	}
}
