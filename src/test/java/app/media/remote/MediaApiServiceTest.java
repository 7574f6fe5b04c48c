package app.media.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.ContentApi;
import app.content.RadioStationResponse;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;

/** The app's content API client, built as the app builds it, against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MediaApiServiceTest {
    private TestBackend backend;
    private ContentApi api;

    @Before
    public void start() throws Exception {
        backend = new TestBackend();
        api = backend.api;
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void stationListingIsMapped() {
        List<?> stations = (List<?>) api.getFollowList().blockingGet();
        assertEquals(List.of("101", "102", "103"),
                stations.stream().map(s -> ((RadioStationResponse) s).getId()).collect(Collectors.toList()));
    }

    @Test
    public void campaignsArePagedByPageAndLimit() {
        List<?> first = (List<?>) api.getCampaignsPage(1, 1).blockingGet();
        List<?> second = (List<?>) api.getCampaignsPage(2, 1).blockingGet();
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        assertNotEquals(first.get(0).toString(), second.get(0).toString());
        assertTrue(((List<?>) api.getCampaignsPage(3, 1).blockingGet()).isEmpty());
    }

    @Test(expected = HttpException.class)
    public void unknownVideoFails() {
        api.getShowDetails("no-such-video").blockingGet();
    }
}
