package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Station detail: from the radio tab's followed-shows row the selected station's detail opens
 * with its schedule; a signed-in user follows the show on air there, finds it followed when the
 * detail opens again and unfollows it, sets a reminder for a show of the next day's schedule,
 * and when its alarm goes off the reminder is posted as a notification. A show link opens its own
 * station's detail.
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
        PlayingNowTest.view(main, "backButton").performClick();
        open(main, "https://app.example/show/101/1");
        PlayingNowTest.until(main, s -> s.contains("\"Night Shift\"") && s.contains("\"Evening Banks\""));
        PlayingNowTest.until(main, s -> s.contains("#followText \"Following\""));
        PlayingNowTest.view(main, "followBtn").performClick();
        ShadowLooper.idleMainLooper();
        Dialog unfollow = ShadowDialog.getLatestDialog();
        unfollow.findViewById(main.getResources().getIdentifier("dialogSecondButton", "id", main.getPackageName())).performClick();
        PlayingNowTest.until(main, s -> s.contains("#followText \"Follow\""));

        View day = PlayingNowTest.view(main, "firstIcon");
        day.performClick();
        while (!(day.getParent() instanceof RecyclerView)) {
            day = (View) day.getParent();
        }
        PlayingNowTest.until(main, s -> true);
        ((RecyclerView) day.findViewById(main.getResources().getIdentifier("recyclerView", "id", main.getPackageName()))).getChildAt(0).performClick();
        PlayingNowTest.until(main, s -> s.contains("\"Notify me\""));
        PlayingNowTest.view(main, "btnLayout").performClick();
        PlayingNowTest.until(main, s -> s.contains("\"Reminder set\""));

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        int posted = shadowOf(notifications).getAllNotifications().size();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(posted + 1, shadowOf(notifications).getAllNotifications().size());

        open(main, "https://app.example/show/102/1");
        PlayingNowTest.until(main, s -> s.contains("#emptyText \"Hilltop Test Radio\"") && s.contains("\"Summit Rock\""));
    }

    /** What the system does with a link for the app: pauses the screen, hands it the intent and resumes it. */
    private static void open(Activity main, String link) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        host.callActivityOnResume(main);
    }
}
