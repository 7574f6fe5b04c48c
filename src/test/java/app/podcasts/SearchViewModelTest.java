package app.podcasts;

import static org.junit.Assert.assertEquals;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.list2.ContentState;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.QueueRepository;
import app.podcast.repository.SearchHistoryRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import podcast2.DownloadQueue;

/** J: searching podcast clips lists the clips the content server finds for the words. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    @Test
    public void searchListsTheMatchingClips() throws Exception {
        TestBackend.addAnalyticsHub();
        try (TestBackend backend = new TestBackend()) {
            DownloadRepository downloads = new DownloadRepository(backend.db.podcastDownloadDao());
            // A saved search shows first, as when the search screen opens.
            SearchHistoryRepository history = new SearchHistoryRepository(backend.db.searchHistoryDao());
            history.insertSearch(new SearchHistoryData("garden", new SearchCategory.PODCAST()));
            SearchViewModel viewModel = new SearchViewModel(backend.api, () -> Dispatchers.getIO(), history,
                    new DownloadQueue(downloads), downloads, new QueueRepository(backend.db.podcastQueueDao()), error -> Unit.INSTANCE);
            TestBackend.await(() -> viewModel.getUiState() instanceof ContentState.Loaded);
            viewModel.search("kite");
            TestBackend.await(() -> viewModel.getUiState() instanceof ContentState.UiUpdate
                    && ((ContentState.UiUpdate) viewModel.getUiState()).getUiState() instanceof PodcastClipsAction.Loaded);
            List<String> names = new ArrayList<>();
            for (ContentItem clip : ((PodcastClipsAction.Loaded) ((ContentState.UiUpdate) viewModel.getUiState()).getUiState()).getData().values()) {
                names.add(((PodcastClipsData) clip).getName());
            }
            assertEquals(List.of("The paper kite"), names);
        }
    }
}
