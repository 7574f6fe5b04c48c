/*
 * Resolves the station tracks view model from Koin with "101" as its parameter and waits until
 * loading ends. It then checks that the first song's track name is not empty.
 */
package app.starwars.ui;

import static org.junit.Assert.assertFalse;

import app.content.TrackData;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The station's song history lists the songs played on it. */
@RunWith(RobolectricTestRunner.class)
public class StationTracksViewModelTest extends AppBackendTest {
    @Test
    public void listsTheSongsPlayedOnTheStation() throws Exception {
        StationTracksViewModel viewModel = TestBackend.koin(StationTracksViewModel.class, null, "101");
        // The wait accepts any state other than loading; if that state is not SuccessState, the
        // cast below fails the test.
        TestBackend.await(() -> !(viewModel.getState() instanceof StationListState.LoadingState));
        List<Object> songs = ((StationListState.SuccessState) viewModel.getState()).getList();
        assertFalse(((TrackData) songs.get(0)).getTrack().isEmpty());
    }
}
