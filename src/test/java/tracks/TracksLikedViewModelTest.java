package tracks;

import static org.junit.Assert.assertEquals;

import app.analytics.ContentApi;
import app.content.TrackData;
import app.mitezo.MiteZoViewModel;
import java.util.List;
import kotlin.Unit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: a song the listener likes is listed among the liked songs. */
@RunWith(RobolectricTestRunner.class)
public class TracksLikedViewModelTest extends AppBackendTest {
    @Test
    public void likedSongIsListed() throws Exception {
        TestBackend.goOnline();
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        api.getFollowList().blockingGet(); // the station list, stored first as at app start
        TrackData song = (TrackData) ((List<?>) api.getStationDetails("102").blockingGet()).get(0);
        Object[] liked = {null};
        TestBackend.koin(MiteZoViewModel.class, null).likeTrack(RuntimeEnvironment.getApplication(), song,
                action -> { liked[0] = action; return Unit.INSTANCE; }, error -> { liked[0] = error; return Unit.INSTANCE; });
        TestBackend.await(() -> liked[0] != null);

        TracksLikedViewModel list = TestBackend.koin(TracksLikedViewModel.class, null);
        TestBackend.await(() -> list.getStateValue() instanceof TracksLikedAction.Loaded);
        assertEquals(List.of(song), ((TracksLikedAction.Loaded) list.getStateValue()).getData());
    }
}
