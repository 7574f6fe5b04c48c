package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J4, station detail: from the radio tab's followed-shows row the selected station's detail opens
 * with its schedule; a signed-in user follows the show on air there, sets a reminder for the next
 * day's first show, and when its alarm goes off the reminder is posted as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDetailTest extends AppBackendTest {
    @Test
    public void detailShowsTheScheduleFollowsAndReminds() throws Exception {
        TestBackend.logIn("ana");
        Activity main = PlayingNowTest.radioTab();
        PlayingNowTest.until(main, s -> s.contains("#recyclerView (1 items)"));
        ((RecyclerView) PlayingNowTest.view(main, "recyclerView")).getChildAt(0).performClick();
        PlayingNowTest.until(main, s -> s.contains("\"Night Shift\"") && s.contains("\"Evening Banks\""));

        PlayingNowTest.view(main, "followBtn").performClick();
        PlayingNowTest.until(main, s -> s.contains("#followText \"Following\""));

        PlayingNowTest.view(main, "firstIcon").performClick();
        PlayingNowTest.until(main, s -> s.contains("\"Notify me\""));
        PlayingNowTest.view(main, "btnLayout").performClick();
        PlayingNowTest.until(main, s -> s.contains("\"Reminder set\""));

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        int posted = shadowOf(notifications).getAllNotifications().size();
        shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(posted + 1, shadowOf(notifications).getAllNotifications().size());
    }
}
