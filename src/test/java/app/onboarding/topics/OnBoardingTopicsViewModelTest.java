/*
 * Resolves the onboarding topics view model from the app's Koin graph and waits for its Success
 * state. It then checks the ids of the topics it holds, in order.
 */
package app.onboarding.topics;

import static org.junit.Assert.assertEquals;

import app.content.SyviTiaData;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding topic picker lists the stations and categories the content API offers. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTopicsViewModelTest extends AppBackendTest {
    @Test
    public void topicsComeFromTheContentApi() throws Exception {
        OnBoardingTopicsViewModel viewModel = TestBackend.koin(OnBoardingTopicsViewModel.class, null);
        // The view model loads asynchronously, so the test polls until the state becomes Success.
        // Any other state would make the cast below fail.
        TestBackend.await(() -> viewModel.getUiState() instanceof TopicsUiState.Success);
        List<String> ids = new ArrayList<>();
        for (SyviTiaData topic : ((TopicsUiState.Success) viewModel.getUiState()).getTopics()) {
            ids.add(topic.getId());
        }
        // Order matters: the three station ids must come before the three category ids.
        assertEquals(List.of("101", "102", "103", "cat-talk", "cat-music", "cat-stories"), ids);
    }
}
