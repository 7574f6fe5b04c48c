package app.podcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.state.PodcastViewModel;
import app.downloads.SingletonParcelable;
import app.podcast.clips.QueuedClips;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.list2.ContentState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching podcast clips lists the clips the content server finds for the words. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest extends AppBackendTest {
    @Test
    public void searchListsTheMatchingClips() throws Exception {
        SearchViewModel viewModel = TestBackend.koin(SearchViewModel.class, null, (Function1<Object, Unit>) url -> Unit.INSTANCE);
        viewModel.search("kite");
        TestBackend.await(() -> viewModel.getUiState() instanceof ContentState.UiUpdate
                && ((ContentState.UiUpdate) viewModel.getUiState()).getUiState() instanceof PodcastClipsAction.Loaded);
        List<String> names = new ArrayList<>();
        for (ContentItem clip : ((PodcastClipsAction.Loaded) ((ContentState.UiUpdate) viewModel.getUiState()).getUiState()).getData().values()) {
            names.add(((PodcastClipsData) clip).getName());
        }
        assertEquals(List.of("The paper kite"), names);
    }

    /**
     * A found clip, queued and the list loaded again, shows as queued; the stores' answer reaches
     * the list on the main thread, which also adds the pages, and not on the thread that read them.
     * (A user of its own, and the queue left as found: the app's database outlives the test.)
     */
    @Test
    public void aQueuedClipShowsQueuedOnReloadFromTheMainThread() throws Exception {
        TestBackend.logIn("searcher");
        SearchViewModel viewModel = TestBackend.koin(SearchViewModel.class, null, (Function1<Object, Unit>) url -> Unit.INSTANCE);
        viewModel.search("kite");
        TestBackend.await(() -> viewModel.getUiState() instanceof ContentState.UiUpdate
                && ((ContentState.UiUpdate) viewModel.getUiState()).getUiState() instanceof PodcastClipsAction.Loaded);
        PodcastClipsData kite = (PodcastClipsData) ((PodcastClipsAction.Loaded) ((ContentState.UiUpdate) viewModel.getUiState()).getUiState()).getData().values().iterator().next();
        QueuedClips queue = TestBackend.koin(QueuedClips.class, null);
        TestBackend.koin(PodcastViewModel.class, null).subscribePodcast(RuntimeEnvironment.getApplication(), kite, action -> Unit.INSTANCE, error -> Unit.INSTANCE);
        TestBackend.await(() -> !CompletableFuture.supplyAsync(queue::getQueuedClips).join().isEmpty());
        viewModel.refreshAll();
        for (int i = 0; i < 200 && kite.getQueueStatus() != SingletonParcelable.Third.INSTANCE; i++) {
            Thread.sleep(10); // the stores answer meanwhile; the main thread does not turn
        }
        assertNotEquals(SingletonParcelable.Third.INSTANCE, kite.getQueueStatus());
        TestBackend.await(() -> kite.getQueueStatus() == SingletonParcelable.Third.INSTANCE);
        assertEquals(SingletonParcelable.Third.INSTANCE, kite.getQueueStatus());
        CompletableFuture.runAsync(() -> queue.dequeueClip(kite.getOmnyId()).blockingAwait()).join();
    }
}
