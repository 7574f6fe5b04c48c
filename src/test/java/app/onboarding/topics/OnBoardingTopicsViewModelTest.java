package app.onboarding.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.SyviTiaData;
import app.di7.ServiceFactory;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.SeriesRepository;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.data.system.impl.OnBoardingPrefRepoImpl;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J2: the onboarding topic picker lists the stations and categories the content API offers. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTopicsViewModelTest {
    @Test
    public void topicsComeFromTheContentApi() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
        OnBoardingTopicsViewModel viewModel = new OnBoardingTopicsViewModel(api,
                new OnBoardingPrefRepoImpl(context.getSharedPreferences("sharedPref", Context.MODE_PRIVATE)));
        for (int i = 0; i < 200 && !(viewModel.getUiState() instanceof TopicsUiState.Success); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> ids = new ArrayList<>();
        for (SyviTiaData topic : ((TopicsUiState.Success) viewModel.getUiState()).getTopics()) {
            ids.add(topic.getId());
        }
        assertEquals(List.of("st-river", "st-hill", "st-meadow", "cat-talk", "cat-music", "cat-stories"), ids);
        server.stop();
    }
}
