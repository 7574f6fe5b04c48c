package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** J25: the sleep timer schedules the stop alarm, whose broadcast stops playback; 0 turns it off. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Test
    public void timerAlarmStopsPlaybackAndZeroCancelsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger stops = new AtomicInteger();
        context.registerReceiver(new StopReceiver(c -> { stops.incrementAndGet(); return Unit.INSTANCE; }),
                new IntentFilter(StopReceiver.IntentActions.stopActionName()), Context.RECEIVER_NOT_EXPORTED);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        PlayerViewModel timer = new PlayerViewModel();

        timer.setTimer(context, 15 * 60_000L);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stops.get());

        timer.setTimer(context, 0L);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
