/*
 * Builds Retrofit ApiInterface instances for several back ends, and writes and reads a local
 * network log. getRetrofit builds one OkHttp client and interface on its first call and keeps them
 * in a static field. Later calls only refresh the static context and caller name, which its
 * interceptor reads while each request runs. That interceptor sets headers and the token from
 * Constants.TOKEN, estimates speed from device-wide traffic counters, records analytics through
 * CommonUtils, and reads and rebuilds each response body. The other three getters build a fresh
 * client and interface on every call, while saveLog appends JSON entries to a cache file and
 * readFromFile returns a file's lines joined into one string.
 */
package melnedor.com.zimyo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.ApiInterface;
import melnedor.com.zimyo.pojos.ErrorResponse;

public class MyRetrofit {

    /**
     * Cached main interface. It is null until the first getRetrofit call builds it and is never
     * reset here, so the client settings chosen then stay in force.
     */
    private static ApiInterface apiInterface;
    //Building Retrofit and interceptors here
    //the main API interface from getRetrofit is created once and reused.
    private static final String TAG = "My Retrofit";
    /**
     * Counted in minutes and used for the call, read and write timeouts of the main client, so
     * with 2 a whole call may last up to 2 minutes.
     */
    private static int TIME_OUT = 2;
    /**
     * Holds the application context once getRetrofit returns, but briefly holds the caller's own
     * context during its connectivity checks. The interceptor uses it for telephony, connectivity
     * and analytics.
     */
    private static Context context;
    /**
     * Simple class name of the last getRetrofit caller, e.g. a caller of class LoginActivity gives
     * "LoginActivity". It is read at request time for the referer header and analytics, so a
     * request can carry the name of a later caller, and it falls back to "Unknown" when null.
     */
    private static String contextName;
    /**
     * Idle-connection limit for the pool built on newer platform versions. As an unassigned static
     * int it starts at 0, and it is read only when the main client is first built, so later
     * changes have no effect.
     */
    public static int MAX_IDLE_CONNECTIONS;
    /**
     * Passed with TimeUnit.MINUTES, so idle connections are kept for 5 minutes. Like
     * MAX_IDLE_CONNECTIONS, it only matters on the first build.
     */
    public static int KEEP_ALIVE_DURATION_MS = 5;
    /**
     * The application context and the caller's class name are stored statically on every call. The
     * cached client reads them when each request runs, so the referer header and analytics use the
     * name of whichever context was passed last. Connectivity checks and hiding the keyboard only
     * run for a BaseActivity, and any exception from them is swallowed so the interface is still
     * returned.
     */
    public static ApiInterface getRetrofit(Context context) {
        // The raw context is stored first so the instanceof BaseActivity check below sees the
        // caller's real type.
        MyRetrofit.context = context;
        try {
            //trying to check internet connectivity if not then show custom popup of internet connectivity issue
            if (MyRetrofit.context instanceof BaseActivity) {
                if (!Connectivity.isConnected(MyRetrofit.context))
                    CommonUtils.showNewtworkDialog(MyRetrofit.context);
                else {
                    //Checks if network is connected but connection is still slow
                    if (!Connectivity.isConnectedFast(MyRetrofit.context))
                        CommonUtils.showToast(MyRetrofit.context, MyRetrofit.context.getString(R.string.connectivity_slow));
                }
                CommonUtils.hideKeyBoard(MyRetrofit.context);
            }
        } catch (Exception e) {
        }
        // Replaced by the application context so the static field doesn't hold the caller itself.
        // The first call needs a non-null context, because the cache directory is taken from this
        // field when the client is built.
        MyRetrofit.context = context != null ? context.getApplicationContext() : null;
        contextName = context != null ? context.getClass().getSimpleName() : null;
        //Creating retrofit API interface here
        if (apiInterface == null) {
            // Lenient parsing accepts loosely formed JSON. This one instance serves both the
            // Retrofit converter and the error parsing inside the interceptor.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .disableHtmlEscaping()
                    .create();

            // At Level.NONE this interceptor passes requests through without writing any log
            // output.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            //Logging interceptor for the retrofit request and response, kept silent
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache in the app's cache directory.
            int cacheSize = 10 * 1024 * 1024; // 10 MiB
            Cache cache = new Cache(MyRetrofit.context.getCacheDir(), cacheSize);

            //Dispatcher limiting the max requests below
            Dispatcher dispatcher = new Dispatcher();
            // Only one asynchronous (enqueued) call runs at a time across all hosts, and further
            // ones wait in the dispatcher's queue. Synchronous execute calls are not limited by
            // this.
            dispatcher.setMaxRequests(1);
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .dns(new ZimyoIpv4Dns())
                    .followRedirects(true)
                    //adding one more interceptor to add token and another header parameters here.
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            //Trying to intercept the request chain here in okhttp and add some extra parameters to request of okhttp
                            String analytics = "No up/down bytes.";
                            long upSizeStart = 0;
                            long downSizeStart = 0;
                            long downSizeEnd = 0;
                            long upSizeEnd = 0;
                            long millis_time_start = System.currentTimeMillis();
                            // The TrafficStats totals cover the whole device, so the differences
                            // taken after the call also count any other traffic during the
                            // request.
                            upSizeStart = TrafficStats.getTotalTxBytes();
                            downSizeStart = TrafficStats.getTotalRxBytes();
                            Request originalRequest = chain.request();

                            // header() replaces any existing value for these names, while the
                            // token below is added with addHeader, which appends. requireNonNull
                            // throws a NullPointerException if the http.agent system property is
                            // absent, and the request then fails before it is sent.
                            Request.Builder builder = originalRequest.newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("Cache-Control", "no-cache")
                                    .header("user-agent", Objects.requireNonNull(System.getProperty("http.agent")))
                                    .header("referer", (contextName != null) ? contextName : "Unknown")
                                    .method(originalRequest.method(), originalRequest.body());
                            // adding token in header from the static Constants.TOKEN
                            if (Constants.TOKEN != null && !Constants.TOKEN.isEmpty()) {
                                builder.addHeader("token", Constants.TOKEN);
                            }

                            // FORCE_NETWORK sends every request to the server, so the disk cache
                            // never answers it.
                            Request newRequest = builder.cacheControl(CacheControl.FORCE_NETWORK).build();
                            Response response;
                            try {
                                response = chain.proceed(newRequest);
                            } catch (IOException e) {
                                // saving network speed and state of the failed request before rethrowing
                                if (Constants.TOKEN != null) {
                                    // Failure analytics are recorded only while a token is set,
                                    // using the same speed calculation as the success path below.
                                    upSizeEnd = TrafficStats.getTotalTxBytes();
                                    downSizeEnd = TrafficStats.getTotalRxBytes();
                                    long millis_time_end = System.currentTimeMillis();

                                    double downBytes = downSizeEnd - downSizeStart;
                                    double upBytes = (upSizeEnd - upSizeStart);
                                    // If either counter is unchanged there is no usable
                                    // measurement, so a fixed message is used instead, and its
                                    // text depends on VersionUtils.isAfter23().
                                    if (downBytes != 0 && upBytes != 0) {
                                        // Despite its name this holds seconds. For example, 2,500
                                        // ms gives 2.5, and 256,000 received bytes give 250 kB /
                                        // 2.5 = 100.00, written as D-S:100.00kB/s.
                                        double timeMillis = (millis_time_end - millis_time_start) / 1000D;
                                        double downloadSpeed = (downBytes / 1024.0) / timeMillis;
                                        double uploadSpeed = (upBytes / 1024.0) / timeMillis;

                                        analytics = String.format(Locale.ENGLISH, "D-S:%.2f", downloadSpeed) + "kB/s. " + String.format(Locale.ENGLISH, "U-S:%.2f", uploadSpeed) + "kB/s.";
                                    } else {
                                        if (VersionUtils.isAfter23()) {
                                            analytics = "No up/down bytes.";
                                        } else {
                                            analytics = "Speed Testing Not supported.";
                                        }
                                    }
                                    String providerString = "N/A";
                                    // The operator name is read only on devices with telephony;
                                    // other devices report N/A.
                                    if (MyRetrofit.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                                        TelephonyManager manager = (TelephonyManager) MyRetrofit.context.getSystemService(Context.TELEPHONY_SERVICE);
                                        providerString = manager.getNetworkOperatorName();
                                    }
                                    // The state is WIFI, else MOB, else N/C, followed by the
                                    // provider and the speed text, e.g. ST:WIFI PR:N/A
                                    // D-S:100.00kB/s. U-S:...
                                    String extras = String.format(Locale.ENGLISH, "ST:%s PR:%s %s", Connectivity.isConnectedWifi(MyRetrofit.context) ? "WIFI" : Connectivity.isConnectedMobile(MyRetrofit.context) ? "MOB" : "N/C", providerString, analytics);
                                    // The exception message takes the place of the status code
                                    // that is saved for completed requests.
                                    CommonUtils.saveAnlytics(MyRetrofit.context, contextName, newRequest.url().toString(), new Date().getTime(), e.getMessage(), extras);
                                }
                                // Rethrown so the failure still reaches the Retrofit caller after
                                // it has been logged.
                                throw e;
                            }
                            // Filled by the same speed calculation as the failure path. It stays
                            // empty without a token, and in that case it is not used.
                            String analyticss = "";
                            if (Constants.TOKEN != null) {
                                upSizeEnd = TrafficStats.getTotalTxBytes();
                                downSizeEnd = TrafficStats.getTotalRxBytes();
                                long millis_time_end = System.currentTimeMillis();

                                double downBytes = downSizeEnd - downSizeStart;
                                double upBytes = (upSizeEnd - upSizeStart);
                                if (downBytes != 0 && upBytes != 0) {
                                    double timeMillis = (millis_time_end - millis_time_start) / 1000D;
                                    double downloadSpeed = (downBytes / 1024.0) / timeMillis;
                                    double uploadSpeed = (upBytes / 1024.0) / timeMillis;

                                    analyticss = String.format(Locale.ENGLISH, "D-S:%.2f", downloadSpeed) + "kB/s. " + String.format(Locale.ENGLISH, "U-S: %.2f", uploadSpeed) + "kB/s.";
                                } else {
                                    if (VersionUtils.isAfter23()) {
                                        analyticss = "No up/down bytes.";
                                    } else {
                                        analyticss = "Speed Test Not supported.";
                                    }
                                }
                            }
                            //Reading the body once and rebuilding the response with it
                            ResponseBody responseBody = response.body();
                            // string() reads and closes the body, so it can't be read a second
                            // time. The text and media type are kept here to build the
                            // replacement.
                            String bodyString = responseBody != null ? responseBody.string() : null;
                            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
                            // This block never completes normally. The throw at its end, a
                            // NullPointerException from a null ErrorResponse (null or empty body),
                            // and a parse failure all land in the Exception handler, which returns
                            // the rebuilt response. As a result, callers receive the body text
                            // unchanged whatever the status, unless an IOException occurs.
                            try {
                                // Parsed only to get a message for the throw below; nothing in it
                                // decides what is returned.
                                ErrorResponse errorResponse = gson.fromJson(bodyString, ErrorResponse.class);
                                if (Constants.TOKEN != null) {
                                    String providerString = "N/A";
                                    if (MyRetrofit.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                                        TelephonyManager manager = (TelephonyManager) MyRetrofit.context.getSystemService(Context.TELEPHONY_SERVICE);
                                        providerString = manager.getNetworkOperatorName();
                                    }
                                    String logDetailsWifi = String.format(Locale.ENGLISH, "ST:%s PR:%s %s", Connectivity.isConnectedWifi(MyRetrofit.context) ? "WIFI" : Connectivity.isConnectedMobile(MyRetrofit.context) ? "MOB" : "N/C", providerString, analyticss);
                                    // Written under the SPEED tag for each response while a token
                                    // is set.
                                    CommonUtils.Log("SPEED", logDetailsWifi);
                                    // Requests to the log upload endpoint are left out, so sending
                                    // the log doesn't add entries of its own.
                                    if (!originalRequest.url().toString().contains("/api/v2/mobile_request_log")) {
                                        // When a token is set, the HTTP status code is saved as
                                        // the message for every response, including successful
                                        // ones.
                                        CommonUtils.saveAnlytics(MyRetrofit.context, contextName, originalRequest.url().toString(), new Date().getTime(), String.valueOf(response.code()), logDetailsWifi);
                                    }
                                }
                                // Forces the jump to the Exception handler, which discards this
                                // message.
                                throw new Exception(errorResponse.getMessage());
                            } catch (IOException e) {
                                // Only an IOException raised inside the block gets here. The toast
                                // is shown only when a context is stored, and the rethrow then
                                // fails the call.
                                if (MyRetrofit.context != null) {
                                    CommonUtils.showToast(MyRetrofit.context, MyRetrofit.context.getString(R.string.no_network));
                                }
                                throw e;
                            } catch (Exception exx) {
                                //Response body string and media type are passed into a new body here
                                return response.newBuilder()
                                        .body(ResponseBody.create(contentType, bodyString)).build();
                            }
                        }
                    })
                    .dispatcher(dispatcher)
                    .retryOnConnectionFailure(true)
                    .cache(cache)
                    .callTimeout(TIME_OUT, TimeUnit.MINUTES)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                    .writeTimeout(TIME_OUT, TimeUnit.MINUTES);
            // Where VersionUtils.isAfter26() holds, the client gets its own connection pool and
            // speaks HTTP/1.1 only instead of negotiating HTTP/2.
            if (VersionUtils.isAfter26())
            {
                okHttpClient.connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS,
                        KEEP_ALIVE_DURATION_MS, TimeUnit.MINUTES)).protocols(CollectionUtils.listOf(Protocol.HTTP_1_1));
            }
            OkHttpClient client = okHttpClient
                    .build();
            new MainThreadExecutor();
            // A system property overrides the base URL when it is set. Otherwise
            // Constants.BuildType chooses one of three hosts: one for DEV, one for TEST, and one
            // for any other value.
            apiInterface = new Retrofit.Builder()
                    .baseUrl(System.getProperty("zimyo.api.url", Constants.BuildType == Constants.BuildTypeEnum.DEV ? "https://demo-serviceapis.examplehr.example:8080" : (Constants.BuildType == Constants.BuildTypeEnum.TEST)
                            ? "https://test-serviceapis.examplehr.example:8080" : "https://serviceapis.examplehr.example:8080"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()
                    .create(ApiInterface.class);
        }
        // Later calls skip the build and return this same instance, having only refreshed context
        // and contextName.
        return apiInterface;
    }
    /**
     * Runs each task on the main thread by posting it to a Handler bound to the main Looper.
     * execute returns at once, and the task runs later in the order of the main queue.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

    /**
     * Unlike getRetrofit, only isConnectedFast is checked, and a slow connection shows the network
     * dialog. The logger is set to NONE and is added before the header interceptor, so nothing is
     * logged.
     */
    public static ApiInterface getHRMSRetrofit(Context context) {
        try {
            if (context instanceof BaseActivity) {
                if (!Connectivity.isConnectedFast(context))
                    CommonUtils.showNewtworkDialog(context);
                CommonUtils.hideKeyBoard(context);
            }
        } catch (Exception e) {
        }
        // A new Gson, client and interface are built on every call and nothing is cached. HTML
        // escaping is left on here, unlike in getRetrofit.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // This client carries only the silent logger. newBuilder below adds the header interceptor
        // on a copy that shares its connection pool and dispatcher.
        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(interceptor)
                .cache(null)
                .build();
        // The base URL comes from the system property if it is set. Otherwise DEV and TEST share
        // one host, and any other build type uses the other.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zimyo.api.url", Constants.BuildType == Constants.BuildTypeEnum.DEV || Constants.BuildType == Constants.BuildTypeEnum.TEST ? "https://demo-hrms.examplehr.example/" : "https://hrms.examplehr.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.newBuilder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // The referer names the context passed to this call, not the static one.
                        // No Cache-Control header or forced network is applied here.
                        Request.Builder builder = original.newBuilder()
                                .header("Content-Type", "application/json")
                                .header("user-agent", Objects.requireNonNull(System.getProperty("http.agent")))
                                .header("referer", (context != null) ? context.getClass().getSimpleName() : "Unknown")
                                .method(original.method(), original.body());
                        // An empty token adds no header, the same as a null one.
                        if (Constants.TOKEN != null && !Constants.TOKEN.isEmpty())
                            builder.addHeader("token", Constants.TOKEN);
                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                }).connectTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Builds a client for a fixed routing service host with no header interceptor, so no token,
     * user-agent or referer is sent, and OkHttp's default 10-second timeouts apply. For a
     * BaseActivity, the network dialog is shown only when isConnectedFast is false, and any
     * exception from these checks is ignored.
     */
    public static ApiInterface getDirectionRetrofit(Context context) {
        try {
            if (context instanceof BaseActivity) {
                if (!Connectivity.isConnectedFast(context))
                    CommonUtils.showNewtworkDialog(context);
                CommonUtils.hideKeyBoard(context);
            }
        } catch (Exception e) {
        }
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(interceptor)
                .cache(null)
                .build();
        // Unlike the other getters, this base URL can't be overridden by a system property.
        return new Retrofit.Builder()
                .baseUrl("https://api.openrouteservice.org")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ApiInterface.class);
    }
    /**
     * Follows the pattern of getHRMSRetrofit with 15-second connect and read timeouts. Its default
     * host uses a different port, but it reads the same system property as getRetrofit, so setting
     * that property points both getters at one URL.
     */
    public static ApiInterface getMarketPlaceRetrofit(Context context) {
        try {
            if (context instanceof BaseActivity) {
                if (!Connectivity.isConnectedFast(context))
                    CommonUtils.showNewtworkDialog(context);
                CommonUtils.hideKeyBoard(context);
            }
        } catch (Exception e) {
        }
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(interceptor)
                .cache(null)
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zimyo.api.url", "https://serviceapis.examplehr.example:4000"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.newBuilder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        Request.Builder builder = original.newBuilder()
                                .header("Content-Type", "application/json")
                                .header("user-agent", Objects.requireNonNull(System.getProperty("http.agent")))
                                .header("referer", (context != null) ? context.getClass().getSimpleName() : "Unknown")
                                .method(original.method(), original.body());
                        if (Constants.TOKEN != null && !Constants.TOKEN.isEmpty())
                            builder.addHeader("token", Constants.TOKEN);
                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                }).connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Synchronized on the class, so appends from two threads don't interleave. Each call appends
     * one JSON object followed by a comma and newline, e.g. {"date":...,"error":"timeout",...}, so
     * the file grows as a comma-separated run of objects. Any exception, such as a null error or
     * analytics string, is swallowed and nothing is written.
     */
    synchronized public static void saveLog(Context context, String error, double uploadSpeed, double downloadSpeed, String analytics) {
        // Formatted in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy hh:mm", Locale.getDefault());
        // The file sits in the app's cache directory, which the system may clear when storage runs
        // low.
        String uniquePath = context.getCacheDir() + "/examplehr_network.txt";
        File file = null;
        FileWriter fw = null;
        boolean needToUpload = false;
        // Keys missing from MySharedPrefrences come back as empty strings and are saved that way.
        String userEmpId = MySharedPrefrences.getStringKey(context, "user_emp_id");
        try {
            file = new File(uniquePath);
            needToUpload = file.exists();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("date", sdf.format(new Date()));
            // Double quotes become single quotes, e.g. say "hi" is stored as say 'hi'.
            jsonObject.addProperty("error", error.replace('"', '\''));
            jsonObject.addProperty("upload_speed_max", uploadSpeed);
            jsonObject.addProperty("download_speed_max", downloadSpeed);
            jsonObject.addProperty("network_info", analytics.replace('"', '\''));
            jsonObject.addProperty("org_id", MySharedPrefrences.getStringKey(context, "org_id"));
            jsonObject.addProperty("org_name", MySharedPrefrences.getStringKey(context, "ORG_NAME"));
            jsonObject.addProperty("user_name", MySharedPrefrences.getStringKey(context, "name"));
            jsonObject.addProperty("user_id", userEmpId);
            String dataToSave = jsonObject.toString() + ",\n";
            // Passing true opens the file in append mode, so earlier entries are kept.
            fw = new FileWriter(uniquePath, true);
            fw.append(dataToSave);
        } catch (Exception e) {
        } finally {
            // Closing flushes the appended text, and a failure to close is ignored.
            try {
                if (fw != null)
                    fw.close();
            } catch (IOException e) {

            }
        }
    }

    /**
     * Reads the file line by line and joins the lines with no separator, so saveLog's entries come
     * back as {...},{...}, on a single line. A file that can't be opened yields an empty string,
     * and a later read error returns whatever was read up to that point.
     */
    public static String readFromFile(Context context, String path) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            File file = new File(path);

            FileInputStream inputStream = new FileInputStream(file);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";

            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }

            bufferedReader.close();
        } catch (IOException e) {

        }

        return stringBuilder.toString();
    }
}
