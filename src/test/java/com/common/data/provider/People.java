/*
 * Gives tests a quick way to reset, seed and inspect the people store. clear deletes every saved
 * person, add stores one with a given id after those already present, and ids lists ids in the
 * order getPeople returns them.
 */
package com.common.data.provider;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Saves and reads the test's people through the app's own PeopleProvider. */
public final class People {
	private People() {
	}

	public static void clear() {
		PeopleProvider provider = new PeopleProvider(RuntimeEnvironment.getApplication());
		for (ItemModel item : provider.getPeople())
			provider.deletePerson(item.id);
	}

	/**
	 * contactId is derived as 100 + id, so id 3 gets contact 103. order is the current count, so
	 * each added person goes after the ones already saved.
	 */
	public static ItemModel add(int id, String name, String number, int color) {
		PeopleProvider provider = new PeopleProvider(RuntimeEnvironment.getApplication());
		ItemModel item = new ItemModel();
		item.id = id;
		item.contactId = 100 + id;
		item.name = name;
		item.number = number;
		item.color = color;
		item.order = provider.getPeople().size();
		provider.savePerson(item);
		return item;
	}

	public static ArrayList<Integer> ids() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (ItemModel item : new PeopleProvider(RuntimeEnvironment.getApplication()).getPeople())
			ids.add(item.id);
		return ids;
	}
}
