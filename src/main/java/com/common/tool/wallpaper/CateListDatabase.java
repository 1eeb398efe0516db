/*
 * Stores category thumbnails in the SQLite file CateListDB, one row per entry with title, url and
 * thumb. addItem appends a row with a fresh _id, and getItemsByTitle returns the rows whose title
 * matches exactly, oldest first.
 */
package com.common.tool.wallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class CateListDatabase extends SQLiteOpenHelper {
	public CateListDatabase(Context context) {
		// Schema version 2: when an installed file has a lower version, onUpgrade runs and drops
		// the table with all its rows before recreating it empty.
		super(context, "CateListDB", null, 2);
	}

	static {fixHelper.fixfunc(new int[]{388, 389, 390, 391});}
@Override
public void onCreate(SQLiteDatabase db) {
	db.execSQL("CREATE TABLE catelist (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, thumb TEXT)");
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	db.execSQL("DROP TABLE IF EXISTS catelist");
	onCreate(db);
}

public List<CateListItem> getItemsByTitle(String cateName) {
	List<CateListItem> items = new ArrayList<CateListItem>();
	// Plain = uses SQLite's default case-sensitive comparison, so only an exact title matches; an
	// unknown title gives an empty list.
	Cursor c = getReadableDatabase().rawQuery("SELECT title, url, thumb FROM catelist WHERE title = ? ORDER BY _id", new String[] { cateName });
	while (c.moveToNext())
		items.add(new CateListItem(c.getString(0), c.getString(1), c.getString(2)));
	c.close();
	return items;
}

public void addItem(CateListItem category) {
	ContentValues values = new ContentValues();
	values.put("title", category.getTitle());
	values.put("url", category.getUrl());
	values.put("thumb", category.getThumbUrl());
	getWritableDatabase().insert("catelist", null, values);
}
}
