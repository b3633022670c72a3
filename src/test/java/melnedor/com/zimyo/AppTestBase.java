package melnedor.com.zimyo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.LoginActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Retrofit;
import standin.server.HrServer;

/**
 * Base of the job tests: the HR server stand-in runs in-process, the app is pointed at it through
 * the zimyo.api.url setting, and the device settings that Android gives every app (http.agent,
 * the Dalvik VM name that Retrofit reads, a connected network) are set as the host does.
 * The manifest's androidx.startup provider is run as a device runs it at process start, so
 * ProcessLifecycleOwner reports the app's foreground/background to ZMApplication.
 * FirebaseApp, WorkManager, ProcessLifecycleOwner, Constants.currentLocation, the preferences
 * MySharedPrefrences keeps, the Retrofit client MyRetrofit keeps and the crash handler ZMApplication
 * installs are static, so they are reset after each test. The client's calls still queued or running
 * are let finish first: their interceptor would cache the ended test's preferences again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static HrServer server;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = HrServer.start();
        }
        server.reset();
        System.setProperty("zimyo.api.url", server.url());
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        System.setProperty("java.vm.name", "Dalvik");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Robolectric.setupContentProvider(InitializationProvider.class, "melnedor.com.zimyo.androidx-startup");
    }

    @After
    public void resetSingletons() throws Exception {
        FirebaseApp.clearInstancesForTest();
        Field f = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        WorkManagerImpl wm = (WorkManagerImpl) f.get(null);
        if (wm != null) {
            if (wm.getConfiguration().getExecutor() instanceof ExecutorService) {
                ((ExecutorService) wm.getConfiguration().getExecutor()).shutdownNow();
            }
            if (wm.getConfiguration().getTaskExecutor() instanceof ExecutorService) {
                ((ExecutorService) wm.getConfiguration().getTaskExecutor()).shutdownNow();
            }
            wm.getWorkDatabase().close();
        }
        f.set(null, null);
        WorkManagerImpl.setDelegate(null);
        Thread.setDefaultUncaughtExceptionHandler(null);
        Field api = MyRetrofit.class.getDeclaredField("apiInterface");
        api.setAccessible(true);
        if (api.get(null) != null) {
            Object create = Proxy.getInvocationHandler(api.get(null));
            Field retrofit = create.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(create)).callFactory()).dispatcher();
            calls.cancelAll();
            long end = System.currentTimeMillis() + 30000;
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    fail("the app's calls outlive the test");
                }
                Thread.sleep(10);
            }
            api.set(null, null);
        }
        setField(MySharedPrefrences.class, null, "sharedPreferences", null);
        Constants.currentLocation = new MutableLiveData<>();
        setField(AppInitializer.class, null, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        setField(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        setField(ProcessLifecycleOwner.class, owner, "stopSent", true);
        setField(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Reads or changes the server stand-in's state under its lock, as its handler threads do. */
    protected static <T> T locked(Supplier<T> work) {
        synchronized (server.state()) {
            return work.get();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; answers from the stand-in arrive meanwhile. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app started, waiting for it while the app talks to the stand-in. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        idleUntil(expected.getSimpleName() + " to start", () -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Logs in through the login screen, as a user does, and returns the dashboard intent it starts. */
    protected static Intent loginAs(String user, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        Intent dashboard = nextStarted(DashBoardActivity.class);
        assertNotNull(dashboard);
        return dashboard;
    }

    /** Keeps a punch in at the given time today for the employee, as the server keeps one. */
    protected static void punchedInToday(int employeeId, String in) {
        JsonObject punch = new JsonObject();
        punch.addProperty("employee_id", employeeId);
        punch.addProperty("date", LocalDate.now().toString());
        punch.addProperty("in", in);
        synchronized (server.state()) {
            server.state().getAsJsonArray("punches").add(punch);
        }
    }

    /** A punch stored unposted, as the offline screen stores it when there is no network. */
    protected static void queuePunch(String type, String time, double lat, double lng) {
        ClockInDataModel model = new ClockInDataModel();
        model.setLAT(String.valueOf(lat));
        model.setLNG(String.valueOf(lng));
        model.setPLACE("N/A");
        model.setPUNCH_TYPE(type);
        model.setWHICH_BUTTON(type);
        model.setIsClockInUploaded("false");
        model.setClockInTime(time);
        model.setOffline(1);
        new DatabaseHandler(app(), (context, table, id, list) -> { }).insertClockIn(model);
    }
}
