/*
 * Keeps wallpapers in the SQLite file CategoryDB, one row per url, since url is UNIQUE, with a
 * favourite flag and the orientation in force when the row was first stored. saveWallpaper inserts
 * or updates by url. The query methods rebuild Wallpaper objects, copying the favourite flag back,
 * filtered by orientation or by favourite together with a LIKE pattern on the title.
 */
package com.common.tool.wallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;
import com.raldarix.free_edge.tool.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class CategoryDatabase extends SQLiteOpenHelper {

	public CategoryDatabase(Context context) {
		super(context, "CategoryDB", null, 1);
	}

	static {fixHelper.fixfunc(new int[]{406, 407, 408, 409, 410, 411, 412, 413});}
@Override
public void onCreate(SQLiteDatabase db) {
	db.execSQL("CREATE TABLE wallpaper (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT UNIQUE, thumb TEXT, favorite INTEGER, landscape INTEGER)");
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Upgrading drops every stored wallpaper, favourites included.
	db.execSQL("DROP TABLE IF EXISTS wallpaper");
	onCreate(db);
}

public void saveWallpaper(Wallpaper category) {
	// A known url keeps its row (and order); a new one is stored for the current orientation.
	ContentValues values = new ContentValues();
	values.put("title", category.getTitle());
	values.put("thumb", category.getThumbUrl());
	values.put("favorite", category.isFavorite() ? 1 : 0);
	SQLiteDatabase db = getWritableDatabase();
	// update returns the number of rows changed; with url UNIQUE that is 0 or 1, and 0 sends the
	// values to insert.
	if (db.update("wallpaper", values, "url = ?", new String[] { category.getUrl() }) == 0) {
		values.put("url", category.getUrl());
		values.put("landscape", ShareHelper.isLandscape ? 1 : 0);
		db.insert("wallpaper", null, values);
	}
}

public List<Wallpaper> getWallpapersByOrientation(boolean isLandscape) {
	return getWallpapersByOrientationAndTitle(isLandscape, "%");
}

public List<Wallpaper> getWallpapersByFavoriteAndTitleContaining(boolean isHot,
			boolean fav, String sort) {
	// The % on both sides makes a substring match: sort "sea" becomes "%sea%", which matches "Blue
	// sea" and "seaside".
	return getWallpapersByFavoriteAndTitleLike(isHot, fav, "%" + sort + "%");
}

public List<Wallpaper> getWallpapersByOrientationAndTitle(boolean isLandscape, String name) {
	List<Wallpaper> items = new ArrayList<Wallpaper>();
	// Any % or _ inside name also acts as a wildcard, and rows whose title is NULL never match
	// LIKE, not even the pattern "%".
	Cursor c = getReadableDatabase().rawQuery("SELECT title, url, thumb, favorite FROM wallpaper WHERE landscape = ? AND title LIKE ? ORDER BY _id",
			new String[] { isLandscape ? "1" : "0", name });
	while (c.moveToNext()) {
		items.add(new Wallpaper(c.getString(0), c.getString(1), c.getString(2)));
		items.get(items.size() - 1).setFavorite(c.getInt(3) == 1);
	}
	c.close();
	return items;
}

public List<Wallpaper> getWallpapersByFavorite(boolean isHot, boolean fav) {
	return getWallpapersByFavoriteAndTitleLike(isHot, fav, "%");
}

public List<Wallpaper> getWallpapersByFavoriteAndTitleLike(boolean isHot, boolean fav,
																		String sort) {
	// Hot keeps the server's ranking (the order stored); otherwise the newest stored come first.
	List<Wallpaper> items = new ArrayList<Wallpaper>();
	// favorite >= ? picks the set: with fav false the bound "0" matches every row, 0 or 1, and
	// with fav true only rows marked 1.
	Cursor c = getReadableDatabase().rawQuery("SELECT title, url, thumb, favorite FROM wallpaper WHERE favorite >= ? AND title LIKE ? ORDER BY _id"
			+ (isHot ? "" : " DESC"), new String[] { fav ? "1" : "0", sort });
	while (c.moveToNext()) {
		items.add(new Wallpaper(c.getString(0), c.getString(1), c.getString(2)));
		items.get(items.size() - 1).setFavorite(c.getInt(3) == 1);
	}
	c.close();
	return items;
}
}
