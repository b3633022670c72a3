package melnedor.com.zimyo.utils;

import android.os.Build;

/**
 * Each isAfterNN is true when the device runs API level NN or newer.
 */
public class VersionUtils {

    public static boolean isAfter23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAfter24() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAfter26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
