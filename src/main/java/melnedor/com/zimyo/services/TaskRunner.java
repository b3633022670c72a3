/*
 * Runs a blocking Retrofit call on a single background thread and delivers its Response to a
 * callback on the main thread.
 */
package melnedor.com.zimyo.services;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

public class TaskRunner {

    /**
     * With a single thread, calls submitted to one instance run one at a time, in the order they
     * were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the callback can safely touch UI.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        void onComplete(Response<JsonObject> result);
    }

    public <T> void executeAsync(final Call<JsonObject> call, final Callback<Response<JsonObject>> callback) {
        executor.execute(() -> {
                    Response<JsonObject> result = null;
                    // If execute throws, the exception is only printed and the callback receives
                    // null, so callers must handle a null Response.
                    try {
                        result = call.execute();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    Response<JsonObject> finalResult = result;
                    // The result is copied to a final local because the lambda needs an
                    // effectively final variable.
                    handler.post(() -> callback.onComplete(finalResult));
                }
        );
    }

}
