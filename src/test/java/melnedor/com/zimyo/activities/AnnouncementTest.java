package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Announcements from the drawer, and push messages, which open the approvals. */
public class AnnouncementTest extends AppTestBase {

    @Test
    public void announcementFromDrawerOpensInFull() {
        // loginAs returns the intent the login screen started, so the dashboard is built exactly
        // as the app asked for it.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        TextView ticker = dashboard.findViewById(R.id.tv_festivals_headings);
        Menu drawer = ((NavigationView) dashboard.findViewById(R.id.right_nav)).getMenu();
        // Waiting for more than one drawer item means the server's menu has been added before item
        // 8 is triggered.
        idleUntil("the announcements and the server's menu", () -> ticker.getText().length() > 0 && drawer.size() > 1);
        drawer.performIdentifierAction(8, 0);
        EmployeeAnnouncementActivity list = Robolectric.buildActivity(EmployeeAnnouncementActivity.class,
                nextStarted(EmployeeAnnouncementActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_announcement);
        // The running announcements; the one that ended last month is not among them.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the second running announcement, which the checks below expect to be the health
        // camp.
        rows.getChildAt(1).findViewById(R.id.ll_view_announcement).performClick();

        ViewAnnouncementActivity detail = Robolectric.buildActivity(ViewAnnouncementActivity.class,
                nextStarted(ViewAnnouncementActivity.class)).setup().get();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        assertEquals("Health camp", text(detail, R.id.tv_subject));
        assertEquals("Free health check-up in the cafeteria, 10 AM to 4 PM.", text(detail, R.id.tv_message));
        // Dates show as dd-MM-yyyy; the camp runs from today to two days on, so the expected
        // strings are worked out at run time.
        assertEquals(LocalDate.now().format(format), text(detail, R.id.tv_date_from));
        assertEquals(LocalDate.now().plusDays(2).format(format), text(detail, R.id.tv_Date_to));
    }

    @Test
    public void pushMessageOpensApprovals() {
        Intent dashboard = loginAs("rahul.mehta", "Manager@123");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("hr@fcm.googleapis.com")
                .addData("title", "Leave request").addData("body", "Asha Verma applied for Casual Leave").build());

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Leave request", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Asha Verma applied for Casual Leave", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel(app().getString(R.string.app_notification)).getImportance());
        // The pending intent can hold several intents; the last one is the screen a tap opens.
        Intent[] opens = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        Intent tap = opens[opens.length - 1];
        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(dashboard.getComponent(), tap.getComponent());
        // Starting the dashboard from the tapped intent is what must lead on to ApprovalActivity2.
        Robolectric.buildActivity(DashBoardActivity.class, tap).setup();
        nextStarted(ApprovalActivity2.class);
    }

    private static String text(ViewAnnouncementActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
