/*
 * Drives a car's media-session commands against the radio service inside Robolectric and checks
 * which station ends up playing. The test creates the radio service, registers its binder so
 * binding to that component reaches it, then creates the media service and waits for the station
 * list. It reaches into the media session by reflection to get its callback and its published
 * metadata. After each command, `play` forwards the app's queued service starts to the radio
 * service by hand, then waits for the playing state and checks the station name.
 */
package app.auto.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import app.core.MediaSessionManager;
import app.radio.station2.StationViewModel;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.auto.MediaService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import radio.session.RadioSessionManager;
import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.player.RadioStreamService;

/** Auto plays a station by id via the media session, whose metadata names it; a skip plays the next (HLS) one. */
@RunWith(RobolectricTestRunner.class)
public class AutoPlaybackCallbackTest extends AppBackendTest {
    @Test
    public void playByIdAndSkipToNextPlayTheStations() throws Exception {
        RadioSessionManager.getListeners().clear(); // as in a new process
        ServiceController<RadioStreamService> service = Robolectric.buildService(RadioStreamService.class).create();
        RadioStreamService radio = service.get();
        // Makes any bind to this component return the radio service's own binder, so the app talks
        // to the instance built above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("net.selsadex.fm92", RadioStreamService.class.getName()), radio.onBind(new Intent()));
        Robolectric.buildService(MediaService.class).create();
        StationViewModel stations = TestBackend.koin(StationViewModel.class, null);
        TestBackend.await(() -> !stations.getStationItems().isEmpty());
        // The compat session's `mImpl` field holds the callback and the last published metadata,
        // and both are read through it.
        Object session = ReflectionHelpers.getField(MediaSessionManager.INSTANCE.getMediaSession(), "mImpl");
        // This is the callback that car commands reach, so calling it here stands in for a car.
        MediaSessionCompat.Callback car = ReflectionHelpers.callInstanceMethod(session, "getCallback");

        car.onPlayFromMediaId("102", Bundle.EMPTY);
        play(radio, stations, "Hilltop Test Radio");
        // Metadata is published after playback starts, so the test waits for it before reading the
        // title.
        TestBackend.await(() -> title(session) != null);
        assertEquals("Hilltop Test Radio", title(session));
        car.onSkipToNext();
        play(radio, stations, "Meadow Test Radio");
        service.destroy();
    }

    /**
     * Returns null until any metadata has been published, which lets callers wait on it.
     */
    private static String title(Object session) {
        MediaMetadataCompat published = ReflectionHelpers.getField(session, "mMetadata");
        return published == null ? null : published.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
    }

    /** Hands the app's service starts to the radio service, as the system does, until it plays. */
    private static void play(RadioStreamService radio, StationViewModel stations, String station) throws Exception {
        // Up to five rounds, each forwarding the queued starts and then waiting; playback can need
        // starts queued in an earlier round.
        for (int i = 0; i < 5; i++) {
            for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Starts aimed at other services are taken off the queue and dropped.
                if (start.getComponent().getClassName().equals(RadioStreamService.class.getName())) radio.onStartCommand(start, 0, 1);
            }
            TestBackend.await(() -> stations.getPlaybackState() instanceof PlaybackState.PLAYING);
        }
        assertTrue(stations.getPlaybackState() instanceof PlaybackState.PLAYING);
        // The name comes from the radio session manager's live data, not from the session
        // metadata.
        assertEquals(station, RadioSessionManager.instance.getStationInfoLiveData().getValue().getStationName());
    }
}
