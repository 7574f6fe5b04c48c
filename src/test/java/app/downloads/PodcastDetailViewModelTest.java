/*
 * Checks the podcast detail view model against the test backend. Each test gets the view model
 * from the DI container with the podcast id "pod-tales" and a url callback that does nothing, then
 * waits for the `Loaded` state. The loaded map holds the podcast entry followed by its episodes.
 * The tests check the names in order, that a follow shows up in the observed follows with the same
 * wide image, and that the server's page does not enter the episode list until the main thread
 * runs.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.state.PodcastViewModel;
import app.podcast.clips2.PodcastClipsAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A podcast's detail screen shows the podcast and its episodes from the content server; a podcast
 * followed there is listed among the followed podcasts with its own images.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDetailViewModelTest extends AppBackendTest {
    @Test
    public void detailListsThePodcastsEpisodes() throws Exception {
        PodcastDetailViewModel viewModel = TestBackend.koin(PodcastDetailViewModel.class, null,
                "pod-tales", (Function1<Object, Unit>) url -> Unit.INSTANCE);
        TestBackend.await(() -> viewModel.getState() instanceof PodcastClipsAction.Loaded);
        List<String> names = new ArrayList<>();
        // The podcast entry is a `PodcastEpisodeData` and each episode is a `PodcastClipsData`, so
        // each needs its own cast to read its name.
        for (ContentItem item : ((PodcastClipsAction.Loaded) viewModel.getState()).getData().values()) {
            names.add(item instanceof PodcastEpisodeData ? ((PodcastEpisodeData) item).getName() : ((PodcastClipsData) item).getName());
        }
        // The podcast's own name comes first, then its four episodes in the map's order.
        assertEquals(List.of("Bedtime Tales", "The lighthouse cat", "The paper kite", "The quiet garden", "The late train"), names);
    }

    @Test
    public void followedPodcastIsListedWithItsWideImage() throws Exception {
        TestBackend.logIn("ana");
        PodcastDetailViewModel viewModel = TestBackend.koin(PodcastDetailViewModel.class, null,
                "pod-tales", (Function1<Object, Unit>) url -> Unit.INSTANCE);
        TestBackend.await(() -> viewModel.getState() instanceof PodcastClipsAction.Loaded);
        // The map's first value is the podcast itself, which is what gets followed.
        PodcastEpisodeData podcast = (PodcastEpisodeData) ((PodcastClipsAction.Loaded) viewModel.getState()).getData().values().iterator().next();
        PodcastViewModel podcasts = TestBackend.koin(PodcastViewModel.class, null);
        // A one-element array holder, so the observer lambda can replace the list it points to.
        List<?>[] followed = {List.of()};
        podcasts.observeFollows(TestBackend.resumedOwner(), list -> followed[0] = (List<?>) list);
        podcasts.deleteEpisode(podcast, action -> Unit.INSTANCE, error -> Unit.INSTANCE); // the detail's Follow
        // Starts from an empty list, so any emitted follow ends the wait.
        TestBackend.await(() -> !followed[0].isEmpty());
        // The followed entry must carry the same wide (2:1) image url as the podcast shown on the
        // detail screen.
        assertEquals(podcast.getImage2x1Url(), ((PodcastEpisodeData) followed[0].get(0)).getImage2x1Url());
    }

    /** The server's page goes into the list on the main thread, which also merges the stores' answer into it. */
    @Test
    public void thePageGoesIntoTheListOnTheMainThread() throws Exception {
        PodcastDetailViewModel viewModel = TestBackend.koin(PodcastDetailViewModel.class, null,
                "pod-tales", (Function1<Object, Unit>) url -> Unit.INSTANCE);
        // Polls for up to about two seconds (200 × 10 ms) without letting the main looper run.
        for (int i = 0; i < 200 && PodcastDetailViewModel.access$getEpisodes(viewModel).isEmpty(); i++) {
            Thread.sleep(10); // the server answers meanwhile; the main thread does not turn
        }
        // The list is still empty because the page is added only on the main thread.
        assertTrue(PodcastDetailViewModel.access$getEpisodes(viewModel).isEmpty());
        TestBackend.await(() -> viewModel.getState() instanceof PodcastClipsAction.Loaded);
        // Five entries: the podcast and its four episodes, matching the names in the first test.
        assertEquals(5, ((PodcastClipsAction.Loaded) viewModel.getState()).getData().size());
    }
}
