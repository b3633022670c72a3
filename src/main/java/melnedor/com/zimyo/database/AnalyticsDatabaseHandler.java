/*
 * Holds analytics events in a local SQLite table until they are uploaded. getInstance returns one
 * shared helper. insertAnlytics stores each event with is_uploaded set to "false", and
 * getAnalyticsUnpostedData reads those rows in id order. updateAnlytics marks every row up to a
 * given id as "true". onCreate and onOpen keep the opened database in the db field, which
 * cleanIfDbClosed checks to drop the singleton.
 */
package melnedor.com.zimyo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.pojos.AnalyticsPojo;

public class AnalyticsDatabaseHandler extends SQLiteOpenHelper {
    private static final String TAG = "ANLYTICS DATABASE";
    private static final String DATABASE_NAME = "Anlytics";
    /**
     * Raising this number makes onUpgrade drop the table and recreate it, which discards any
     * unsent rows.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String ANALYTICS = "analytics";
    private static final String ANALYITCS_KEY_ID = "s_id";
    private static final String USER_ID = "uid";
    private static final String PAGE = "page";
    private static final String SECTION = "section";
    private static final String TIME = "action_on";
    private static final String EVENT = "event";
    private static final String DEVICE_INFO = "device_info";
    private static final String VERSION_CODE = "versioncode";
    private static final String IS_UPLOADED = "is_uploaded";
    private static Object mObj = new Object();
    protected SQLiteDatabase db;
    private Context context;
    private static AnalyticsDatabaseHandler mInstance = null;

    public AnalyticsDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static AnalyticsDatabaseHandler getInstance(Context context) {
        // The lock only guards the first creation, and the helper keeps the context from that
        // first call.
        synchronized (mObj) {
            if (mInstance == null) {
                mInstance = new AnalyticsDatabaseHandler(context);
            }
        }
        return mInstance;
    }

    /**
     * Drops the singleton when its opened database reports closed, so the next getInstance builds a
     * new helper.
     */
    public static void cleanIfDbClosed() {
        if (mInstance != null) {
            if (mInstance.db != null && !mInstance.db.isOpen()) {
                mInstance = null;
            }
        }
    }

    private void createSchema() {
        // Column order matters here: getAnalyticsUnpostedData reads columns by index, with s_id at
        // 0 and versioncode at 7.
        db.execSQL("CREATE TABLE " + ANALYTICS + "(" +
                ANALYITCS_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                USER_ID + " TEXT," +
                PAGE + " TEXT," +
                SECTION + " TEXT," +
                TIME + " TEXT," +
                EVENT + " TEXT," +
                DEVICE_INFO + " TEXT," +
                VERSION_CODE + " INTEGER, " +
                IS_UPLOADED + " TEXT" + ")");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.db = db;
        createSchema();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        this.db = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ANALYTICS);
        onCreate(db);
    }

    public void insertAnlytics(final AnalyticsPojo data) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values2 = new ContentValues();
        values2.put(USER_ID, data.getUserId());
        values2.put(PAGE, data.getPage());
        values2.put(SECTION, data.getSection());
        values2.put(TIME, data.getActionOn());
        values2.put(EVENT, data.getEvent());
        values2.put(DEVICE_INFO, data.getDeviceInfo());
        // The version code is always stored as 99, whatever the pojo holds.
        values2.put(VERSION_CODE, 99);
        // Stored as the text "false", which the select query matches literally.
        values2.put(IS_UPLOADED, "false");
        while (database.isDbLockedByOtherThreads() || database.isDbLockedByCurrentThread()) {
        }
        database.insert(ANALYTICS, null, values2);
    }

    public int updateAnlytics(String s_id) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IS_UPLOADED, "true");
        while (database.isDbLockedByOtherThreads() || database.isDbLockedByCurrentThread()) {
        }
        // Marks every row whose id is at most s_id. For example, "40" marks rows 1 to 40,
        // including any inserted after the last read that got a lower id.
        return database.update(ANALYTICS, values, ANALYITCS_KEY_ID + " <= ?", new String[]{String.valueOf(s_id)});
    }

    public List<AnalyticsPojo> getAnalyticsUnpostedData() {
        List<AnalyticsPojo> contactList = new ArrayList<AnalyticsPojo>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns an empty list when the database is not open.
        if (db.isOpen()) {
            while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
            }
            String selectQuery = "SELECT  * FROM " + ANALYTICS + " WHERE " + IS_UPLOADED + " = " + "\"false\"" + " ORDER BY " + ANALYITCS_KEY_ID;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Passes values in column order: s_id, uid, page, section, action_on, event,
                    // device_info, and versioncode as an int. is_uploaded is not read.
                    AnalyticsPojo data = new AnalyticsPojo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getInt(7));
                    contactList.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return contactList;
    }

    public void closeHelper() {
        if (mInstance.getWritableDatabase().isOpen()) {
            // After close, the stored db reports not open, which is the state cleanIfDbClosed
            // checks for.
            AnalyticsDatabaseHandler.this.close();
        }
    }
}
