package app.podcasts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.room.Room;
import app.analytics.AnalyticsHub;
import app.analytics.ContentApi;
import app.analytics2.AnalyticsHubImpl;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.di7.ServiceFactory;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.list2.ContentState;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.QueueRepository;
import app.podcast.repository.SearchHistoryRepository;
import app.podcast.repository.SeriesRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import net.selsadex.fm92.db.database.AppDatabase;
import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;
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

/** J: searching podcast clips lists the clips the content server finds for the words. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void searchListsTheMatchingClips() throws Exception {
        // The screen tracker the search reports to comes from Koin.
        Module analytics = new Module();
        analytics.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<AnalyticsHub>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, (scope, params) -> new AnalyticsHubImpl(), Kind.Singleton, List.of())));
        // The Application has started the app's Koin; the test runs on its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        DefaultContextExtKt.startKoin(app -> { app.modules(analytics); return Unit.INSTANCE; });
        StubServer server = StubServer.start();
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
        DownloadRepository downloads = new DownloadRepository(db.podcastDownloadDao());
        // A saved search shows first, as when the search screen opens.
        SearchHistoryRepository history = new SearchHistoryRepository(db.searchHistoryDao());
        history.insertSearch(new SearchHistoryData("garden", new SearchCategory.PODCAST()));
        SearchViewModel viewModel = new SearchViewModel(api, () -> Dispatchers.getIO(), history,
                new DownloadQueue(downloads), downloads, new QueueRepository(db.podcastQueueDao()), error -> Unit.INSTANCE);
        for (int i = 0; i < 300 && !(viewModel.getUiState() instanceof ContentState.Loaded); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        viewModel.search("kite");
        for (int i = 0; i < 300 && !(viewModel.getUiState() instanceof ContentState.UiUpdate
                && ((ContentState.UiUpdate) viewModel.getUiState()).getUiState() instanceof PodcastClipsAction.Loaded); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> names = new ArrayList<>();
        for (ContentItem clip : ((PodcastClipsAction.Loaded) ((ContentState.UiUpdate) viewModel.getUiState()).getUiState()).getData().values()) {
            names.add(((PodcastClipsData) clip).getName());
        }
        assertEquals(List.of("The paper kite"), names);
        db.close();
        server.stop();
    }
}
