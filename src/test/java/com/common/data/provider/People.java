package com.common.data.provider;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Saves and reads the test's people through the app's own PeopleProvider. */
public final class People {
	private People() {
	}

	public static void clear() {
		PeopleProvider provider = new PeopleProvider(RuntimeEnvironment.getApplication());
		for (ItemModel item : provider.a())
			provider.a(item.id);
	}

	public static ItemModel add(int id, String name, String number, int color) {
		PeopleProvider provider = new PeopleProvider(RuntimeEnvironment.getApplication());
		ItemModel item = new ItemModel();
		item.id = id;
		item.contactId = 100 + id;
		item.name = name;
		item.number = number;
		item.color = color;
		item.order = provider.a().size();
		provider.a(item);
		return item;
	}

	public static ArrayList<Integer> ids() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (ItemModel item : new PeopleProvider(RuntimeEnvironment.getApplication()).a())
			ids.add(item.id);
		return ids;
	}
}
