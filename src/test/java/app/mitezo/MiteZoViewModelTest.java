package app.mitezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.room.Room;
import app.analytics.AnalyticsHub;
import app.analytics.ContentApi;
import app.analytics2.AnalyticsHubImpl;
import app.cache.LikedTrackCacheRepository;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.TrackData;
import app.di7.ServiceFactory;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.SeriesRepository;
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
import stub.StubServer;

/** J5: liking a song sends the like to the content server, which then lists it among the user's liked songs. */
@RunWith(RobolectricTestRunner.class)
public class MiteZoViewModelTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void likedSongIsListedByTheServer() throws Exception {
        // The app's analytics hub, which the like reports to, comes from Koin.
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
        api.getFollowList().blockingGet(); // the station list, stored first as at app start
        TrackData song = (TrackData) ((List<?>) api.getStationDetails("st-river").blockingGet()).get(0);
        MiteZoViewModel viewModel = new MiteZoViewModel(api, new LikedTrackCacheRepository(db.likedTrackCacheDao()));
        Object[] outcome = new Object[1];
        viewModel.likeTrack(RuntimeEnvironment.getApplication(), song, action -> { outcome[0] = action; return Unit.INSTANCE; },
                error -> { outcome[0] = error; return Unit.INSTANCE; });
        for (int i = 0; i < 300 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof app.dialog2.DialogAction.ResetAction);
        List<?> liked = (List<?>) api.getSocialPostsPage(1, 10).blockingGet();
        assertEquals(1, liked.size());
        assertEquals(song, liked.get(0));
        db.close();
        server.stop();
    }
}
