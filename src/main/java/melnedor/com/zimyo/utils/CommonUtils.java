package melnedor.com.zimyo.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import melnedor.com.zimyo.BuildConfig;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.database.AnalyticsDatabaseHandler;
import melnedor.com.zimyo.fragments.FeedBackFragment;
import melnedor.com.zimyo.fragments.HomeFragment;
import melnedor.com.zimyo.pojos.AnalyticsPojo;

/**
 * Static helpers shared by the screens, services and workers: network and GPS state, date and
 * time conversion, pickers, alert dialogs, toasts, analytics rows, geocoding, distances and the
 * battery / auto-start settings.
 */
public class CommonUtils {
    private static final String TAG = "COMMON_UTILS";
    /**
     * Date pattern of the pickers and of most form fields.
     */
    private static final String DISPLAY_DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Date and time pattern the server takes.
     */
    private static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static AlertDialog networkDialog;

    /**
     * OEM screens where the user allows auto-start / background running. The first one the device
     * can open is used.
     */
    private static final Intent[] POWERMANAGER_INTENTS = new Intent[]{
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")),
            new Intent().setComponent(new ComponentName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity")),
            new Intent().setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"))
    };

    public static void Log(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Checks that the active network is connected and offers internet access, as the device
     * reports it (before Android 6 only that it is connected).
     */
    public static boolean isOnline() {
        Context context = ZMApplication.appContext;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return isNetworkConnected(context);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return isNetworkConnected(context) && capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * One of the Settings.Secure.LOCATION_MODE_* values.
     */
    public static int getLocationMode(Context context) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    }

    public static String getUniqueDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The first address line for the coordinates, or "N/A" when the geocoder finds nothing or
     * cannot be reached.
     */
    public static String getAddress(double lat, double lng, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            Log(TAG, "getAddress: " + e.getMessage());
        }
        return "N/A";
    }

    /**
     * Distance in metres between the two points.
     */
    public static double distance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void hideKeyBoard(Context context) {
        if (!(context instanceof Activity))
            return;
        Activity activity = (Activity) context;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Text of a file under assets/, or null when it cannot be read.
     */
    public static String getAssetJsonData(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log(TAG, "getAssetJsonData: " + e.getMessage());
            return null;
        }
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Opens the system prompt that exempts the app from battery optimisation. The result comes
     * back to the activity with HomeFragment.IGNORE_BATTERY_OPTIMIZATION_REQUEST.
     */
    public static void requestDisableBatteryOptimizations(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, HomeFragment.IGNORE_BATTERY_OPTIMIZATION_REQUEST);
    }

    public static boolean isPowerSaverIntentAvailable(Context context) {
        return getPowerSaverIntent(context) != null;
    }

    public static void startPowerSaverIntent(Context context) {
        Intent intent = getPowerSaverIntent(context);
        if (intent == null)
            return;
        Intent start = new Intent(intent);
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }

    private static Intent getPowerSaverIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (Intent intent : POWERMANAGER_INTENTS) {
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        return null;
    }

    public static void saveAnlytics(Context context, String page, String section, long time, String event) {
        saveAnlytics(context, page, section, time, event, null);
    }

    /**
     * Queues one analytics row in AnalyticsDatabaseHandler for AnalyticsSyncWorker to upload.
     * extras (network type, operator, speed) follow the device description.
     */
    public static void saveAnlytics(Context context, String page, String section, long time, String event, String extras) {
        try {
            String deviceInfo = String.format(Locale.ENGLISH, "%s %s, Android %s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE);
            if (extras != null && !extras.isEmpty()) {
                deviceInfo = deviceInfo + " " + extras;
            }
            String actionOn = new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH).format(new Date(time));
            AnalyticsPojo pojo = new AnalyticsPojo(MySharedPrefrences.getStringKey(context, "user_emp_id"), page, section, actionOn, deviceInfo, event);
            AnalyticsDatabaseHandler.cleanIfDbClosed();
            AnalyticsDatabaseHandler.getInstance(context.getApplicationContext()).insertAnlytics(pojo);
        } catch (Exception e) {
            Log(TAG, "saveAnlytics: " + e.getMessage());
        }
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "2024-03-05" from "yyyy-MM-dd" to
     * "dd-MM-yyyy" gives "05-03-2024". A value that does not match fromFormat is returned as is.
     */
    public static String convertDateString(String date, String fromFormat, String toFormat) {
        try {
            Date parsed = parser(fromFormat).parse(date);
            return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The date, or null when the text is empty or does not match the pattern.
     */
    public static Date getDateFromString(String date, String format) {
        if (TextUtils.isEmpty(date))
            return null;
        try {
            return parser(format).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Strict parser, so a value in another pattern fails instead of rolling over.
     */
    private static SimpleDateFormat parser(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        sdf.setLenient(false);
        return sdf;
    }

    public static Date parseDate(String date, String format) {
        return getDateFromString(date, format);
    }

    /**
     * Epoch milliseconds of the text, or 0 when it does not match the pattern.
     */
    public static long getDateTimeMillisFromString(String date, String format) {
        Date parsed = getDateFromString(date, format);
        return parsed != null ? parsed.getTime() : 0;
    }

    public static long getCurrentDateTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDateTime() {
        return getCurrentDateTime(SERVER_DATE_TIME_FORMAT);
    }

    public static String getCurrentDateTime(String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }

    /**
     * Whole minutes from the first time to the second, negative when the second is earlier.
     */
    public static long getTimeDifference(long fromMillis, long toMillis) {
        return (toMillis - fromMillis) / (60 * 1000);
    }

    /**
     * "dd-MM-yyyy" form date to the server's "yyyy-MM-dd".
     */
    public static String formatDateOnly(String date) {
        return convertDateString(date, DISPLAY_DATE_FORMAT, "yyyy-MM-dd");
    }

    /**
     * "dd-MM-yyyy HH:mm:ss" form date and time to the server's "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateTime(String dateTime) {
        return convertDateString(dateTime, DISPLAY_DATE_FORMAT + " HH:mm:ss", SERVER_DATE_TIME_FORMAT);
    }

    /**
     * Picker time "HH:mm" back to the server's "HH:mm:ss".
     */
    public static String revertFormatedTime(String time) {
        return convertDateString(time, "HH:mm", "HH:mm:ss");
    }

    /**
     * Average working time for display as "HH:mm": accepts "H:mm[:ss]" or a number of minutes.
     */
    public static String formateTime(String time) {
        if (TextUtils.isEmpty(time))
            return "";
        if (time.contains(":")) {
            String[] parts = time.trim().split(":");
            try {
                return String.format(Locale.ENGLISH, "%02d:%02d", Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                return time;
            }
        }
        try {
            long minutes = Math.round(Double.parseDouble(time.trim()));
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * A typed body temperature, or 0 when the text is not a number; the health forms refuse 0.
     */
    public static double parseTemperature(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Short month name for a month number 1-12, e.g. 3 gives "Mar".
     */
    public static String getShortMonth(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month - 1];
    }

    /**
     * Short day name ("Tue") of a server date, in the app language; "" when it cannot be read.
     */
    public static String getDayFromDate(String date, Context context) {
        Date parsed = parseServerDate(date, context);
        return parsed != null ? new SimpleDateFormat("EEE", Locale.getDefault()).format(parsed) : "";
    }

    /**
     * Month and year ("Mar 2024") of a server date, in the app language; "" when it cannot be
     * read.
     */
    public static String getMonthAndYearAnddate(String date, Context context) {
        Date parsed = parseServerDate(date, context);
        return parsed != null ? new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(parsed) : "";
    }

    /**
     * A date that starts with a four-digit year is read as yyyy-MM-dd. Otherwise the stored
     * DATE_FORMAT_TYPE decides: "m-d-y" is MM-dd-yyyy, anything else dd-MM-yyyy.
     */
    private static Date parseServerDate(String date, Context context) {
        if (TextUtils.isEmpty(date))
            return null;
        String value = date.trim();
        String format;
        if (value.matches("^\\d{4}-.*")) {
            format = "yyyy-MM-dd";
        } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
            format = "MM-dd-yyyy";
        } else {
            format = DISPLAY_DATE_FORMAT;
        }
        return getDateFromString(value, format);
    }

    /**
     * True when the out date ("dd-MM-yyyy") is before the in date.
     */
    public static boolean compareDates(String inDate, String outDate) {
        Date in = getDateFromString(inDate, DISPLAY_DATE_FORMAT);
        Date out = getDateFromString(outDate, DISPLAY_DATE_FORMAT);
        return in != null && out != null && out.before(in);
    }

    /**
     * True when the out date ("dd-MM-yyyy") is not later than the in date, so an out time earlier
     * than the in time cannot be on a following day.
     */
    public static boolean isFutureDate(String inDate, String outDate) {
        Date in = getDateFromString(inDate, DISPLAY_DATE_FORMAT);
        Date out = getDateFromString(outDate, DISPLAY_DATE_FORMAT);
        return in != null && out != null && !out.after(in);
    }

    /**
     * True when the out date ("dd-MM-yyyy") is the in date or the day after it.
     */
    public static boolean isSameDateTo(String inDate, String outDate) {
        Date in = getDateFromString(inDate, DISPLAY_DATE_FORMAT);
        Date out = getDateFromString(outDate, DISPLAY_DATE_FORMAT);
        if (in == null || out == null)
            return false;
        long diff = out.getTime() - in.getTime();
        return diff >= 0 && diff <= ONE_DAY_MILLIS;
    }

    /**
     * True when the first "dd-MM-yyyy HH:mm" value is later than the second.
     */
    public static boolean isGreaterThan(String first, String second) {
        Date a = getDateFromString(first, DISPLAY_DATE_FORMAT + " HH:mm");
        Date b = getDateFromString(second, DISPLAY_DATE_FORMAT + " HH:mm");
        return a != null && b != null && a.after(b);
    }

    /**
     * True when the end ("dd-MM-yyyy HH:mm") is after the start and at most 24 hours later.
     */
    public static boolean isBetweenTime(String start, String end) {
        Date from = getDateFromString(start, DISPLAY_DATE_FORMAT + " HH:mm");
        Date to = getDateFromString(end, DISPLAY_DATE_FORMAT + " HH:mm");
        if (from == null || to == null)
            return false;
        long diff = to.getTime() - from.getTime();
        return diff > 0 && diff <= ONE_DAY_MILLIS;
    }

    public static void setDate(EditText editText, Context context) {
        setDate(editText, context, DISPLAY_DATE_FORMAT, 0, 0);
    }

    public static void setDate(EditText editText, Context context, String format) {
        setDate(editText, context, format, 0, 0);
    }

    public static void setDate(EditText editText, Context context, String format, Date minDate, Date maxDate) {
        setDate(editText, context, format, minDate != null ? minDate.getTime() : 0, maxDate != null ? maxDate.getTime() : 0);
    }

    /**
     * Date picker that writes the picked date into the field in the given pattern. A bound of 0
     * means none. The picker opens on the field's date, or on today.
     */
    public static void setDate(EditText editText, Context context, String format, long minDate, long maxDate) {
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(editText);
        setDate(editTexts, context, format, minDate, maxDate);
    }

    /**
     * Same as the single-field picker, writing the picked date into every field of the list.
     */
    public static void setDate(final List<EditText> editTexts, Context context, final String format, long minDate, long maxDate) {
        Calendar calendar = Calendar.getInstance();
        if (!editTexts.isEmpty() && editTexts.get(0) != null) {
            Date current = getDateFromString(editTexts.get(0).getText().toString().trim(), format);
            if (current != null) {
                calendar.setTime(current);
            }
        }
        showDatePicker(context, calendar, minDate, maxDate, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String picked = formatPickedDate(year, month, dayOfMonth, format);
                for (EditText editText : editTexts) {
                    if (editText != null) {
                        editText.setText(picked);
                    }
                }
            }
        });
    }

    public static void setDateInMoreField(Context context, long minDate, long maxDate, DatePickerDialog.OnDateSetListener listener) {
        showDatePicker(context, Calendar.getInstance(), minDate, maxDate, listener);
    }

    public static void setDateInMoreField(EditText dateFrom, EditText outDate, EditText inDate, Context context) {
        setDateInMoreField(dateFrom, outDate, inDate, context, 0, 0);
    }

    /**
     * Date picker for the in date that also fills the request date and the out date ("dd-MM-yyyy").
     * The out date is written last, so its watcher sees the new in date.
     */
    public static void setDateInMoreField(final EditText dateFrom, final EditText outDate, final EditText inDate, Context context, long minDate, long maxDate) {
        Calendar calendar = Calendar.getInstance();
        Date current = getDateFromString(inDate.getText().toString().trim(), DISPLAY_DATE_FORMAT);
        if (current != null) {
            calendar.setTime(current);
        }
        showDatePicker(context, calendar, minDate, maxDate, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String picked = formatPickedDate(year, month, dayOfMonth, DISPLAY_DATE_FORMAT);
                dateFrom.setText(picked);
                inDate.setText(picked);
                outDate.setText(picked);
            }
        });
    }

    private static void showDatePicker(Context context, Calendar calendar, long minDate, long maxDate, DatePickerDialog.OnDateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate > 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    private static String formatPickedDate(int year, int month, int dayOfMonth, String format) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, dayOfMonth);
        return new SimpleDateFormat(format, Locale.ENGLISH).format(picked.getTime());
    }

    public static void timePickerDialog(EditText editText, Context context) {
        timePickerDialog(editText, context, editText.getText().toString().trim());
    }

    /**
     * 24-hour time picker writing "HH:mm" into the field. It opens on currentTime when that is an
     * "HH:mm" value, otherwise on now.
     */
    public static void timePickerDialog(final EditText editText, Context context, String currentTime) {
        Calendar calendar = Calendar.getInstance();
        Date current = getDateFromString(currentTime, "HH:mm");
        if (current != null) {
            calendar.setTime(current);
        }
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                editText.setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Toasts from any thread; off the main thread the toast is posted to it.
     */
    public static void showToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A dialog needs a window, so nothing is shown for a finishing activity.
     */
    private static boolean canShowDialog(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    /**
     * Message with OK, which closes the dialog and finishes the activity.
     */
    public static void showAlertWithFinish(final Context context, String title, String message) {
        if (!canShowDialog(context))
            return;
        builder(context, title, message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Message with OK, which only closes the dialog.
     */
    public static void showAlertWithoutFinish(Context context, String title, String message) {
        if (!canShowDialog(context))
            return;
        builder(context, title, message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static void showDialogAlert(Context context, String message) {
        showAlertWithoutFinish(context, null, message);
    }

    /**
     * Dialog with a positive and an optional negative button (shown when negativeText is set). A
     * null listener just closes the dialog.
     */
    public static void showAlertWithAction(Context context, String title, String message,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener,
                                           String positiveText, String negativeText) {
        showAlertWithAction(context, title, message, positiveListener, negativeListener, null,
                positiveText, negativeText, null, false, false);
    }

    /**
     * Dialog with up to three buttons, each shown when its text is set. showIcon puts the app logo
     * beside the title.
     */
    public static void showAlertWithAction(Context context, String title, String message,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener,
                                           DialogInterface.OnClickListener neutralListener,
                                           String positiveText, String negativeText, String neutralText,
                                           boolean cancelable, boolean showIcon) {
        if (!canShowDialog(context))
            return;
        AlertDialog.Builder builder = builder(context, title, message).setCancelable(cancelable);
        if (showIcon) {
            builder.setIcon(R.drawable.app_logo_transparent);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        builder.show();
    }

    /**
     * "No internet" popup with a way to the network settings. Only one is shown at a time.
     */
    public static void showNewtworkDialog(final Context context) {
        if (!canShowDialog(context) || (networkDialog != null && networkDialog.isShowing()))
            return;
        networkDialog = builder(context, context.getString(R.string.commonutils_no_internet_title), context.getString(R.string.commonutils_no_internet_message))
                .setCancelable(true)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        networkDialog = null;
                    }
                })
                .show();
    }

    /**
     * Asks the user to switch GPS on and opens the location settings.
     */
    public static void showGPSDisabledAlertToUser(final Context context) {
        if (!canShowDialog(context))
            return;
        builder(context, null, context.getString(R.string.commonutils_gps_disabled_message))
                .setCancelable(false)
                .setPositiveButton(R.string.commonutils_enable_gps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Opens FeedBackFragment, the feedback destination of the dashboard's navigation graph.
     */
    public static void openFeedbackDialog(Context context) {
        if (!(context instanceof Activity))
            return;
        NavController navController = Navigation.findNavController((Activity) context, R.id.nav_host_fragment);
        for (NavDestination destination : navController.getGraph()) {
            if (destination instanceof FragmentNavigator.Destination
                    && FeedBackFragment.class.getName().equals(((FragmentNavigator.Destination) destination).getClassName())) {
                if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != destination.getId()) {
                    navController.navigate(destination.getId());
                }
                return;
            }
        }
    }

    /**
     * First letter of every word in upper case, e.g. "john doe" gives "John Doe".
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Cuts text longer than maxLength to maxLength characters ending in "...".
     */
    public static String abbreviateString(String text, int maxLength) {
        if (text == null || text.length() <= maxLength)
            return text;
        return text.substring(0, maxLength - 3) + "...";
    }

    /**
     * Round placeholder with the initials of the name on a colour taken from the name.
     */
    public static Drawable getDrawableFromText(Context context, String name) {
        String initials = "";
        if (!TextUtils.isEmpty(name)) {
            StringBuilder builder = new StringBuilder();
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && builder.length() < 2) {
                    builder.append(Character.toUpperCase(word.charAt(0)));
                }
            }
            initials = builder.toString();
        }
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float hue = Math.abs((name == null ? 0 : name.hashCode()) % 360);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.5f, 0.75f}));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = size / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(initials, size / 2f, y, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
