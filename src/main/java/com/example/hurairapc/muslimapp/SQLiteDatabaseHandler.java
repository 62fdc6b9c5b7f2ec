/*
 * Stores bookmarks in a single three-column table (id, name, isBookmark, all TEXT) of a local
 * SQLite database and reads them back as BookmarkObj lists. Each method opens the database through
 * the helper, works on it and closes it before returning, so no connection stays open between
 * calls.
 */
package com.example.hurairapc.muslimapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDatabaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "StudentDB";
    private static final String TABLE_NAME = "STUDENT";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_ISBOOKMARK = "isBookmark";

    private static final String[] COLUMNS = {KEY_ID, KEY_NAME, KEY_ISBOOKMARK};

    public SQLiteDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // There is no key or uniqueness constraint, so adding the same id twice stores two rows
        // and allBookmarks returns both.
        String CREATE_STUDENT_TABLE = "CREATE TABLE " + TABLE_NAME + " ( " +
                KEY_ID + " TEXT, " +
                KEY_NAME + " TEXT, "+
                KEY_ISBOOKMARK + " TEXT)";

        db.execSQL(CREATE_STUDENT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs only when DATABASE_VERSION is raised; dropping and recreating the table discards
        // every saved bookmark.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        this.onCreate(db);
    }


    public List<BookmarkObj> allBookmarks() {

        List<BookmarkObj> bookmarks = new ArrayList<BookmarkObj>();

        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);


        // Indexes 0, 1 and 2 rely on SELECT * returning columns in creation order: id, name,
        // isBookmark. On an empty table moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                BookmarkObj bookmark = new BookmarkObj();
                bookmark.setId(cursor.getString(0));
                bookmark.setName(cursor.getString(1));
                bookmark.setIsBookmark(cursor.getString(2));
                bookmarks.add(bookmark);
            } while (cursor.moveToNext());
        }

        // The cursor and the database are closed after each call; the next getWritableDatabase
        // reopens it.
        cursor.close();
        db.close();

        return bookmarks;
    }


    public void addBookmark(BookmarkObj bookmarkObj) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, bookmarkObj.getName());
        values.put(KEY_ID, bookmarkObj.getId());
        values.put(KEY_ISBOOKMARK,bookmarkObj.getIsBookmark());

        // insert reports failure by returning -1 rather than by throwing.
        db.insert(TABLE_NAME, null, values);

        db.close();
    }
}
