package app.podcasts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.HeaderListSection;
import app.content.PodcastEpisodeData;
import app.content.TitledListSection;
import app.di7.ServiceFactory;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcast.list2.LoadResult;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.QueueRepository;
import app.podcast.repository.SeriesRepository;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J: the podcast landing screen lists the sections the content server sends for it. */
@RunWith(RobolectricTestRunner.class)
public class PodcastsViewModelTest {
    @Test
    public void landingListsTheServersSections() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ScreenCacheRepository screens = new ScreenCacheRepository(db.screenCacheDao());
        ClipRepository clips = new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao());
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()), clips, new ClipChapterRepository(db.cacheWriter())),
                screens, new CertificatePin[0]);
        PodcastsViewModel viewModel = new PodcastsViewModel(api, screens, new ViewedClips(clips),
                new DownloadClips(new DownloadRepository(db.podcastDownloadDao())), new QueuedClips(new QueueRepository(db.podcastQueueDao())));
        for (int i = 0; i < 300 && !(viewModel.getState() instanceof LoadResult.Success); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<Object> sections = ((LoadResult.Success) viewModel.getState()).getList();
        TitledListSection featured = (TitledListSection) sections.get(0);
        assertEquals("Featured podcasts", featured.getTitle());
        List<String> names = new ArrayList<>();
        for (Object podcast : featured.getList()) {
            names.add(((PodcastEpisodeData) podcast).getName());
        }
        assertEquals(List.of("The Small Garden", "Record Shelf", "Bedtime Tales"), names);
        assertEquals("Categories", ((HeaderListSection) sections.get(2)).getTitle());
        server.stop();
    }
}
