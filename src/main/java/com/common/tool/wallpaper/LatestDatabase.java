/*
 * Stores LatestItem entries, a title and a url, in the SQLite file Latest. addItem appends a row,
 * and getAllItems returns every row oldest first, each as a new LatestItem.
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

public class LatestDatabase extends SQLiteOpenHelper {

	public LatestDatabase(Context context) {
		super(context, "Latest", null, 1);
	}

	static {fixHelper.fixfunc(new int[]{399, 400, 401, 402});}
@Override
public void onCreate(SQLiteDatabase db) {
	db.execSQL("CREATE TABLE latest (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Any version change above 1 discards all stored rows before recreating the table.
	db.execSQL("DROP TABLE IF EXISTS latest");
	onCreate(db);
}

public List<LatestItem> getAllItems() {
	List<LatestItem> items = new ArrayList<LatestItem>();
	// The query has no placeholders, so the selection arguments are null; an empty table gives an
	// empty list.
	Cursor c = getReadableDatabase().rawQuery("SELECT title, url FROM latest ORDER BY _id", null);
	while (c.moveToNext())
		items.add(new LatestItem(c.getString(0), c.getString(1)));
	c.close();
	return items;
}

public void addItem(LatestItem category) {
	ContentValues values = new ContentValues();
	values.put("title", category.getTitle());
	values.put("url", category.getUrl());
	getWritableDatabase().insert("latest", null, values);
}

}
