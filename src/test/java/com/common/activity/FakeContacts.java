package com.common.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** The phone's contacts for the tests: Ann (one number), Bob (two numbers, one mail), Cy (no number). */
public class FakeContacts extends ContentProvider {
	static final String[] NAMES = {"", "Ann Lee", "Bob Roe", "Cy"};
	static final String[][] PHONES = {{}, {"555-0101"}, {"555-0201", "555-0202"}, {}};
	static final String[][] MAILS = {{}, {}, {"bob@example.com"}, {}};

	static void register() {
		Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
	}

	static Uri contact(int id) {
		return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		String path = uri.getPath();
		if (path.matches("/contacts/\\d+")) {
			MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name"});
			int id = (int) ContentUris.parseId(uri);
			cursor.addRow(new Object[]{id, NAMES[id]});
			return cursor;
		}
		MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "data2", "data3"});
		String[][] data = path.equals("/data/phones") ? PHONES : path.equals("/data/emails") ? MAILS : null;
		if (data != null)
			for (String value : data[Integer.parseInt(args[0])])
				cursor.addRow(new Object[]{value, 2, null});
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
