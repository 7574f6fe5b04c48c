package pelvotro;

import static org.junit.Assert.assertEquals;

import app.content.PodcastEpisodeData;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: a podcast the listener follows shows up in the followed-podcasts list. */
@RunWith(RobolectricTestRunner.class)
public class PelvoTroViewModelTest {
    @Test
    public void followedPodcastIsListed() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            backend.api.getSocialPost("pod-records").blockingGet();
            PelvoTroViewModel viewModel = new PelvoTroViewModel(backend.api);
            TestBackend.await(() -> viewModel.getState() instanceof UiState.Content);
            List<Object> podcasts = ((UiState.Content) viewModel.getState()).getData();
            assertEquals(1, podcasts.size());
            assertEquals("pod-records", ((PodcastEpisodeData) podcasts.get(0)).getId());
        }
    }
}
