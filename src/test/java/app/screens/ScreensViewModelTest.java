/*
 * Observes the screens view model through a resumed owner and waits for a refreshed state. It then
 * checks that the first see-all section in that state has items.
 */
package app.screens;

import static org.junit.Assert.assertFalse;

import app.content.SeeAllSection;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The social tab loads the videos landing and shows its video sections. */
@RunWith(RobolectricTestRunner.class)
public class ScreensViewModelTest extends AppBackendTest {
    @Test
    public void socialTabShowsTheVideoSections() throws Exception {
        // A one-slot array lets the observer lambda write the latest state.
        UiState[] state = {null};
        TestBackend.koin(ScreensViewModel.class, null).observeState(TestBackend.resumedOwner(), s -> state[0] = s);
        TestBackend.await(() -> state[0] instanceof UiState.Refreshed);
        // findFirst().get() throws if there is no see-all section, which fails the test.
        SeeAllSection videos = (SeeAllSection) ((UiState.Refreshed) state[0]).getItems().stream()
                .filter(SeeAllSection.class::isInstance).findFirst().get();
        assertFalse(videos.getItems().isEmpty());
    }
}
