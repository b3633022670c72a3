package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SessionTest extends AppTestBase {

    @Test
    public void startOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(LoginActivity.class);
    }

    @Test
    public void loginLandsOnDashboardWithServersMenu() {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        assertTrue(!MySharedPrefrences.getStringKey(app(), "token").isEmpty());
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        NavigationView nav = activity.findViewById(R.id.right_nav);
        idleUntil("the server's menu", () -> nav.getMenu().size() > 0);
        Menu menu = nav.getMenu();
        System.out.println("menu items: " + menu.size());
    }
}
