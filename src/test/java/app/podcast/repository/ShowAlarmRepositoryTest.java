/*
 * Checks that the alarm repository scopes reminders to the session's current user. The test
 * supplies that user through a lambda reading the mutable user field.
 */
package app.podcast.repository;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import app.login3.SessionManager;
import java.util.List;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Show reminders are kept per signed-in user, and one is removed by its show and time. */
@RunWith(RobolectricTestRunner.class)
public class ShowAlarmRepositoryTest {
    /**
     * The field is not final so the test can switch users; the session's user supplier reads it on
     * each call.
     */
    private String user = "ana";

    @Test
    public void remindersBelongToTheSignedInUser() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // The first supplier reports a signed-in session; the second returns whatever user holds
        // at that moment.
        SessionManager.init(() -> true, () -> user);
        ShowAlarmRepository alarms = new ShowAlarmRepository(db.showAlarmDao());
        alarms.addAlarm("show-1", 1000L).blockingAwait();
        alarms.addAlarm("show-2", 2000L).blockingAwait();
        // A time off by one (2001 instead of 2000) must not match, so both reminders remain.
        alarms.removeAlarm("show-2", 2001L).blockingAwait();
        assertEquals(2, ((List<?>) alarms.observeAlarms().blockingGet()).size());
        alarms.removeAlarm("show-2", 2000L).blockingAwait();
        assertEquals(1, ((List<?>) alarms.observeAlarms().blockingGet()).size());
        // Switching the field changes what the supplier returns, so observeAlarms must find none
        // for ben. The empty default covers a source that emits nothing.
        user = "ben";
        assertEquals(0, ((List<?>) alarms.observeAlarms().blockingGet(List.of())).size());
        db.close();
    }
}
