package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CampaignData;
import app.content.CertificatePin;
import app.di7.ServiceFactory;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.SeriesRepository;
import java.util.List;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import search.SearchRepository;
import stub.StubServer;

/** J14: the campaign listing loads the running campaigns page by page. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistViewModelTest {
    @Test
    public void campaignListingShowsTheCampaigns() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
        PlaylistViewModel viewModel = new PlaylistViewModel(new SearchRepository(api));
        Object[] state = {null};
        viewModel.observe(new Owner(), s -> state[0] = s);
        for (int i = 0; i < 300 && !(state[0] instanceof LoadResult.Success); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<?> campaigns = ((LoadResult.Success) state[0]).getList();
        assertEquals(2, campaigns.size());
        assertEquals("Spring Sing-Along", ((CampaignData) campaigns.get(0)).getTitle());
        server.stop();
    }

    private static final class Owner implements androidx.lifecycle.LifecycleOwner {
        final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        }

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return registry;
        }
    }
}
