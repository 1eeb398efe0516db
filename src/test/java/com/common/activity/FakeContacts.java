/*
 * Stands in for the phone's contacts provider during tests. Once registered under the contacts
 * authority, a contact query returns the display name, and a phone or email data query returns
 * that contact's values from fixed tables. Contact ids index straight into NAMES, PHONES and
 * MAILS, which is why index 0 is an empty placeholder. The png and contact helpers give tests a
 * real picture file and a contact Uri to hand to the screens under test.
 */
package com.common.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The phone's contacts: 1 Ann (one number), 2 Bob (two numbers, a mail), 3 Cy (no number). */
public class FakeContacts extends ContentProvider {
	/**
	 * Index i belongs to contact id i. Index 0 is also the row used when a data query comes with
	 * no selection args.
	 */
	static final String[] NAMES = {"", "Ann Lee", "Bob Roe", "Cy"};
	static final String[][] PHONES = {{}, {"555-0101"}, {"555-0201", "555-0202"}, {}};
	static final String[][] MAILS = {{}, {}, {"bob@example.com"}, {}};

	/**
	 * Must run before the code under test queries contacts, because only then does the resolver
	 * route ContactsContract.AUTHORITY to this class.
	 */
	static void register() {
		Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
	}

	/** A picture file for the gallery picks. */
	static Uri png(int width, int height) throws IOException {
		// Writes a blank ARGB_8888 bitmap of the given size as a PNG to a temp file and returns
		// its file Uri, so a picker result can point at real, decodable data.
		File file = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	static Uri contact(int id) {
		return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
	}

	/**
	 * A path such as /contacts/2 yields one row, (2, Bob Roe). Any other path is a data query:
	 * /data/phones picks PHONES, /data/emails picks MAILS, and anything else gets a single empty
	 * table. args[0] is parsed as the contact id, so /data/phones with args {"2"} gives rows
	 * 555-0201 and 555-0202, each with 2 in data2 and null in data3. Projection, selection text
	 * and sort order are ignored.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		String path = uri.getPath();
		if (path.matches("/contacts/\\d+")) {
			MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name"});
			cursor.addRow(new Object[]{ContentUris.parseId(uri), NAMES[(int) ContentUris.parseId(uri)]});
			return cursor;
		}
		MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "data2", "data3"});
		String[][] data = path.equals("/data/phones") ? PHONES : path.equals("/data/emails") ? MAILS : new String[][]{{}};
		for (String value : data[args == null ? 0 : Integer.parseInt(args[0])])
			cursor.addRow(new Object[]{value, 2, null});
		return cursor;
	}

	/**
	 * The provider is read-only: onCreate succeeds without setup, and the write methods below
	 * change nothing and report no rows.
	 */
	public boolean onCreate() {
		return true;
	}

	public String getType(Uri uri) {
		return null;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
