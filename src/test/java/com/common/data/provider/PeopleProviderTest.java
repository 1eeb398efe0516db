/*
 * Tests PeopleProvider at three levels. The first is the direct save, read and delete methods. The
 * second is the ContentResolver interface under its authority, with change notifications through
 * PeopleObserver. The third is the upgrade of an older database file. Reads go through a new
 * provider where possible, so results come from the database.
 */
package com.common.data.provider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PeopleProviderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void storesUpdatesOrdersAndDeletesPeople() {
		PeopleProvider store = new PeopleProvider(context);
		ItemModel ann = new ItemModel(), bob = new ItemModel();
		ann.name = "Ann";
		ann.order = 1;
		bob.name = "Bob";
		store.savePerson(ann);
		store.savePerson(bob);
		// Saving a new item fills in its id, and ids grow in save order.
		assertTrue(ann.id > 0 && bob.id > ann.id);
		ann.number = "111";
		ann.color = 8;
		// Saving an item that already has an id updates that row, so the count stays at two.
		store.savePerson(ann);
		// another provider, as the panel makes one, reads them in panel order
		ArrayList<ItemModel> people = new PeopleProvider(context).getPeople();
		assertEquals(2, people.size());
		// getPeople sorts by order, so Bob, left at 0, comes before Ann at 1.
		assertEquals("Bob", people.get(0).name);
		assertEquals("111 8", people.get(1).number + " " + people.get(1).color);
		assertNull(people.get(1).photo);
		store.deletePerson(bob.id);
		// Deleting an id that is not stored throws nothing and leaves Ann alone.
		store.deletePerson(12345);
		assertEquals(ann.id, store.getPeople().get(0).id);
		assertEquals(1, store.getPeople().size());
	}

	@Test
	public void answersThroughItsAuthorityAndReportsChanges() {
		// Registers the provider under its authority so the resolver calls below reach it.
		Robolectric.setupContentProvider(PeopleProvider.class, "com.raldarix.edge_screen_s8.people");
		ArrayList<Integer> messages = new ArrayList<>();
		ContentResolver resolver = context.getContentResolver();
		// Each change posts a message to the main looper, and the handler records msg.what.
		resolver.registerContentObserver(PeopleProvider.CONTENT_URI, true,
				new PeopleObserver(new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what))));
		ContentValues values = new ContentValues();
		values.put("name", "Cy");
		resolver.insert(PeopleProvider.CONTENT_URI, values);
		values.put("number", "33");
		assertEquals(1, resolver.update(PeopleProvider.CONTENT_URI, values, "name=?", new String[]{"Cy"}));
		assertEquals("33", new PeopleProvider(context).getPeople().get(0).number);
		assertEquals(1, resolver.delete(PeopleProvider.CONTENT_URI, "name=?", new String[]{"Cy"}));
		// Messages arrive once the looper runs: insert, update and delete give three messages,
		// each with what 1.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[1, 1, 1]", messages.toString());
	}

	@Test
	public void upgradesAnOlderDatabaseKeepingItsPeople() {
		// Builds peoples.db by hand at version 11 with only the id, contact id, name and number
		// columns.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("peoples.db"), null);
		old.execSQL("CREATE TABLE peoples (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, name TEXT, number TEXT)");
		old.execSQL("INSERT INTO peoples (contact_id, name, number) VALUES (7, 'Dee', '44')");
		old.setVersion(11);
		old.close();
		// Opening the provider upgrades the file to version 12. Dee survives with color 0, and
		// order can be saved afterwards.
		PeopleProvider store = new PeopleProvider(context);
		assertEquals(12, store.db.getVersion());
		ItemModel dee = store.getPeople().get(0);
		assertEquals("7 Dee 44 0", dee.contactId + " " + dee.name + " " + dee.number + " " + dee.color);
		dee.order = 3;
		store.savePerson(dee);
		assertEquals(3, store.getPeople().get(0).order);
	}
}
