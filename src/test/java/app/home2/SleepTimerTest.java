/*
 * Tests the sleep timer sheet through Robolectric's alarm manager shadow. `pick` opens a new
 * sheet, clicks the row whose text exactly equals a duration and dismisses it. `open` shows the
 * sheet, runs the main looper so its view exists, then measures and lays it out so its rows can be
 * found. The first test finds the stop alarm, fires it and looks among the started services for
 * the pause-radio start, then checks that "Off" removes the alarm. The second checks which row a
 * reopened sheet shows as checked.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.auto.MediaService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A duration picked in the sleep timer sheet sets an alarm whose broadcast pauses the radio; "Off" cancels it. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest extends AppBackendTest {
    @Test
    public void pickedDurationPausesTheRadioWhenTheAlarmFiresAndOffCancelsIt() throws Exception {
        Robolectric.buildService(MediaService.class).create();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The shadow records each alarm the app sets, so the test can read its time and fire its
        // pending intent.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

        pick(activity, "5 minutes");
        // Other alarms may be scheduled, so only the one carrying the stop action is taken.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream().filter(SleepTimerTest::stops).findFirst().get();
        // Five minutes is 300,000 ms after now, with up to five seconds allowed for the time spent
        // between setting and reading.
        assertEquals(300_000L, alarm.triggerAtTime - System.currentTimeMillis(), 5_000L);
        alarm.operation.send();
        // The broadcast is delivered only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Skips other service starts until it reaches one whose action ends in PAUSE_RADIO.
        // `String.valueOf` turns a null action into "null" so the check does not throw. If the
        // queue runs out, `started` is null and the test fails with an exception.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!String.valueOf(started.getAction()).endsWith("PAUSE_RADIO"));

        pick(activity, "Off");
        // After "Off", no scheduled alarm may carry the stop action.
        assertTrue(alarms.getScheduledAlarms().stream().noneMatch(SleepTimerTest::stops));
    }

    /** Opened again while the timer runs, the sheet marks the duration picked, not the default. */
    @Test
    public void reopenedSheetMarksThePickedDuration() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pick(activity, "5 minutes");

        SleepTimerSheet sheet = open(activity);
        ArrayList<View> rows = new ArrayList<>();
        // `findViewsWithText` matches case-insensitively on contained text, so this collects every
        // row whose label includes "minutes".
        sheet.requireView().findViewsWithText(rows, "minutes", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one row may be checked, and it must be the duration picked before.
        assertEquals(List.of("5 minutes"), rows.stream().filter(row -> ((CheckedTextView) row).isChecked())
                .map(row -> ((TextView) row).getText().toString()).collect(Collectors.toList()));
        sheet.dismiss();
    }

    private static boolean stops(ShadowAlarmManager.ScheduledAlarm alarm) {
        // An alarm belongs to the timer when the intent saved in its pending intent has the stop
        // action.
        return StopReceiver.IntentActions.stopActionName().equals(shadowOf(alarm.operation).getSavedIntent().getAction());
    }

    private static void pick(FragmentActivity activity, String duration) {
        SleepTimerSheet sheet = open(activity);
        ArrayList<View> rows = new ArrayList<>();
        // The text search also matches longer labels that contain this duration, so the next line
        // clicks only the exact match.
        sheet.requireView().findViewsWithText(rows, duration, View.FIND_VIEWS_WITH_TEXT);
        rows.stream().filter(row -> ((TextView) row).getText().toString().equals(duration)).forEach(View::performClick);
        // Each pick uses its own sheet, so the next `open` starts from a new one.
        sheet.dismiss();
    }

    private static SleepTimerSheet open(FragmentActivity activity) {
        SleepTimerSheet sheet = new SleepTimerSheet();
        sheet.show(activity.getSupportFragmentManager(), null);
        // Runs the pending fragment transaction; `requireView` would throw before the view is
        // created.
        shadowOf(Looper.getMainLooper()).idle();
        View list = sheet.requireView();
        // OR-ing the size with the `EXACTLY` mode bit builds the measure spec, and layout then
        // places the rows so text searches and clicks reach them.
        list.measure(600 | View.MeasureSpec.EXACTLY, 1600 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 600, 1600);
        return sheet;
    }
}
