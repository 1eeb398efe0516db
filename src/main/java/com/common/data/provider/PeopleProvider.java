/*
 * Content provider over one SQLite table, "peoples", holding chosen contacts with colour, optional
 * photo and sort order. Insert, update and delete go straight to the table and then notify
 * observers on CONTENT_URI; query ignores the URI. getPeople and savePerson are in-process helpers
 * built on those same methods, and getPeople falls back to the phone contact's photo when none is
 * stored. DatabaseHelper creates the table and rebuilds it on every version upgrade.
 */
package com.common.data.provider;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@TargetApi(9)
public class PeopleProvider extends ContentProvider {
	
	private DatabaseHelper dbHelper;
    private Context context;
    public String tag = "kpw";
    /** The people table as the manifest's authority names it; changes are notified on it. */
    public static final Uri CONTENT_URI = Uri.parse("content://com.raldarix.edge_screen_s8.people");

    static {
        fixHelper.fixfunc(new int[]{1828, 1829, 1830, 1831, 1832, 1833, 1834, 1835, 1836, 1837, 1838, 1839, 1840, 1841,
                1842, 1843, 1844});
    }
    
    /**
     * For direct use outside the framework: opens the database at once and keeps the context. A
     * failure is printed, and db then stays null.
     */
    public PeopleProvider(Context context){
    	try {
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

    /** Used by Android when it creates the provider from the manifest; onCreate opens the database. */
    public PeopleProvider() {
    }
    /**
     * Framework path: context is taken from the provider first, because getDatabaseHelper needs
     * it.
     */
    @Override
    public boolean onCreate() {
        context = getContext();
        db = getDatabaseHelper().getWritableDatabase();
        return true;
    }
   

    @Override
    public Uri insert(Uri url, ContentValues initialValues) {
        // SQLiteDatabase.insert returns -1 on failure; the URI then ends in -1, and observers are
        // notified anyway.
        long id = db.insert("peoples", null, initialValues);
        notifyPeopleChanged();
        return ContentUris.withAppendedId(url, id);
    }

    @Override
    public int update(Uri url, ContentValues values, 
            String where, String[] whereArgs) {
        int count = db.update("peoples", values, where, whereArgs);
        notifyPeopleChanged();
        return count;
    }

    @Override
    public int delete(Uri url, String where, String[] whereArgs) {
        int count = db.delete("peoples", where, whereArgs);
        notifyPeopleChanged();
        return count;
    }

    @Override
    public String getType(Uri url) {
        return "vnd.android.cursor.dir/vnd.com.raldarix.edge_screen_s8.people";
    }

    @Override
    public Cursor query(Uri url, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // The URI is not inspected; every query reads the peoples table.
        return db.query("peoples", projection, selection, selectionArgs, null, null, sortOrder);
    }
    
    /**
     * No bind arguments are passed; a null whereClause updates every row.
     */
    public int updateTable(SQLiteDatabase db,String table,ContentValues values, String whereClause) {
        return db.update(table, values, whereClause, null);
    }

    /**
     * Reads columns by position, so it depends on the order in createTable: _id, contact_id, name,
     * number, color, photo, sort_order. Rows come by sort_order, with ties broken by _id.
     */
    public ArrayList<ItemModel> getPeople() {
        ArrayList<ItemModel> items = new ArrayList<ItemModel>();
        Cursor cursor = query(CONTENT_URI, null, null, null, "sort_order, _id");
        while (cursor.moveToNext()) {
            ItemModel item = new ItemModel();
            item.id = cursor.getInt(0);
            item.contactId = cursor.getLong(1);
            item.name = cursor.getString(2);
            item.number = cursor.getString(3);
            item.color = cursor.getInt(4);
            byte[] photo = cursor.getBlob(5);
            // without a chosen photo, the phone contact's own photo (or null)
            item.photo = photo != null ? BitmapFactory.decodeByteArray(photo, 0, photo.length)
                    : loadContactPhoto(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, item.contactId));
            item.order = cursor.getInt(6);
            items.add(item);
        }
        cursor.close();
        return items;
    }
	public SQLiteDatabase db;
	

	/**
	 * Uses the db passed in, which during an upgrade is the helper's database rather than the db
	 * field. Example: _id, contact_id, name and number are copied, photo stays null, and color and
	 * sort_order become 0 on every row.
	 */
	public void rebuildTable(SQLiteDatabase db , String newTabName,String[] copyRows,String[] addRows) {
		// rebuilds the table in the current layout, keeping copyRows; addRows start at 0
		db.execSQL("ALTER TABLE " + newTabName + " RENAME TO " + newTabName + "_old");
		createTable(db, newTabName);
		String rows = TextUtils.join(",", copyRows);
		db.execSQL("INSERT INTO " + newTabName + " (" + rows + ") SELECT " + rows + " FROM " + newTabName + "_old");
		dropTable(db, newTabName + "_old");
		ContentValues values = new ContentValues();
		for (String row : addRows)
			values.put(row, 0);
		updateTable(db, newTabName, values, null);
	}

	/**
	 * IF NOT EXISTS makes this a no-op when the table is already present.
	 */
	public void createTable(SQLiteDatabase db,String tableName) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " contact_id INTEGER, name TEXT, number TEXT, color INTEGER, photo BLOB, sort_order INTEGER)");
	}
	public void dropTable(SQLiteDatabase db,String tableName) {
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}
    public void deletePerson(int id) {
        deleteRows("peoples", "_id", new String[]{String.valueOf(id)});
    }
	/**
	 * Photos are stored as lossless PNG bytes; the quality value 100 has no effect for PNG.
	 */
	public void savePerson(ItemModel item) {
		ContentValues values = new ContentValues();
		values.put("contact_id", item.contactId);
		values.put("name", item.name);
		values.put("number", item.number);
		values.put("color", item.color);
		if (item.photo != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			item.photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			values.put("photo", out.toByteArray());
		} else {
			values.putNull("photo");
		}
		// A new item with id 0 matches no row, because AUTOINCREMENT ids start at 1, so it is
		// inserted.
		values.put("sort_order", item.order);
		// updates the row with this id; a new person (no such row) is inserted and gets its id
		if (update(CONTENT_URI, values, "_id=?", new String[]{String.valueOf(item.id)}) == 0)
			item.id = (int) ContentUris.parseId(insert(CONTENT_URI, values));
	}
	/**
	 * Created lazily on first use, with whatever context is set at that moment.
	 */
	private DatabaseHelper getDatabaseHelper() {
		if (dbHelper == null)
			dbHelper = new DatabaseHelper(context);
		return dbHelper;
	}
	
    /**
     * Opens peoples.db at version 12. A new file runs onCreate; an older version runs onUpgrade.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        private Context context;

        static {
            fixHelper.fixfunc(new int[]{2708, 2709});
        }

        public DatabaseHelper(Context context) {
            super(context, "peoples.db", null, 12);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            PeopleProvider.this.createTable(db, "peoples");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The same rebuild runs for an upgrade from any older version.
            PeopleProvider.this.rebuildTable(db, "peoples", new String[]{"_id", "contact_id", "name", "number"},
                    new String[]{"color", "sort_order"});
        }
    }

    /**
     * Needs context, which the Context constructor and onCreate both set.
     */
    public void notifyPeopleChanged() {
        context.getContentResolver().notifyChange(CONTENT_URI, null);
    }
    /**
     * Returns null when the contact has no photo or reading fails; try-with-resources closes the
     * stream and accepts a null one.
     */
    private Bitmap loadContactPhoto(Uri uri) {
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
    
    /**
     * Matches rows whose named column equals the single bound value, as deletePerson passes, then
     * notifies observers.
     */
    private void deleteRows(String tableName,String item1,String[] itemStrs) {
        db.delete(tableName, item1 + "=?", itemStrs);
        notifyPeopleChanged();
    }


}
