/*
 * Wraps a single app-wide SharedPreferences file, opened in private mode on first use with
 * whichever context arrives first and then kept in a static field. Every accessor calls
 * initSharedPref when that field is null, so any method can be called first.
 */
package melnedor.com.zimyo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPrefrences {
    private static String prefName = "ZMApp";
    private static SharedPreferences sharedPreferences;

    public static String getStringKey(Context context, String key) {
        if (sharedPreferences == null)
            initSharedPref(context);
        // Absent keys read as "" here, -1 for ints and false for booleans.
        return sharedPreferences.getString(key, "");
    }

    public static int getIntegerKey(Context context, String key) {
        if (sharedPreferences == null)
            initSharedPref(context);
        return sharedPreferences.getInt(key, -1);
    }

    public static Boolean getBooleanKey(Context context, String key) {
        if (sharedPreferences == null)
            initSharedPref(context);
        return sharedPreferences.getBoolean(key, false);
    }

    public static void setKey(Context context, String key, String value) {
        if (sharedPreferences == null)
            initSharedPref(context);
        // commit writes synchronously on the calling thread, unlike the apply used for permission
        // flags.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void setKey(Context context, String key, int value) {
        if (sharedPreferences == null)
            initSharedPref(context);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static void setKey(Context context, String key, Boolean value) {
        if (sharedPreferences == null)
            initSharedPref(context);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void clearAll(Context context) {
        if (sharedPreferences == null)
            initSharedPref(context);
        // Removes every key, including the permission flags, since they share this file.
        sharedPreferences.edit().clear().commit();
    }
    static void initSharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
    public static void firstTimeAskingPermission(Context context, String permission, boolean isFirstTime) {
        if (sharedPreferences == null)
            initSharedPref(context);
        sharedPreferences.edit().putBoolean(permission, isFirstTime).apply();
    }

    public static boolean isFirstTimeAskingPermission(Context context, String permission) {
        if (sharedPreferences == null)
            initSharedPref(context);
        // Defaults to true, so a permission never recorded counts as being asked for the first
        // time.
        return sharedPreferences.getBoolean(permission, true);
    }

    public static SharedPreferences getInstance(Context context){
        if (sharedPreferences == null)
            initSharedPref(context);
        return sharedPreferences;
    }
}
