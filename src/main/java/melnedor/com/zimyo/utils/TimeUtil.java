package melnedor.com.zimyo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Epoch milliseconds as local date and time, "dd-MM-yyyy HH:mm".
     */
    public static String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        return formatter.format(new Date(milliSeconds));
    }
}
