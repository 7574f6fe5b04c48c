package app.podcasts;

import static org.junit.Assert.assertEquals;

import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.list2.ContentState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
