package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.content.SeeAllSection;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: the social tab loads the videos landing and shows its video sections. */
@RunWith(RobolectricTestRunner.class)
public class ScreensViewModelTest {
    @Test
    public void socialTabShowsTheVideoSections() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            ScreensViewModel viewModel = new ScreensViewModel(backend.api, backend.screens);
            UiState[] state = {null};
            viewModel.observeState(TestBackend.resumedOwner(), s -> state[0] = s);
            TestBackend.await(() -> state[0] instanceof UiState.Refreshed);
            List<Object> sections = ((UiState.Refreshed) state[0]).getItems().stream()
                    .filter(SeeAllSection.class::isInstance).collect(Collectors.toList());
            assertTrue(sections.size() > 0);
            assertEquals(false, ((SeeAllSection) sections.get(0)).getItems().isEmpty());
        }
    }
}
