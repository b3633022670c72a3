/*
 * Keeps the app's offline data in one SQLite database: clock-in punches, check-ins, recorded route
 * points for trips, a route direction table, and face-recognition entries with their embeddings
 * and cropped images. Each public method opens the helper's writable or readable database, runs
 * one insert, update, delete or query, and maps cursor columns by position into the pojo types, so
 * the column order in createSchema must match every cursor index used below. Route points start
 * with is_uploaded 0. fetchlatLngDataFromDBToPostServer sends pending points to the server through
 * Retrofit, and each response makes updateLATTABLE set that point to 1. Clock-in rows count as
 * pending while their uploaded column holds the text "false", and insertClockIn reports the
 * current pending list to the DBListener after every insert.
 */
package melnedor.com.zimyo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.RectF;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.interfaces.DBListener;
import melnedor.com.zimyo.pojos.CheckInDataFetchFromDb;
import melnedor.com.zimyo.pojos.CheckinsDataModel;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.LatLngDBDataModel;
import melnedor.com.zimyo.pojos.LatLngSave;
import melnedor.com.zimyo.pojos.PostUserLocationHistoryModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.tflite.SimilarityClassifier;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.DbBitmapUtility;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * SQLiteOpenHelper subclass: Android calls onCreate the first time the database file is opened and
 * onUpgrade when the stored schema version is lower than DATABASE_VERSION.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 20;

    // Database Name
    private static final String DATABASE_NAME = "ChekinManager";

    // Table names
    private static final String TABLE_CHECKINS = "checkins";
    private static final String TABLE_CLOCK_IN = "clock_in";
    private static final String TABLE_DIRECTION_DATA = "DIRECTION_DATA";
    /**
     * Log tag used when addEntry catches an exception.
     */
    private String TAG = "DATABASE HANDLER";
    /**
     * Needed by the network check, the address lookup, shared preferences and the Retrofit client
     * used when posting route points.
     */
    private Context context;
    /**
     * Set only by the two-argument constructor; getClockInListSingleReason calls it without a null
     * check, so an instance that runs insertClockIn or that method must have been built with a
     * listener.
     */
    private DBListener dbListener;
    private String wayPoints = "";
    //Clock In
    private static final String CLOCK_IN_KEY_ID = "id";
    private static final String CLOCK_IN_LAT = "lat";
    private static final String CLOCK_IN_LNG = "lng";
    private static final String CLOCK_IN_PLACE = "address";
    /**
     * INTEGER column of lat_lng_storage that groups route points by trip; fetchAllLatLng and
     * fetchLastLatLng filter on it.
     */
    private static final String TRIP_ID = "trip_id";

    // Checkins Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_LOCATION = "Location";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    /**
     * Text status column of the checkins table, written by addCheckins and updateContact.
     */
    private static final String KEY_IS_CHECKOUI = "ischeckout";

    //Clock In Table Columns
    private static final String CLOCK_IN_DEVICE_ID = "device_id";
    private static final String CLOCK_IN_DEVICE_NAME = "device_name";
    private static final String CLOCK_IN_DEVICE_MANUFACTURER = "device_manufacturer";
    private static final String CLOCK_IN_OUT_TIME = "clock_in_out_time";
    /**
     * TEXT column: a row counts as not yet uploaded while it holds the literal "false", which is
     * what both pending-clock-in queries compare against; updateClockInDate overwrites it with a
     * device time.
     */
    private static final String IS_CLOCK_IN_UPLOADED = "is_clock_in_uploaded";

    private static final String CLOCK_IN_PUNCH_TYPE = "punch_type";
    private static final String WHICH_BUTTON_CLICKED = "which_button_clicked";
    /**
     * Stored as INTEGER and read back with getInt at cursor index 10.
     */
    private static final String IS_OFFLINE = "offline";

    // DIRECTION_DATA
    private static final String DIRECTION_DATA_KEY = "direction_pm_key";
    private static final String DIRECTION_ENCODED_STRING_POLYLINE = "encoded_string_polyline";
    private static final String TRAVELLED_KM = "travelled_km";
    private static final String STARTING_LAT = "started_lat";
    private static final String STARTED_LNG = "started_lng";
    private static final String END_LAT = "end_lat";
    private static final String END_LNG = "end_lng";
    private static final String TRAVELLED_TIME = "travelled_time";

    /**
     * Cached instance created by getInstance through the one-argument constructor, so it carries
     * no DBListener.
     */
    private static DatabaseHandler mInstance = null;
    private static final String DB_TABLE = "employee_table";
    private static final String TABLE_LAT_LNG_STORAGE = "lat_lng_storage";
    private static final String LAT_LNG_KEY = "lat_lng_key";
    private static final String DATE_TIME = "date_time";
    /**
     * 0 marks a route point waiting to be sent and 1 marks one the server has answered for, as set
     * by updateLATTABLE.
     */
    private static final String IS_UPLOADED = "is_uploaded";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String PROVIDER = "provider";

    /**
     * Autoincrement key of the face table; deleteFaceItem and setSid work with this value, not
     * with the text ID column.
     */
    private static final String SID = "sid";
    private static final String ID = "id";
    private static final String TITLE = "title";
    private static final String DISTANCE = "distance";
    private static final String COLOR = "color";
    private static final String EXTRA = "extra";
    private static final String CROP = "crop";
    private static final String LEFT = "left";
    private static final String TOP = "top";
    private static final String RIGHT = "right";
    private static final String BOTTOM = "bottom";
    /**
     * Column order sid, id, title, distance, color, extra, crop, left, top, right, bottom gives
     * the cursor indexes 0 to 10 that getEntry reads; extra holds the float bytes from getBytes
     * and crop holds bitmap bytes.
     */
    private static final String CREATE_TABLE_IMAGE = "CREATE TABLE " + DB_TABLE + "("
            + SID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + ID + " TEXT," + TITLE + " TEXT,"
            + DISTANCE + " REAL," + COLOR + " INTEGER," + EXTRA + " BLOB," + CROP + " BLOB," + LEFT + " REAL,"
            + TOP + " REAL,"
            + RIGHT + " REAL," + BOTTOM + " REAL" + ");";
    /**
     * Lock object that getInstance synchronizes on, so two threads racing on the first call still
     * end up sharing one instance.
     */
    private static Object mObj = new Object();
    /**
     * Assigned only in onCreate so createSchema can run its statements; the other methods work
     * with their own local handle from getWritableDatabase or getReadableDatabase.
     */
    protected SQLiteDatabase db;


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public DatabaseHandler(Context context, DBListener dbListener) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.dbListener = dbListener;
    }

    /**
     * The first call creates and caches the instance; later calls return that same object and
     * ignore the passed context.
     */
    public static DatabaseHandler getInstance(Context ctx) {

        synchronized (mObj) {
            if (mInstance == null) {
                mInstance = new DatabaseHandler(ctx);
            }
        }

        return mInstance;
    }

    // Creating Tables
    private void createSchema() {
        // Columns are created as id, Location, lng, lat, ischeckout, so cursor index 2 is lng and
        // index 3 is lat.
        db.execSQL("CREATE TABLE checkins" + "(" +
                ID + " INTEGER PRIMARY KEY,"
                + KEY_LOCATION + " TEXT,"
                + KEY_LNG + " TEXT,"
                + KEY_LAT + " TEXT,"
                + KEY_IS_CHECKOUI + " TEXT" + ")");

        // The order here fixes cursor indexes 0 to 11 (id, lat, lng, address, punch_type,
        // device_id, device_manufacturer, is_clock_in_uploaded, clock_in_out_time, device_name,
        // offline, which_button_clicked) used by all three clock-in readers.
        db.execSQL(
                "CREATE TABLE " + TABLE_CLOCK_IN + "(" + CLOCK_IN_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + CLOCK_IN_LAT + " TEXT,"
                        + CLOCK_IN_LNG + " TEXT,"
                        + CLOCK_IN_PLACE + " TEXT,"
                        + CLOCK_IN_PUNCH_TYPE + " TEXT,"
                        + CLOCK_IN_DEVICE_ID + " TEXT,"
                        + CLOCK_IN_DEVICE_MANUFACTURER + " TEXT,"
                        + IS_CLOCK_IN_UPLOADED + " TEXT,"
                        + CLOCK_IN_OUT_TIME + " TEXT,"
                        + CLOCK_IN_DEVICE_NAME + " TEXT,"
                        + IS_OFFLINE + " INTEGER,"
                        + WHICH_BUTTON_CLICKED + " TEXT" + ")");

        // No method in this class reads from or writes to this table.
        db.execSQL("CREATE TABLE " + TABLE_DIRECTION_DATA + "(" + DIRECTION_DATA_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + DIRECTION_ENCODED_STRING_POLYLINE + " TEXT,"
                + TRAVELLED_KM + " TEXT,"
                + STARTING_LAT + " TEXT,"
                + STARTED_LNG + " TEXT,"
                + END_LAT + " TEXT,"
                + END_LNG + " TEXT,"
                + TRAVELLED_TIME + " TEXT" + ")");

        // Index layout is 0 key, 1 date_time, 2 is_uploaded, 3 lat, 4 lng, 5 provider, 6 trip_id;
        // lat and lng have TEXT affinity, so the doubles put by the insert methods are stored as
        // text and read back with getString.
        db.execSQL("CREATE TABLE " + TABLE_LAT_LNG_STORAGE + "(" + LAT_LNG_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + DATE_TIME + " TEXT,"
                + IS_UPLOADED + " INTEGER,"
                + LAT + " TEXT,"
                + LNG + " TEXT,"
                + PROVIDER + " TEXT,"
                + TRIP_ID + " INTEGER" + ")");
        db.execSQL(CREATE_TABLE_IMAGE);


    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // createSchema works through this field rather than a parameter, so it must be set before
        // the call.
        this.db = db;
        createSchema();

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Delete tables on version change

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHECKINS);
        // All five tables are dropped and onCreate rebuilds them, so any version change erases
        // every stored row.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLOCK_IN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DIRECTION_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LAT_LNG_STORAGE);
        db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE);

        // Create tables again
        onCreate(db);
    }


    // Adding new location point
    public long insertLatLngData(LatLngSave locationStorage) {
        // Returns the new row id, or -1 if SQLite rejects the insert; provider is not set here, so
        // it stays null for these rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LAT, locationStorage.getLat());
        values.put(LNG, locationStorage.getLng());
        values.put(DATE_TIME, locationStorage.getDateTime());
        values.put(IS_UPLOADED, locationStorage.getIsupLoaded());
        values.put(TRIP_ID, locationStorage.getTripId());
        // Inserting Row
        long id = db.insert(TABLE_LAT_LNG_STORAGE, null, values);
        return id;
    }

    /**
     * Every point in the list gets the same dateTime and tripId and starts pending with
     * is_uploaded 0; each insert runs on its own without a transaction, and an empty list inserts
     * nothing.
     */
    public void insertMultipleLatLngData(ArrayList<LatLng> locationStorageList, String tripId, long dateTime) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (LatLng locationStorage : locationStorageList) {
            ContentValues values = new ContentValues();
            values.put(LAT, locationStorage.latitude);
            values.put(LNG, locationStorage.longitude);
            // A long put into the TEXT date_time column is kept as its digits, e.g. 12345 becomes
            // "12345", which is what fetchlatLngDataFromDBToPostServer later matches with its
            // string argument.
            values.put(DATE_TIME, dateTime);
            values.put(IS_UPLOADED, 0);
            // The String tripId goes into an INTEGER column, so a numeric string such as "42" is
            // stored as the integer 42 and fetchAllLatLng(42) finds the row.
            values.put(TRIP_ID, tripId);
            // Inserting Row
            db.insert(TABLE_LAT_LNG_STORAGE, null, values);
        }


    }

    /**
     * Same as insertMultipleLatLngData but takes each timestamp from the Location itself and also
     * records its provider.
     */
    public void insertMultipleLocationData(ArrayList<Location> locationStorageList, String tripId) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (Location location : locationStorageList) {
            ContentValues values = new ContentValues();
            values.put(LAT, location.getLatitude());
            values.put(LNG, location.getLongitude());
            // date_time holds nanoseconds since device boot here, not wall-clock time, so these
            // values cannot be compared with the ones from insertMultipleLatLngData.
            values.put(DATE_TIME, location.getElapsedRealtimeNanos());
            values.put(IS_UPLOADED, 0);
            values.put(PROVIDER, location.getProvider());
            values.put(TRIP_ID, tripId);
            // Inserting Row
            db.insert(TABLE_LAT_LNG_STORAGE, null, values);
        }


    }

    /**
     * Sets the upload flag on the row with the given key and returns the number of rows changed, 0
     * when no key matches.
     */
    public int updateLatLng(int isUploaded, String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(IS_UPLOADED, isUploaded);

        // updating row
        return db.update(TABLE_LAT_LNG_STORAGE, values, LAT_LNG_KEY + " = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Scans every point whose date_time equals the argument and posts each still-pending one, but
     * only while the device has a network connection; pending rows skipped here stay at 0 for a
     * later pass.
     */
    public void fetchlatLngDataFromDBToPostServer(String dateTime) {
        String selectQuery = "select * from " + TABLE_LAT_LNG_STORAGE
                + " where " + DATE_TIME + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(dateTime)});

        if (cursor.moveToFirst()) {
            do {
                LatLngDBDataModel model = new LatLngDBDataModel();
                model.setId(cursor.getString(0));
                model.setDateTime(cursor.getString(1));
                // The status is not copied into the model here; it only decides whether the row is
                // posted.
                int status = cursor.getInt(2);
                model.setLat(cursor.getString(3));
                model.setLng(cursor.getString(4));
                model.setProvider(cursor.getString(5));
                model.setTripId(cursor.getInt(6));


                if (status == 0) {
                    if ((CommonUtils.isNetworkConnected(context))) {
                        // The post is asynchronous, so the row is marked uploaded only later, from
                        // the Retrofit callback, after this method has returned.
                        this.postClockInTimeToServer(model);

                    }
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns every pending point across all trips; the quoted '0' still matches the integer 0
     * because SQLite applies numeric affinity to the text side when comparing it with an INTEGER
     * column.
     */
    public List<LatLngDBDataModel> fetchAlllatLngDataFromDBToPostServer() {
        List<LatLngDBDataModel> modelList = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_LAT_LNG_STORAGE
                + " where " + IS_UPLOADED + "='" + 0 + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                LatLngDBDataModel model = new LatLngDBDataModel();
                model.setId(cursor.getString(0));
                model.setDateTime(cursor.getString(1));
                int status = cursor.getInt(2);
                model.setStatus(status);
                model.setLat(cursor.getString(3));
                model.setLng(cursor.getString(4));
                model.setProvider(cursor.getString(5));
                model.setTripId(cursor.getInt(6));
                modelList.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return modelList;
    }

    /**
     * Returns every point of one trip in table order; the int id is concatenated straight into the
     * SQL, which yields a plain numeric filter.
     */
    public List<LatLngDBDataModel> fetchAllLatLng(int id) {
        List<LatLngDBDataModel> modelList = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_LAT_LNG_STORAGE
                + " where " + TRIP_ID + "=" + id;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                LatLngDBDataModel model = new LatLngDBDataModel();
                model.setId(cursor.getString(0));
                model.setDateTime(cursor.getString(1));
                int status = cursor.getInt(2);
                model.setStatus(status);
                model.setLat(cursor.getString(3));
                model.setLng(cursor.getString(4));
                model.setProvider(cursor.getString(5));
                model.setTripId(cursor.getInt(6));
                modelList.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return modelList;
    }

    /**
     * Picks the trip's highest key, which is its most recently inserted point because the key
     * autoincrements; a trip with no points gives back an empty model rather than null, so callers
     * need to check its fields, e.g. a null getId().
     */
    public LatLngDBDataModel fetchLastLatLng(int id) {
        LatLngDBDataModel model = new LatLngDBDataModel();
        String selectQuery = "select * from " + TABLE_LAT_LNG_STORAGE
                + " where " + TRIP_ID + "=" + id + " ORDER BY " + LAT_LNG_KEY + " DESC LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            model.setId(cursor.getString(0));
            model.setDateTime(cursor.getString(1));
            int status = cursor.getInt(2);
            model.setStatus(status);
            model.setLat(cursor.getString(3));
            model.setLng(cursor.getString(4));
            model.setProvider(cursor.getString(5));
            model.setTripId(cursor.getInt(6));


        }

        cursor.close();

        return model;
    }

    /**
     * Removes every route point of every trip; deleteTable does the same through a raw DELETE
     * statement.
     */
    public void dumpLocationTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LAT_LNG_STORAGE, null, null);
    }

    public void deleteTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_LAT_LNG_STORAGE);
    }

    /**
     * Deletes the single route point whose key matches id.
     */
    public void deleteItem(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LAT_LNG_STORAGE, LAT_LNG_KEY + "=?", new String[]{id});
    }

    // Clock In Data Model
    public long insertClockIn(ClockInDataModel model) {
        // Inserts one punch and then calls getClockInListSingleReason, so the listener receives
        // the whole pending list, including this row when its uploaded value is "false"; returns
        // the row id, or -1 on failure.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CLOCK_IN_LAT, model.getLAT());
        values.put(CLOCK_IN_LNG, model.getLNG());
        values.put(CLOCK_IN_PLACE, model.getPLACE());
        values.put(CLOCK_IN_PUNCH_TYPE, model.getPUNCH_TYPE());
        values.put(CLOCK_IN_DEVICE_ID, model.getDeviceId());
        values.put(CLOCK_IN_DEVICE_MANUFACTURER, model.getDeviceMan());
        values.put(CLOCK_IN_DEVICE_NAME, model.getDeviceName());
        values.put(CLOCK_IN_OUT_TIME, model.getClockInTime());
        values.put(WHICH_BUTTON_CLICKED, model.getWHICH_BUTTON());
        values.put(IS_OFFLINE, model.getOffline());
        values.put(IS_CLOCK_IN_UPLOADED, model.getIsClockInUploaded());

        // Spins without sleeping until neither another thread nor the calling thread holds the
        // database lock; the other clock-in methods and updateLATTABLE wait the same way.
        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
        }

        // Inserting Row
        long i = db.insert(TABLE_CLOCK_IN, null, values);
        //2nd argument is String containing nullColumnHack
        getClockInListSingleReason(model.getID());
        return i;
    }

    /**
     * Writes deviceTime into the uploaded column, which takes the row out of the "false" selection
     * used by the pending queries; returns the number of rows changed.
     */
    public int updateClockInDate(String deviceTime, String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(IS_CLOCK_IN_UPLOADED, deviceTime);
        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
        }

        // updating row
        return db.update(TABLE_CLOCK_IN, values, CLOCK_IN_KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    // Getting all clock-in entries not yet uploaded and passing them to the listener
    public List<ClockInDataModel> getClockInListSingleReason(String key_id) {
    // Builds a list of every clock-in row whose uploaded column is "false", in the order SQLite
    // returns it, hands the list to the listener with code 1 and an empty string, then returns it.
    String  selectQuery = null;

        // The double-quoted "false" acts as a string literal because SQLite falls back to that
        // when no column has that name.
        selectQuery = "SELECT  * FROM clock_in WHERE is_clock_in_uploaded = \"false\"";
        List<ClockInDataModel> clockInList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockInDataModel clockInDataModel = new ClockInDataModel();
                clockInDataModel.setID(cursor.getString(0));
                clockInDataModel.setLAT(cursor.getString(1));
                clockInDataModel.setLNG(cursor.getString(2));

                clockInDataModel.setPLACE(cursor.getString(3));
                clockInDataModel.setPUNCH_TYPE(cursor.getString(4));
                clockInDataModel.setDeviceId(cursor.getString(5));
                clockInDataModel.setDeviceMan(cursor.getString(6));
                clockInDataModel.setIsClockInUploaded(cursor.getString(7));
                clockInDataModel.setClockInTime(cursor.getString(8));
                clockInDataModel.setDeviceName(cursor.getString(9));
                clockInDataModel.setOffline(cursor.getInt(10));
                clockInDataModel.setWHICH_BUTTON(cursor.getString(11));
                clockInList.add(clockInDataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The listener is called even when the list is empty.
        dbListener.entryListener(context, "", 1, clockInList);

        return clockInList;
    }

    /**
     * Same pending selection as getClockInListSingleReason but sorted by id and without notifying
     * the listener.
     */
    public List<ClockInDataModel> getClockInUnpostedData() throws Exception {

        List<ClockInDataModel> clockInList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM clock_in WHERE is_clock_in_uploaded = \"false\" ORDER BY id";
        SQLiteDatabase db = this.getWritableDatabase();

        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockInDataModel clockInDataModel = new ClockInDataModel();
                clockInDataModel.setID(cursor.getString(0));
                clockInDataModel.setLAT(cursor.getString(1));
                clockInDataModel.setLNG(cursor.getString(2));

                clockInDataModel.setPLACE(cursor.getString(3));
                clockInDataModel.setPUNCH_TYPE(cursor.getString(4));
                clockInDataModel.setDeviceId(cursor.getString(5));
                clockInDataModel.setDeviceMan(cursor.getString(6));
                clockInDataModel.setIsClockInUploaded(cursor.getString(7));
                clockInDataModel.setClockInTime(cursor.getString(8));
                clockInDataModel.setDeviceName(cursor.getString(9));
                clockInDataModel.setOffline(cursor.getInt(10));
                clockInDataModel.setWHICH_BUTTON(cursor.getString(11));
                clockInList.add(clockInDataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return clockInList;
    }

    /**
     * Returns every clock-in row, uploaded or not, sorted by id.
     */
    public List<ClockInDataModel> getClockInList() {
        List<ClockInDataModel> clockInList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CLOCK_IN + " ORDER BY id";
        SQLiteDatabase db = this.getWritableDatabase();

        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {
        }
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ClockInDataModel clockInDataModel = new ClockInDataModel();
                clockInDataModel.setID(cursor.getString(0));
                clockInDataModel.setLAT(cursor.getString(1));
                clockInDataModel.setLNG(cursor.getString(2));

                clockInDataModel.setPLACE(cursor.getString(3));
                clockInDataModel.setPUNCH_TYPE(cursor.getString(4));
                clockInDataModel.setDeviceId(cursor.getString(5));
                clockInDataModel.setDeviceMan(cursor.getString(6));
                clockInDataModel.setIsClockInUploaded(cursor.getString(7));
                clockInDataModel.setClockInTime(cursor.getString(8));
                clockInDataModel.setDeviceName(cursor.getString(9));
                clockInDataModel.setOffline(cursor.getInt(10));
                clockInDataModel.setWHICH_BUTTON(cursor.getString(11));
                clockInList.add(clockInDataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return clockInList;
    }

    // Adding new check-in
    public void addCheckins(CheckinsDataModel checkinsDataModel) {
        // Inserts a check-in; the id column is INTEGER PRIMARY KEY, so SQLite assigns the next
        // rowid.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_LAT, checkinsDataModel.getLat());
        values.put(KEY_LNG, checkinsDataModel.getLng());
        values.put(KEY_LOCATION, checkinsDataModel.getLocation());
        values.put(KEY_IS_CHECKOUI, checkinsDataModel.getIscheckedIn());
        // Inserting Row
        db.insert(TABLE_CHECKINS, null, values);

    }

    // Updating check-in status
    public int updateContact(String id, CheckinsDataModel checkinsDataModel) {
        // Changes only the status column of the check-in whose id matches, returning the count of
        // rows updated.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_IS_CHECKOUI, checkinsDataModel.getIscheckedIn());

        // updating row
        return db.update(TABLE_CHECKINS, values, KEY_ID + " = ?",
                new String[]{id});
    }

    //Getting all records for offline data
    public List<CheckInDataFetchFromDb> getAllCheckins() {
        // Reads id, location, lng and status from indexes 0, 1, 2 and 4, following the column
        // order in createSchema.
        List<CheckInDataFetchFromDb> checkinsList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CHECKINS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CheckInDataFetchFromDb checkinsDataModel = new CheckInDataFetchFromDb();
                checkinsDataModel.setId(cursor.getString(0));
                checkinsDataModel.setLocation(cursor.getString(1));
                checkinsDataModel.setLng(cursor.getString(2));
                checkinsDataModel.setIscheckedIn(cursor.getString(4));
                // Adding check-in to list
                checkinsList.add(checkinsDataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return checkinsList;
    }

    /**
     * Builds the location-history payload from one stored point and sends it asynchronously; the
     * result is handled only in the callback below.
     */
    private void postClockInTimeToServer(LatLngDBDataModel clockInDataModel) {
        PostUserLocationHistoryModel postUserLocationHistoryModel = new PostUserLocationHistoryModel();
        postUserLocationHistoryModel.setUser_lat(clockInDataModel.getLat());
        postUserLocationHistoryModel.setUser_lng(clockInDataModel.getLng());
        try {
            // A reverse-geocode or number-parsing error is swallowed, so the payload is sent
            // without a user_location.
            postUserLocationHistoryModel.setUser_location(CommonUtils.getAddress(Double.parseDouble(clockInDataModel.getLat()), Double.parseDouble(clockInDataModel.getLng()), context));
        } catch (Exception e) {
        }
        // The trip id comes from the shared preference "trip id", not from the trip id stored with
        // the point.
        postUserLocationHistoryModel.setTrip_id(MySharedPrefrences.getStringKey(context, "trip id"));

        postUserLocationHistoryModel.setUser_lat_lng_time(clockInDataModel.getDateTime());

        Call<ResponseModel> call = MyRetrofit.getRetrofit(context).postUserLocation(postUserLocationHistoryModel);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes, so
                // every answered request marks the point as uploaded.
                updateLATTABLE(clockInDataModel);
            }

            // On a network failure the row keeps is_uploaded 0 and is picked up again by the next
            // fetch.
            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Rewrites the key, time, lat and lng of the matching row with the model's values and sets
     * is_uploaded to 1; provider and trip_id are left untouched.
     */
    public void updateLATTABLE(LatLngDBDataModel clockInDataModel) {
        SQLiteDatabase database = this.getWritableDatabase();
        String[] orderID_args = {clockInDataModel.getId()};
        ContentValues values = new ContentValues();

        values.put(LAT_LNG_KEY, clockInDataModel.getId());
        values.put(DATE_TIME, clockInDataModel.getDateTime());
        values.put(LNG, clockInDataModel.getLng());
        values.put(LAT, clockInDataModel.getLat());

        // mark as uploaded
        int i1 = 1;

        values.put(IS_UPLOADED, i1);

        while (database.isDbLockedByOtherThreads() || database.isDbLockedByCurrentThread()) {/*SQLiteDatabase is locked*/}

        database.update(TABLE_LAT_LNG_STORAGE, values, LAT_LNG_KEY + "=?", orderID_args);

    }

    /**
     * Stores one face recognition: the first row of its float matrix goes in as big-endian bytes,
     * the crop bitmap as bytes, and the bounding box as four REAL columns.
     */
    public void addEntry(SimilarityClassifier.Recognition item) throws SQLiteException {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        try {

            contentValues.put(ID, item.getId());
            contentValues.put(TITLE, item.getTitle());
            contentValues.put(DISTANCE, item.getDistance());
            contentValues.put(COLOR, item.getColor());
            // getExtra must hold a float[][]; any other type throws here and is only logged, so no
            // row is written.
            float[][] extra = (float[][]) item.getExtra();
            byte[] byteArray = null;
            byteArray = getBytes(extra);
            contentValues.put(EXTRA, byteArray);
            contentValues.put(CROP, DbBitmapUtility.getBytes(item.getCrop()));
            contentValues.put(LEFT, item.getLocation().left);
            contentValues.put(TOP, item.getLocation().top);
            contentValues.put(RIGHT, item.getLocation().right);
            contentValues.put(BOTTOM, item.getLocation().bottom);
            // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so a
            // rejected row leaves no trace in the log.
            db.insert(DB_TABLE, null, contentValues);
        } catch (Exception e) {
            CommonUtils.Log(TAG, "addEntry: " + e.toString());
        }

    }

    /**
     * Matches on the autoincrement sid, the value getEntry puts on each Recognition through
     * setSid.
     */
    public void deleteFaceItem(String id) throws SQLiteException {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DB_TABLE, SID + "=?", new String[]{id});
    }

    /**
     * Removes all stored faces.
     */
    public void deleteAllFaceItem() throws SQLiteException {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DB_TABLE, null, null);
    }

    // Getting All Data
    public List<SimilarityClassifier.Recognition> getEntry() throws SQLiteException {

        // Rebuilds every stored face from its row; a row that fails with IOException is skipped,
        // while any other exception ends the scan and the faces collected so far are returned.
        List<SimilarityClassifier.Recognition> recognitionList = new ArrayList<>();
        this.getWritableDatabase();

        SQLiteDatabase db = this.getWritableDatabase();
        while (db.isDbLockedByOtherThreads() || db.isDbLockedByCurrentThread()) {/*SQLiteDatabase is locked*/}

        try {
            String selectQuery = "SELECT  * FROM " + DB_TABLE;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {

                    try {
                        float left = cursor.getFloat(7);
                        float top = cursor.getFloat(8);
                        float right = cursor.getFloat(9);
                        float bottom = cursor.getFloat(10);
                        RectF location = new RectF(left, top, right, bottom);
                        // Constructor arguments are the text id, title, distance and bounding box
                        // read from indexes 1, 2, 3 and 7 to 10.
                        SimilarityClassifier.Recognition recognition = new SimilarityClassifier.Recognition(
                                cursor.getString(1),
                                cursor.getString(2),
                                cursor.getFloat(3),
                                location);
                        recognition.setColor(cursor.getInt(4));
                        // A null or empty blob comes back as a 1-by-0 matrix, not null.
                        recognition.setExtra(getFloatMatrix(cursor.getBlob(5)));
                        // Rows stored without crop bytes produce a null crop instead of a decoded
                        // bitmap.
                        recognition.setCrop(cursor.getBlob(6) != null ? DbBitmapUtility.getImage(cursor.getBlob(6)) : null);
                        recognition.setSid(cursor.getInt(0));
                        recognitionList.add(recognition);
                    } catch (IOException e) {
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception exception) {
        }

        return recognitionList;
    }

    /**
     * Returns null for a null or zero-row matrix; otherwise writes only the first row, four bytes
     * per float, so a 1-by-3 matrix becomes 12 bytes.
     */
    public byte[] getBytes(float[][] matrix) throws IOException {
        if (matrix == null || (matrix != null && matrix.length <= 0)) return null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Rows after the first are not written, so only a matrix with one row round-trips through
        // getFloatMatrix unchanged.
        for (float m : matrix[0]) {
            dataOutputStream.writeFloat(m);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Reverses getBytes: 12 bytes give a single row of 3 floats; null or empty input gives one row
     * of length 0.
     */
    public float[][] getFloatMatrix(byte[] bytes) throws IOException {
        if (bytes == null || (bytes != null && bytes.length <= 0))
            return new float[][]{new float[0]};
        ByteArrayInputStream byteArrayOutputStream = new ByteArrayInputStream(bytes);
        DataInputStream dataOutputStream = new DataInputStream(byteArrayOutputStream);
        // Integer division drops any trailing bytes that do not make up a whole four-byte float,
        // so a 14-byte blob still yields 3 floats.
        float[] matrix = new float[bytes.length / 4];
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] = dataOutputStream.readFloat();
        }
        return new float[][]{matrix};
    }

}
