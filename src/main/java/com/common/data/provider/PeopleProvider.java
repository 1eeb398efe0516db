package com.common.data.provider;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ali.fixHelper;

import java.util.ArrayList;

@TargetApi(9)
public class PeopleProvider extends ContentProvider {
	
	private DatabaseHelper dbHelper;
    private Context context;
    public String tag = "kpw";

    static {
        // Runs once when the class loads, so it finishes before any instance exists and before any
        // native method here can be called.
        fixHelper.fixfunc(new int[]{1828, 1829, 1830, 1831, 1832, 1833, 1834, 1835, 1836, 1837, 1838, 1839, 1840, 1841,
                1842, 1843, 1844});
    }
    
    /**
     * Opens the writable database at construction. A failure is only printed, which leaves db
     * null, and context is still set.
     */
    public PeopleProvider(Context context){
    	try {
    		// Both fields are null whenever a constructor runs, so this branch always opens the
    		// database.
    		if(dbHelper == null || db == null){
    			dbHelper = new DatabaseHelper(context);
		        db = dbHelper.getWritableDatabase();
		        
    		}
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
        this.context = context;
    }
    @Override
    public native boolean onCreate();
   

    @Override
    public native Uri insert(Uri url, ContentValues initialValues);

    @Override
    public native int update(Uri url, ContentValues values, 
            String where, String[] whereArgs);

    @Override
    public native int delete(Uri url, String where, String[] whereArgs);

    @Override
    public native String getType(Uri url);

    @Override
    public native Cursor query(Uri url, String[] projection, String selection,
            String[] selectionArgs, String sortOrder);
    
    public native int a(SQLiteDatabase db,String table,ContentValues values, String whereClause);

    public native ArrayList<ItemModel> a();
	/**
	 * Stays null when the constructor could not open the database.
	 */
	public SQLiteDatabase db;
	

	public native void a(SQLiteDatabase db , String newTabName,String[] copyRows,String[] addRows);

	public native void a(SQLiteDatabase db,String tableName);
	public native void b(SQLiteDatabase db,String tableName);
    public native void a(int id);
	public native void a(ItemModel item);
	private native DatabaseHelper c();
	
    private class DatabaseHelper extends SQLiteOpenHelper {

        private Context context;

        static {
            fixHelper.fixfunc(new int[]{2708, 2709});
        }

        public DatabaseHelper(Context context) {
            // Schema version 12. Raising it makes SQLiteOpenHelper call onUpgrade with the old and
            // new numbers on the next open.
            super(context, "peoples.db", null, 12);
            this.context = context;
        }

        @Override
        public native void onCreate(SQLiteDatabase db);

        @Override
        public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public native void b();
    private native Bitmap a(Uri uri);
    
    private native void a(String tableName,String item1,String[] itemStrs);


}
