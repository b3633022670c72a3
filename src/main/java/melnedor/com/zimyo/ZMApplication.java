/*
 * Application subclass that sets up process-wide services at startup: a crash handler, Firebase
 * and Crashlytics, Places, a cached FCM token, and background sync. Sync uses two WorkManager
 * periodic jobs on API 26+ and a repeating AlarmManager broadcast below that. A shared fused
 * location provider has its update interval switched by process lifecycle events: 5 seconds while
 * any activity is visible and 15 minutes in the background. The most recently started activity is
 * kept so that checkPendingData can use it as the Retrofit context when posting unposted analytics
 * rows on devices where the application context is not used. When geofences were saved and
 * landmarks exist, startup also launches GeoFencingService and enables its boot receiver.
 */
package melnedor.com.zimyo;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.thelittlefireman.appkillermanager.managers.KillerManager;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.activities.SplashActivity;
import melnedor.com.zimyo.database.AnalyticsDatabaseHandler;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.AnalyticsPojo;
import melnedor.com.zimyo.pojos.PostUserLocationHistoryModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.receivers.AlarmReceiver;
import melnedor.com.zimyo.receivers.StartMyServiceAtBootReceiver;
import melnedor.com.zimyo.services.AnalyticsSyncWorker;
import melnedor.com.zimyo.services.GeoFencingService;
import melnedor.com.zimyo.services.SyncWorker;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.ExceptionHandler;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.VersionUtils;

/**
 * Acts as its own process lifecycle observer, WorkManager configuration source and activity
 * callback sink, so all three kinds of callbacks share the fields below.
 */
public class ZMApplication extends MultiDexApplication implements LifecycleObserver, Configuration.Provider, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ZM_APPLICATION";
    private static final String ANLYTICS_TAG = "ANALYTICS_SYNC";
    private static final String TRIP_WORKER = "TRIP_WORKER";
    private static final String PUNCH_NOTIFY_TAG = "PUNCH_NOTIFICATION";

    private Context context;
    /**
     * Assigned at the start of onCreate, so it is null only before the application object is
     * created.
     */
    public static Context appContext;
    private WorkManager workManager;
    private AnalyticsDatabaseHandler db;
    private DatabaseHandler dbHandler;
    private ExceptionHandler exceptionHandler;
    private Location previousLocation;
    public FusedLocationProviderNew locationProvider;
    /**
     * Repeat interval of both periodic jobs, in minutes; 15 is the smallest period WorkManager
     * accepts.
     */
    private final int timeUnit=15;
    /**
     * 900000 ms equals 15 minutes; used as the pre-O alarm period and as the background location
     * interval.
     */
    private final long mIntervalMillis=900000;
    /**
     * Only the process ON_START and ON_STOP handlers change this, so it stays false until an
     * activity first becomes visible.
     */
    private  boolean isForeground=false;
    private boolean isHighAccuracy = true;
    /**
     * Only onActivityStarted assigns this, so it keeps the last started activity even after that
     * activity stops; readers must check isFinishing.
     */
    private Activity currentActivity;
    @Override
    public void onCreate() {
        context = this;
        appContext = this;
        // The handler is installed before anything else so that exceptions thrown by the remaining
        // startup steps reach it.
        setExceptionHandler(new ExceptionHandler(this));
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        db = getAnalyticsDatabase();
        dbHandler = DatabaseHandler.getInstance(context);
        KillerManager.init(this);

        // A Firebase init failure is swallowed so startup continues; the Crashlytics and Messaging
        // calls below still run.
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception ignored) {
        }



        // Copies the saved token into the static Constants field so later code can read it without
        // going through preferences.
        Constants.TOKEN=MySharedPrefrences.getStringKey(getApplicationContext(),"token");


        String Id=MySharedPrefrences.getStringKey(getApplicationContext(),"user_id_location_required");
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // The Crashlytics user id is set only when a non-empty stored id exists; otherwise reports
        // carry no user id.
        if(Id!=null && !Id.isEmpty())
            FirebaseCrashlytics.getInstance().setUserId(Id);

        super.onCreate();
        // The lifecycle handlers dereference locationProvider, which is assigned further down this
        // method.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);



        if(!Places.isInitialized()){
            Places.initialize(getApplicationContext(),getString(R.string.google_map_key),Locale.US);
        }


        // The token arrives asynchronously; only a non-empty value overwrites the fcm_token
        // preference.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                if (token != null && !token.isEmpty()) {

                    CommonUtils.Log("FCM_TOKEN", token);
                    MySharedPrefrences.setKey(context, "fcm_token", token);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            workManager = getWorkManager();
            // Removes records of finished work before the periodic jobs are enqueued again.
            workManager.pruneWork();
            Constraints constraints = new Constraints.Builder()
                    .setTriggerContentMaxDelay(0, TimeUnit.MILLISECONDS)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build();



            // Flex interval 0 and linear backoff; the job runs only while the network is
            // connected.
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(SyncWorker.class, timeUnit, TimeUnit.MINUTES, 0, TimeUnit.MILLISECONDS)
                    .addTag(TAG)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS).build();

            // KEEP leaves an existing job of the same unique name untouched, so each process start
            // does not reset its 15-minute period.
            workManager.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);


            PeriodicWorkRequest periodicWorkRequests = new PeriodicWorkRequest.Builder(AnalyticsSyncWorker.class, timeUnit, TimeUnit.MINUTES, 0, TimeUnit.MILLISECONDS)
                    .addTag(ANLYTICS_TAG)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS).build();

            workManager.enqueueUniquePeriodicWork(ANLYTICS_TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequests);

            // Work with these two tags is cancelled on every start; it is enqueued elsewhere.
            workManager.cancelAllWorkByTag(PUNCH_NOTIFY_TAG);
            workManager.cancelAllWorkByTag(TRIP_WORKER);
        } else {


            Calendar alarmStartTime = Calendar.getInstance();


            try {
                Intent startLocationAlarm = new Intent(this, AlarmReceiver.class);
                startLocationAlarm.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                // Request code 0 and flags 0 yield the same PendingIntent each time, so the cancel
                // below removes the previous alarm before it is set again.
                PendingIntent sender = PendingIntent.getBroadcast(this,0, startLocationAlarm, 0);
                AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                // With RTC_WAKEUP and a start time of now, the first broadcast fires at once and
                // then every mIntervalMillis, waking the device.
                am.cancel(sender);
                //setRepeating() lets you specify a precise custom interval.
                am.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), mIntervalMillis, sender);
            }catch (Exception ignored){

            }

        }




        // The callback is empty; this provider delivers nothing here and is only started and
        // stopped by the lifecycle handlers.
        locationProvider = new FusedLocationProviderNew(this, new FusedLocationProviderNew.NotifyCallback() {
            @Override
            public void onGettingLocation(Object object, boolean isOnLocationCallBack) {

            }


        });
        // Needed so onActivityStarted can track currentActivity.
        registerActivityLifecycleCallbacks(this);



        // start the geofencing service if geofences were added and landmarks are available
        if (MySharedPrefrences.getBooleanKey(getApplicationContext(), Constants.GEOFENCES_ADDED_KEY) && Constants.BAY_AREA_LANDMARKS.size() > 0) {

            // The status extra is read by GeoFencingService.
            Intent service = new Intent(this, GeoFencingService.class);
            service.putExtra("status", 0);



            // isForeground only turns true on the process ON_START event, so a launch with no
            // visible activity brings up SplashActivity; FLAG_ACTIVITY_NEW_TASK is required when
            // starting an activity from a non-activity context.
            if(!((ZMApplication)context.getApplicationContext()).isForeground()) {

                context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }

            // On API 26+ a background start must go through startForegroundService, and the
            // service then has to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);

            }
            else{
                startService(service);


            }

            // Enables the boot receiver and the service component at runtime; DONT_KILL_APP keeps
            // the running process alive during the change.
            ComponentName receiver = new ComponentName(this, StartMyServiceAtBootReceiver.class);
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            ComponentName pluginReceiver = new ComponentName(this, GeoFencingService.class);
            pm.setComponentEnabledSetting(pluginReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }

    }

    @Override
    public void onTerminate() {

        // Android calls onTerminate only in emulated processes, so this cleanup does not run on
        // real devices.
        if(locationProvider!=null) {
            locationProvider.stopLocationUpdates();
            locationProvider.destroy();
        }
        super.onTerminate();
    }



    public void checkPendingData(){

        try{

            // Reacquires the singleton if the handle's database was closed, before any reads.
            if(!db.getWritableDatabase().isOpen()){

                db = getAnalyticsDatabase();
            }

            // Skips the whole sync rather than waiting when the database is closed or held by a
            // lock, so the caller never blocks on it.
            if(!db.getReadableDatabase().isOpen()

                    || db.getReadableDatabase().isDbLockedByOtherThreads() || db.getReadableDatabase().isDbLockedByCurrentThread()){
                return;
            }


            List<AnalyticsPojo> list = db.getAnalyticsUnpostedData();

            // Only PROD builds post analytics; other builds leave the rows unposted.
            if(Constants.BuildType == Constants.BuildTypeEnum.PROD) {
                if (list != null && list.size() > 0) {

                    // When isAfter24 is true the application context is used; otherwise a started,
                    // non-finishing activity is required and nothing is posted without one.
                    if (VersionUtils.isAfter24()) {
                        postUnpostedAnalyticsData(context , list);
                    } else if(currentActivity != null && !currentActivity.isFinishing()){{
                        postUnpostedAnalyticsData(currentActivity , list);
                    }}


                }
            }
        }catch (Exception e){
            // Failures are recorded as an analytics row stamped with the current epoch
            // milliseconds, which a later call will try to post.
            CommonUtils.saveAnlytics(getApplicationContext(),"ZM_APPLICATION","ANALYTICS", Calendar.getInstance().getTime().getTime(), e.getMessage());
        }

    }

    private void postUnpostedAnalyticsData(Context context, List<AnalyticsPojo> list) {

        MyRetrofit.getRetrofit(context).sendAnalytics(list).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                // A non-2xx reply leaves the rows unposted, so the next checkPendingData resends
                // the same list.
                if (!response.isSuccessful()) {

                    return;
                }

                if (db != null && list != null && list.size() > 0) {

                    // Passes only the s_id of the last element, so the order returned by
                    // getAnalyticsUnpostedData decides which rows are marked.
                    db.updateAnlytics(list.get(list.size() - 1).getS_id());
                }


            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Network failure changes nothing in the database; the rows stay pending.
                t.printStackTrace();
            }
        });

    }

    public AnalyticsDatabaseHandler getAnalyticsDatabase() {

        // cleanIfDbClosed runs before getInstance; checkPendingData relies on this to reopen a
        // closed database.
        AnalyticsDatabaseHandler.cleanIfDbClosed();
        return AnalyticsDatabaseHandler.getInstance(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        CommonUtils.Log("ZM_APPLICATION", "BACKGROUND");
        isForeground=false;
        // Clearing currentDate makes code reading it recompute the date after the app returns.
        Constants.currentDate=null;
        // The current request is stopped before the slower 15-minute one starts.
        locationProvider.stopLocationUpdates();
     locationProvider.startLocationUpdates(mIntervalMillis);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        CommonUtils.Log("ZM_APPLICATION", "FOREGROUND");
        isForeground=true;
        locationProvider.stopLocationUpdates();
      // 5000 ms gives fast updates while an activity is visible; the previous request is stopped
      // first.
      locationProvider.startLocationUpdates(5000);
    }

    public boolean isForeground() {
        return isForeground;
    }

    public ExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public void setExceptionHandler(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate touches classes in secondary dex files.
        MultiDex.install(this);
    }

    public boolean isHighAccuracy() {
        return isHighAccuracy;
    }

    public void setHighAccuracy(boolean highAccuracy) {
        isHighAccuracy = highAccuracy;
    }

    /**
     * Replaces the provider; it requests updates at the interval of the app's current state.
     */
    public void locationPermissonChnaged(){
        if(locationProvider!=null)
            locationProvider.stopLocationUpdates();

        locationProvider = new FusedLocationProviderNew(this, new FusedLocationProviderNew.NotifyCallback() {
            @Override
            public void onGettingLocation(Object object, boolean isOnLocationCallBack) {

            }
        });
        // For example, after ON_STOP isForeground is false, so the new provider requests updates
        // every 900000 ms.
        locationProvider.startLocationUpdates(isForeground ? 5000 : mIntervalMillis);
    }
    /**
     * Mutates the shared resources Configuration and the JVM default locale; layout direction
     * follows the locale, so right-to-left languages mirror the layout.
     */
    public static void changeLocale(Context context, Locale locale) {
        android.content.res.Configuration config = context.getResources().getConfiguration();
        config.locale = locale;
        Locale.setDefault(locale);
        config.setLayoutDirection(config.locale);
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    private void postEndLatLngToServer(double lat, double lng, String time) {


        PostUserLocationHistoryModel postUserLocationHistoryModel = new PostUserLocationHistoryModel();
        postUserLocationHistoryModel.setUser_lat(String.valueOf(lat));
        postUserLocationHistoryModel.setUser_lng(String.valueOf(lng));
        // The location name is sent empty; only coordinates and time carry data, and the reply is
        // ignored either way.
        postUserLocationHistoryModel.setUser_location("");
        postUserLocationHistoryModel.setUser_lat_lng_time(time);

        MyRetrofit.getRetrofit(this).postUserLocation(postUserLocationHistoryModel).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {

            }
        });
    }

    public WorkManager getWorkManager() {
        // Created lazily on first call and then reused; onCreate also calls this on API 26+.
        if (workManager == null)
            workManager = WorkManager.getInstance(this);

        return workManager;
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // Through Configuration.Provider, WorkManager reads this when it initializes on demand:
        // DEBUG logging and at most 20 jobs handed to the system scheduler.
        return new androidx.work.Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG)
                .setMaxSchedulerLimit(20)
                .build();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Called for every activity start, so this always holds the newest started activity.
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private void sendNotification(String message) {

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel that already exists has no effect, so calling this on every
            // notification is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("zimyo", name, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Opens the system internet connectivity panel when the notification is tapped.
        Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context);
        mNotifyBuilder.setSmallIcon(R.drawable.app_logo_transparent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(contentIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification without a channel id is not shown, so it is bound to the
            // channel created above.
            mNotifyBuilder.setChannelId("zimyo");
        }

        mNotifyBuilder.setAutoCancel(true);
        // A fixed id of 0 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, mNotifyBuilder.build());
    }


    public FusedLocationProviderNew getLocationProvider() {
        return locationProvider;
    }

    public DatabaseHandler getMainDb() {
        return dbHandler;
    }

}
