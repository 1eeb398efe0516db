package com.common.data.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** Saved app slots: one row per page and index in the "favorites" table. */
public class AppDatabase extends SQLiteOpenHelper {

	public AppDatabase(Context context) {
		super(context, "apps.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, page INTEGER, item_index INTEGER,"
				+ " package_name TEXT, class_name TEXT, UNIQUE (page, item_index))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The saved slots of one page, at most count, in index order. */
	public ArrayList<AppInfo> loadItems(String table, int page, int count) {
		ArrayList<AppInfo> items = new ArrayList<AppInfo>();
		Cursor cursor = getReadableDatabase().query(table,
				new String[] { "page", "item_index", "package_name", "class_name" }, "page = ?",
				new String[] { String.valueOf(page) }, null, null, "item_index", String.valueOf(count));
		while (cursor.moveToNext()) {
			AppInfo info = new AppInfo();
			info.setPage(cursor.getInt(0));
			info.setIndex(cursor.getInt(1));
			info.setPackageName(cursor.getString(2));
			info.setClassName(cursor.getString(3));
			items.add(info);
		}
		cursor.close();
		return items;
	}

	/** Writes the slot, replacing what was saved at the same page and index. */
	public void save(AppInfo info) {
		ContentValues values = new ContentValues();
		values.put("page", info.getPage());
		values.put("item_index", info.getIndex());
		values.put("package_name", info.getPackageName());
		values.put("class_name", info.getClassName());
		getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
