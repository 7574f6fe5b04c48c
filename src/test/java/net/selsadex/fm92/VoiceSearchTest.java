package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.SearchManager;
import android.content.Intent;
import android.provider.MediaStore;
import androidx.test.platform.app.InstrumentationRegistry;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice search: a spoken query naming a station plays it from the radio tab; one that names none plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest extends AppBackendTest {
    @Test
    public void aQueryNamingAStationPlaysIt() throws Exception {
        Activity main = PlayingNowTest.radioTab();
        int before = radioCommands().size();
        ask(main, "play meadow");
        PlayingNowTest.until(main, s -> s.contains("\"Meadow Classics\""));
        assertEquals(before + 1, radioCommands().size());
        assertEquals("sg.com.selsadex.radiomodule.SWITCH_STATION", radioCommands().get(before).getAction());
        ask(main, "zzqx nothing");
        PlayingNowTest.until(main, s -> s.contains("\"Meadow Classics\""));
        assertEquals(before + 1, radioCommands().size());
    }

    /**
     * The commands started on the radio stream service. The app sends one Intent object each time,
     * changed in place, so an entry's action is that of the latest command: commands are counted.
     */
    private static List<Intent> radioCommands() {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent().getClassName().endsWith(".RadioStreamService")).collect(Collectors.toList());
    }

    /** What the system does with a voice query for the app: pauses the screen, hands it the intent and resumes it. */
    private static void ask(Activity main, String query) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnNewIntent(main, new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(SearchManager.QUERY, query));
        host.callActivityOnResume(main);
    }
}
