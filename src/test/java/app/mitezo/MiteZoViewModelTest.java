package app.mitezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cache.LikedTrackCacheRepository;
import app.content.TrackData;
import java.util.List;
import kotlin.Unit;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: liking a song sends the like to the content server, which then lists it among the user's liked songs. */
@RunWith(RobolectricTestRunner.class)
public class MiteZoViewModelTest {
    @Test
    public void likedSongIsListedByTheServer() throws Exception {
        // The app's analytics hub, which the like reports to, comes from Koin.
        TestBackend.addAnalyticsHub();
        try (TestBackend backend = new TestBackend()) {
            backend.api.getFollowList().blockingGet(); // the station list, stored first as at app start
            TrackData song = (TrackData) ((List<?>) backend.api.getStationDetails("101").blockingGet()).get(0);
            MiteZoViewModel viewModel = new MiteZoViewModel(backend.api, new LikedTrackCacheRepository(backend.db.likedTrackCacheDao()));
            Object[] outcome = new Object[1];
            viewModel.likeTrack(RuntimeEnvironment.getApplication(), song, action -> { outcome[0] = action; return Unit.INSTANCE; },
                    error -> { outcome[0] = error; return Unit.INSTANCE; });
            TestBackend.await(() -> outcome[0] != null);
            assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof app.dialog2.DialogAction.ResetAction);
            List<?> liked = (List<?>) backend.api.getSocialPostsPage(1, 10).blockingGet();
            assertEquals(1, liked.size());
            assertEquals(song, liked.get(0));
        }
    }
}
