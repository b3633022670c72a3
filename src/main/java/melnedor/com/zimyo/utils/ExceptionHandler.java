package melnedor.com.zimyo.utils;

import android.content.Context;
import android.util.Log;

import java.util.Date;

/**
 * Uncaught-exception handler: records the crash as an analytics row, then hands it to the handler
 * that was the default before this one.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), thread.getName(), new Date().getTime(), Log.getStackTraceString(throwable));
        } catch (Exception e) {
            // The crash still goes to the default handler.
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
