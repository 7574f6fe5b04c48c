package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.SearchManager;
import android.content.Intent;
import android.provider.MediaStore;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6, voice search: a spoken query naming a station plays it from the radio tab; one that names none plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest extends AppBackendTest {
    @Test
    public void aQueryNamingAStationPlaysIt() throws Exception {
        Activity main = PlayingNowTest.radioTab();
        long before = switches();
        ask(main, "play meadow");
        PlayingNowTest.until(main, s -> s.contains("\"Meadow Classics\""));
        assertEquals(before + 1, switches());
        ask(main, "zzqx nothing");
        PlayingNowTest.until(main, s -> s.contains("\"Meadow Classics\""));
        assertEquals(before + 1, switches());
    }

    private static long switches() {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> "sg.com.selsadex.radiomodule.SWITCH_STATION".equals(intent.getAction())).count();
    }

    /** What the system does with a voice query for the app: pauses the screen, hands it the intent and resumes it. */
    private static void ask(Activity main, String query) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnNewIntent(main, new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(SearchManager.QUERY, query));
        host.callActivityOnResume(main);
    }
}
