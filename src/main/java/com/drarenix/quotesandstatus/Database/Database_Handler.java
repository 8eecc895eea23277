/*
 * Stores favourite quotes and categories in a local SQLite database through SQLiteOpenHelper,
 * which creates both tables on first open. A raised version number drops and recreates both
 * tables, so stored rows do not survive an upgrade. Quotes are inserted with an auto-assigned id,
 * listed as maps keyed by the FavQuotes column names, and deleted by that id. Categories carry
 * their own id; adding one with an id already present replaces its name instead of adding a row.
 */
package com.drarenix.quotesandstatus.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class Database_Handler extends SQLiteOpenHelper {

    /**
     * Raising this value makes onUpgrade run on the next open, which discards every saved
     * favourite and category.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "quotes";
    private static final String TABLE_CATEGORY = "category";
    private static final String KEY_CNAME = "category_name";
    private static final String KEY_ID = "category_id";


    public static final String TABLE_FAV_QUOTES = "fav_quotes";

    static Context context;

    public Database_Handler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here (id, quote, language) is what getAllQuotes relies on when it reads
        // cursor positions 0, 1 and 2.
        String CREATE_TABLE_FAV_QUOTES ="CREATE TABLE " + TABLE_FAV_QUOTES + "("
                + FavQuotes.KEY_FAVID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + FavQuotes.KEY_FAVQUOTE + " TEXT,"
                + FavQuotes.KEY_FAVQUOTE_LAN + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_FAV_QUOTES);

        // The id is supplied by the caller rather than generated, and as the primary key a
        // repeated id makes the insert in addCategory fail.
        String CREATE_CATEGORY_TABLE ="CREATE TABLE " + TABLE_CATEGORY + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CNAME + " TEXT"+ ")";
        db.execSQL(CREATE_CATEGORY_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV_QUOTES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORY);

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the new row id as text; SQLiteDatabase.insert reports failure as -1, so the caller
     * then receives "-1" rather than an exception.
     */
    public String insertquotes(String quotes, String language) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FavQuotes.KEY_FAVQUOTE, quotes);
        values.put(FavQuotes.KEY_FAVQUOTE_LAN, language);
        String quoteid= String.valueOf(db.insert(TABLE_FAV_QUOTES, null, values));
        Log.i("jij",values.toString());

        db.close(); // Closing database connection
        return quoteid;
    }


    public ArrayList<HashMap<String, String>> getAllQuotes() {
        ArrayList<HashMap<String, String>> favList = new ArrayList<HashMap<String, String>>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_FAV_QUOTES;
        SQLiteDatabase db = this.getReadableDatabase();
        // The cursor is closed below; the database is not, unlike in insertquotes and addCategory.
        Cursor cursor = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hm = new HashMap<String, String>();
                // Every column is read as a string, including the numeric id, which is the form
                // removeQuote expects back.
                hm.put(FavQuotes.KEY_FAVID, cursor.getString(0));
                hm.put(FavQuotes.KEY_FAVQUOTE, cursor.getString(1));
                hm.put(FavQuotes.KEY_FAVQUOTE_LAN, cursor.getString(2));

                favList.add(hm);
            } while (cursor.moveToNext());
        }

        cursor.close();
        Log.i("favList", favList.toString());

        return favList;
    }



    /**
     * The id is bound as a selection argument, so an id with no matching row deletes nothing and
     * logs a count of 0.
     */
    public void removeQuote (String id){
        SQLiteDatabase db = this.getWritableDatabase();
        int count = db.delete(TABLE_FAV_QUOTES,  FavQuotes.KEY_FAVID+" = ?",new String[] { String.valueOf(id) });
        Log.i("delete",""+count);
    }

    /**
     * Attempts a plain insert first, and any exception from it leads to an update of the row with
     * the same id. For example, adding id "5" named "Love" and then id "5" named "Life" leaves one
     * row, named "Life".
     */
    public void addCategory(Category category){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, category.getCategoryId());
        values.put(KEY_CNAME, category.getCategoryname());
        try{
            // Inserting Row; an existing id falls through to an update
            db.insertOrThrow(TABLE_CATEGORY, null, values);
        }catch(Exception e){
            Log.d("updated", "update");
            db.update(TABLE_CATEGORY, values, KEY_ID +"=?", new String[]{category.getCategoryId()});
        }
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllCategory() {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();

        String selectQuery = "SELECT  * FROM " + TABLE_CATEGORY;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hMap = new HashMap<String, String>();

                // These literal keys equal KEY_ID and KEY_CNAME, and positions 0 and 1 follow the
                // column order set in onCreate.
                hMap.put("category_id", cursor.getString(0));
                hMap.put("category_name", cursor.getString(1));

                arrayList.add(hMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }




}
