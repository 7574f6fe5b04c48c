package app.auto.playback;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import app.radio.station2.StationViewModel;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: a voice search in the car ("play meadow") plays the station whose name matches it best. */
@RunWith(RobolectricTestRunner.class)
public class AutoPlaybackCallbackTest extends AppBackendTest {
    @Test
    public void voiceSearchPlaysTheBestMatchingStation() throws Exception {
        StationViewModel stations = TestBackend.koin(StationViewModel.class, null);
        TestBackend.await(() -> !stations.getStationItems().isEmpty());
        TestBackend.koin(PlaybackCallbacks.class, null).playFromSearch(RuntimeEnvironment.getApplication(), "meadow", Bundle.EMPTY);
        assertEquals("103", stations.getMediaId());
    }
}
