package melnedor.com.zimyo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.LoginActivity;
import melnedor.com.zimyo.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.gms.GmsStandIn;

/**
 * Starts the app as its host does: the HR server stand-in, then the launcher activity through the
 * real ZMApplication; the app's own code routes onward. The user in -Dzimyo.user / -Dzimyo.password
 * (default: a seeded employee) logs in on the login screen. Each screen reached is saved as a PNG
 * under target/screens/. The device has granted location to the app and its GPS reports a position
 * at the head office through the Play services stand-in. Run: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        save(splash, "1-splash");

        nextStarted(LoginActivity.class);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(System.getProperty("zimyo.user", "asha.verma"));
        ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("zimyo.password", "Asha@2024"));
        save(login, "2-login");
        login.findViewById(R.id.bt_login).performClick();

        Intent dashboard = nextStarted(DashBoardActivity.class);
        Activity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().visible().get();
        GmsStandIn.sendLocation(28.5355, 77.3910);
        long end = System.currentTimeMillis() + 3000;
        idleUntil("the server's answers", () -> System.currentTimeMillis() > end);
        save(home, "3-dashboard");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getPath() + " (" + activity.getClass().getSimpleName() + ")");
    }
}
