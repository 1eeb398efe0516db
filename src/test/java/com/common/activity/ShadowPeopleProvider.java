package com.common.activity;

import android.content.Context;

import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/** The people that PeopleProvider.a() reads, made by the test (the provider's own bodies are another job's). */
@Implements(PeopleProvider.class)
public class ShadowPeopleProvider {
	static final ArrayList<ItemModel> people = new ArrayList<ItemModel>();

	static ItemModel add(int id, String name, String number, int color) {
		ItemModel item = new ItemModel();
		item.id = id;
		item.contactId = 100 + id;
		item.name = name;
		item.number = number;
		item.color = color;
		item.order = people.size();
		people.add(item);
		return item;
	}

	@Implementation
	protected void __constructor__(Context context) {
	}

	@Implementation
	public ArrayList<ItemModel> a() {
		return new ArrayList<ItemModel>(people);
	}
}
