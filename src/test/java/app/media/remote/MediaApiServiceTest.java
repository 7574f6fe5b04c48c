/*
 * Checks, against the backend that AppBackendTest starts, that the content client's follow-list
 * call returns station responses whose ids keep the server's order.
 */
package app.media.remote;

import static org.junit.Assert.assertEquals;

import app.analytics.ContentApi;
import app.content.RadioStationResponse;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's content client maps the server's station listing to its stations. */
@RunWith(RobolectricTestRunner.class)
public class MediaApiServiceTest extends AppBackendTest {
    @Test
    public void stationListingIsMapped() {
        // The result is read as a raw list and blocked on, so the test runs synchronously on its
        // own thread. Each element is then cast to RadioStationResponse.
        List<?> stations = (List<?>) TestBackend.koin(ContentApi.class, null).getFollowList().blockingGet();
        assertEquals(List.of("101", "102", "103"),
                stations.stream().map(s -> ((RadioStationResponse) s).getId()).collect(Collectors.toList()));
    }
}
