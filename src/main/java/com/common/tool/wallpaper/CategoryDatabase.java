package com.common.tool.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;

public class CategoryDatabase extends SQLiteOpenHelper {

	public CategoryDatabase(Context context) {
		// Database file CategoryDB at schema version 1. Raising this number makes SQLiteOpenHelper
		// call onUpgrade on existing databases.
		super(context, "CategoryDB", null, 1);
	}

	static {fixHelper.fixfunc(new int[]{406, 407, 408, 409, 410, 411, 412, 413});}
@Override
public native void onCreate(SQLiteDatabase db);

@Override
public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

public native void a(Wallpaper category);

public native List<Wallpaper> a(boolean isLandscape);

public native List<Wallpaper> a(boolean isHot,
			boolean fav, String sort);

public native List<Wallpaper> a(boolean isLandscape, String name);

public native List<Wallpaper> a(boolean isHot, boolean fav);

public native List<Wallpaper> b(boolean isHot, boolean fav,
																		String sort);
}
