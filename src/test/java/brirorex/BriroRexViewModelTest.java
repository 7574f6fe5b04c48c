/*
 * Logs in and follows the first station's show through ShowViewModel. It then checks that
 * BriroRexViewModel, built once per list key, lists exactly that show.
 */
package brirorex;

import static org.junit.Assert.assertEquals;

import app.analytics.ContentApi;
import app.content.RadioStationResponse;
import app.content.ShowDataResponse;
import app.radio.station.StationMapper;
import app.station.presenter.ShowViewModel;
import java.util.List;
import kotlin.Unit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A radio show the listener follows is listed among the followed shows, on the server and on its station. */
@RunWith(RobolectricTestRunner.class)
public class BriroRexViewModelTest extends AppBackendTest {
    @Test
    public void followedShowIsListed() throws Exception {
        TestBackend.logIn("follower");
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        // The first followed station and its show data come straight from the content API.
        RadioStationResponse station = (RadioStationResponse) ((List<?>) api.getFollowList().blockingGet()).get(0);
        ShowDataResponse show = (ShowDataResponse) api.getPodcastEpisodes(station.getId()).blockingGet();
        Object[] followed = {null};
        // Both callbacks write the same slot, so the wait ends on success and on error alike.
        TestBackend.koin(ShowViewModel.class, null).fetchShow(StationMapper.toStationModel(station), show,
                action -> { followed[0] = action; return Unit.INSTANCE; }, error -> { followed[0] = error; return Unit.INSTANCE; });
        TestBackend.await(() -> followed[0] != null);

        // Both the key "invalid" and the station id must yield a list holding only that show. The
        // key is passed as the assertion message, so a failure names it.
        for (String list : List.of("invalid", station.getId())) {
            BriroRexViewModel shows = TestBackend.koin(BriroRexViewModel.class, null, list);
            TestBackend.await(() -> shows.getState() instanceof BriroRexState.Loaded);
            assertEquals(list, List.of(show), ((BriroRexState.Loaded) shows.getState()).getItems());
        }
    }
}
