package app.media.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.RadioStationResponse;
import app.di7.ServiceFactory;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.SeriesRepository;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import stub.StubServer;

/** The app's content API client, built as the app builds it, against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MediaApiServiceTest {
    private StubServer server;
    private ContentApi api;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void stationListingIsMapped() {
        List<?> stations = (List<?>) api.getFollowList().blockingGet();
        assertEquals(List.of("st-river", "st-hill", "st-meadow"),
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
