package app.onboarding.topics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.content.SyviTiaData;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.data.system.impl.OnBoardingPrefRepoImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: the onboarding topic picker lists the stations and categories the content API offers. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTopicsViewModelTest {
    @Test
    public void topicsComeFromTheContentApi() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            Context context = RuntimeEnvironment.getApplication();
            OnBoardingTopicsViewModel viewModel = new OnBoardingTopicsViewModel(backend.api,
                    new OnBoardingPrefRepoImpl(context.getSharedPreferences("sharedPref", Context.MODE_PRIVATE)));
            TestBackend.await(() -> viewModel.getUiState() instanceof TopicsUiState.Success);
            List<String> ids = new ArrayList<>();
            for (SyviTiaData topic : ((TopicsUiState.Success) viewModel.getUiState()).getTopics()) {
                ids.add(topic.getId());
            }
            assertEquals(List.of("101", "102", "103", "cat-talk", "cat-music", "cat-stories"), ids);
        }
    }
}
