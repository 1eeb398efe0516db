package com.common.tool.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;

public class CateListDatabase extends SQLiteOpenHelper {
	public CateListDatabase(Context context) {
		// Schema version 2: a database created at version 1 goes through onUpgrade when opened,
		// not onCreate.
		super(context, "CateListDB", null, 2);
	}

	static {fixHelper.fixfunc(new int[]{388, 389, 390, 391});}
@Override
public native void onCreate(SQLiteDatabase db);

@Override
public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

public native List<CateListItem> a(String cateName);

public native void a(CateListItem category);
}
