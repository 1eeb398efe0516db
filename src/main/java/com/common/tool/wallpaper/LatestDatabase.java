package com.common.tool.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;

public class LatestDatabase extends SQLiteOpenHelper {

	public LatestDatabase(Context context) {
		// Database named Latest at version 1. A higher version number is what triggers onUpgrade
		// on open.
		super(context, "Latest", null, 1);
	}

	static {fixHelper.fixfunc(new int[]{399, 400, 401, 402});}
@Override
public native void onCreate(SQLiteDatabase db);

@Override
public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

public native List<LatestItem> a();

public native void a(LatestItem category);

}
