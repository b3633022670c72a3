package melnedor.com.zimyo.env;

import android.util.Log;

/**
 * Logs under one tag. The message is a String.format pattern when arguments are given.
 */
public final class Logger {
    private static final String TAG = "zimyo";

    public void i(final String format, final Object... args) {
        Log.i(TAG, toMessage(format, args));
    }

    public void w(final String format, final Object... args) {
        Log.w(TAG, toMessage(format, args));
    }

    public void e(final Throwable t, final String format, final Object... args) {
        Log.e(TAG, toMessage(format, args), t);
    }

    private String toMessage(final String format, final Object... args) {
        return args.length > 0 ? String.format(format, args) : format;
    }
}
