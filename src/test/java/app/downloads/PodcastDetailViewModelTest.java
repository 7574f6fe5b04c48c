package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.room.Room;
import app.analytics.AnalyticsHub;
import app.analytics.ContentApi;
import app.analytics2.AnalyticsHubImpl;
import app.cache.PodcastFollowRepository;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.di7.ServiceFactory;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.QueueRepository;
import app.podcast.repository.SeriesRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import podcast2.DownloadQueue;
import stub.StubServer;

/** J: a podcast's detail screen shows the podcast and its episodes from the content server. */
@RunWith(RobolectricTestRunner.class)
public class PodcastDetailViewModelTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void detailListsThePodcastsEpisodes() throws Exception {
        // The screen tracker the detail reports its title to comes from Koin.
        Module analytics = new Module();
        analytics.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<AnalyticsHub>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, (scope, params) -> new AnalyticsHubImpl(), Kind.Singleton, List.of())));
        // The Application has started the app's Koin; the test runs on its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        DefaultContextExtKt.startKoin(app -> { app.modules(analytics); return Unit.INSTANCE; });
        StubServer server = StubServer.start();
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        ClipRepository clips = new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao());
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()), clips, new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
        DownloadRepository downloads = new DownloadRepository(db.podcastDownloadDao());
        PodcastDetailViewModel viewModel = new PodcastDetailViewModel(api, new PodcastFollowRepository(db.podcastFollowCacheDao()),
                new DownloadQueue(downloads), downloads, new QueueRepository(db.podcastQueueDao()), "pod-tales", error -> Unit.INSTANCE);
        for (int i = 0; i < 300 && !(viewModel.getState() instanceof PodcastClipsAction.Loaded); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> names = new ArrayList<>();
        for (ContentItem item : ((PodcastClipsAction.Loaded) viewModel.getState()).getData().values()) {
            names.add(item instanceof PodcastEpisodeData ? ((PodcastEpisodeData) item).getName() : ((PodcastClipsData) item).getName());
        }
        assertEquals(List.of("Bedtime Tales", "The lighthouse cat", "The paper kite", "The quiet garden", "The late train"), names);
        db.close();
        server.stop();
    }
}
