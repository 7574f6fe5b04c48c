package app.starwars.ui;

import static org.junit.Assert.assertFalse;

import app.cache.LikedTrackCacheRepository;
import app.content.TrackData;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: the station's song history lists the songs played on it. */
@RunWith(RobolectricTestRunner.class)
public class StationTracksViewModelTest {
    @Test
    public void listsTheSongsPlayedOnTheStation() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            StationTracksViewModel viewModel = new StationTracksViewModel(backend.api,
                    new LikedTrackCacheRepository(backend.db.likedTrackCacheDao()), "101");
            TestBackend.await(() -> !(viewModel.getState() instanceof StationListState.LoadingState));
            List<Object> songs = ((StationListState.SuccessState) viewModel.getState()).getList();
            assertFalse(songs.isEmpty());
            assertFalse(((TrackData) songs.get(0)).getTrack().isEmpty());
        }
    }
}
