package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.SeeAllSection;
import app.di7.ServiceFactory;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.SeriesRepository;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J13: the social tab loads the videos landing and shows its video sections. */
@RunWith(RobolectricTestRunner.class)
public class ScreensViewModelTest {
    @Test
    public void socialTabShowsTheVideoSections() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ScreenCacheRepository screens = new ScreenCacheRepository(db.screenCacheDao());
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                screens, new CertificatePin[0]);
        ScreensViewModel viewModel = new ScreensViewModel(api, screens);
        UiState[] state = {null};
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        viewModel.observeState(owner, s -> state[0] = s);
        for (int i = 0; i < 300 && !(state[0] instanceof UiState.Refreshed); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<Object> sections = ((UiState.Refreshed) state[0]).getItems().stream()
                .filter(SeeAllSection.class::isInstance).collect(Collectors.toList());
        assertTrue(sections.size() > 0);
        assertEquals(false, ((SeeAllSection) sections.get(0)).getItems().isEmpty());
        server.stop();
    }

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
