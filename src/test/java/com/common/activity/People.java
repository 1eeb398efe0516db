package com.common.activity;

import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

import org.robolectric.RuntimeEnvironment;

/** Saves the test's people through the app's own PeopleProvider. */
final class People {
	private People() {
	}

	static void clear() {
		PeopleProvider provider = new PeopleProvider(RuntimeEnvironment.getApplication());
		for (ItemModel item : provider.a())
			provider.a(item.id);
	}

	static ItemModel add(int id, String name, String number, int color) {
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
}
