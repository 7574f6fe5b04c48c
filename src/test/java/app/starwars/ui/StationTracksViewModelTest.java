package app.starwars.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.room.Room;
import app.analytics.ContentApi;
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
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J5: the station's song history lists the songs played on it. */
@RunWith(RobolectricTestRunner.class)
public class StationTracksViewModelTest {
    @Test
    public void listsTheSongsPlayedOnTheStation() throws Exception {
        StubServer server = StubServer.start();
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                new ScreenCacheRepository(db.screenCacheDao()), new CertificatePin[0]);
        StationTracksViewModel viewModel = new StationTracksViewModel(api, new LikedTrackCacheRepository(db.likedTrackCacheDao()), "st-river");
        for (int i = 0; i < 200 && viewModel.getState() instanceof StationListState.LoadingState; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<Object> songs = ((StationListState.SuccessState) viewModel.getState()).getList();
        assertFalse(songs.isEmpty());
        assertFalse(((TrackData) songs.get(0)).getTrack().isEmpty());
        db.close();
        server.stop();
    }
}
