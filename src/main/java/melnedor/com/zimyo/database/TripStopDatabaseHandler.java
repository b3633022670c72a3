/*
 * Records each trip stop in a local SQLite table, along with whether a power-saver intent is
 * available on the device. It reports when such stops cover at least three changes of trip id.
 * getInstance returns one shared helper, and onCreate and onOpen keep the database in the db
 * field. cleanIfDbClosed checks that field to drop the singleton once it is closed.
 */
package melnedor.com.zimyo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import melnedor.com.zimyo.utils.CommonUtils;

public class TripStopDatabaseHandler extends SQLiteOpenHelper {
    private static final String TAG = "TRIP STOP DATABASE";
    private static final String DATABASE_NAME = "trip_stop_db";
    private static final int DATABASE_VERSION = 1;
    private static final String TRIP_STOP_TABLE = "trip_stop_table";
    private static final String STOP_KEY_ID = "s_id";
    private static final String CUSTOM_ROM = "custom_rom";
    private static final String TRIP_ID = "trip_id";
    private static final String VERSION_CODE = "versioncode";
    private static Object mObj = new Object();
    protected SQLiteDatabase db;
    private Context context;
    private static TripStopDatabaseHandler mInstance = null;

    public TripStopDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static TripStopDatabaseHandler getInstance(Context context) {
        synchronized (mObj) {
            if (mInstance == null) {
                mInstance = new TripStopDatabaseHandler(context);
            }
        }
        return mInstance;
    }

    public static void cleanIfDbClosed() {
        if (mInstance != null) {
            if (mInstance.db != null && !mInstance.db.isOpen()) {
                mInstance = null;
            }
        }
    }

    private void createSchema() {
        // Column order is s_id at 0, custom_rom at 1 and trip_id at 2, and
        // getTripStoppedMultipleTimes reads trip_id by index 2.
        db.execSQL("CREATE TABLE " + TRIP_STOP_TABLE + "(" +
                STOP_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                CUSTOM_ROM + " INTEGER," +
                TRIP_ID + " INTEGER" + ")");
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
        db.execSQL("DROP TABLE IF EXISTS " + TRIP_STOP_TABLE);
        onCreate(db);
    }

    public void insertAnlytics(final int trip_id) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values2 = new ContentValues();
        values2.put(TRIP_ID, trip_id);
        // Stores 1 when CommonUtils.isPowerSaverIntentAvailable returns true, otherwise 0.
        values2.put(CUSTOM_ROM, CommonUtils.isPowerSaverIntentAvailable(context)?1:0);
        while (database.isDbLockedByOtherThreads() || database.isDbLockedByCurrentThread()) {
        }
        database.insert(TRIP_STOP_TABLE, null, values2);
    }

    public boolean getTripStoppedMultipleTimes() {
        boolean show_alert = false;
        SQLiteDatabase db = this.getReadableDatabase();
        if (db.isOpen()) {
            while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
            }
            // Only reads rows flagged 1, oldest first.
            String selectQuery = "SELECT  * FROM " + TRIP_STOP_TABLE + " WHERE " + CUSTOM_ROM + " = 1" + " ORDER BY " + STOP_KEY_ID;
            Cursor cursor = db.rawQuery(selectQuery, null);
            int tripId = -1;
            int tempCount = 0;
            // counts distinct consecutive trip ids
            if (cursor.moveToFirst()) {
                do {
                    // Counts changes between successive rows, not distinct ids. Because tripId
                    // starts at -1, the first row always counts unless its id is -1. For example,
                    // ids 5,5,7,5 count 3 (5, then 7, then 5 again), which is enough for the
                    // alert.
                    if(cursor.getInt(2) != tripId){
                        tempCount++;
                    }
                    tripId = cursor.getInt(2);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Three or more counted runs turn the alert on. Fewer, or an empty table, leave it
            // false.
            if(tempCount >= 3){
                show_alert = true;
            }
        }
        // Also false when the readable database is not open.
        return show_alert;
    }

    public void closeHelper() {
        if (mInstance.getWritableDatabase().isOpen()) {
            // Closing leaves the db field holding a database that reports closed, which lets
            // cleanIfDbClosed reset the singleton.
            TripStopDatabaseHandler.this.close();
        }
    }
}
