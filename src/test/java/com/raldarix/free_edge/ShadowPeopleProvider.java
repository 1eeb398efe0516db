package com.raldarix.free_edge;

import android.content.Context;

import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/** The people store for the panel tests: a list the test fills, and what the panel removes or adds. */
@Implements(PeopleProvider.class)
public class ShadowPeopleProvider {
	public static final ArrayList<ItemModel> people = new ArrayList<ItemModel>();
	public static final ArrayList<Integer> removed = new ArrayList<Integer>();

	@Implementation
	protected void __constructor__(Context context) {
	}

	@Implementation
	public ArrayList<ItemModel> a() {
		return new ArrayList<ItemModel>(people);
	}

	@Implementation
	public void a(int id) {
		removed.add(id);
		people.removeIf(item -> item.id == id);
	}

	@Implementation
	public void a(ItemModel item) {
		people.add(item);
	}

	public static ItemModel person(int id, String name, String number, int color) {
		ItemModel item = new ItemModel();
		item.id = id;
		item.name = name;
		item.number = number;
		item.color = color;
		item.order = people.size();
		people.add(item);
		return item;
	}
}
