/*
 * Resolves the podcast landing view model from Koin and waits for a Success state. It then checks
 * the sections against what the test backend serves.
 */
package app.podcasts;

import static org.junit.Assert.assertEquals;

import app.content.HeaderListSection;
import app.content.PodcastEpisodeData;
import app.content.TitledListSection;
import app.podcast.list2.LoadResult;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The podcast landing screen lists the sections the content server sends for it. */
@RunWith(RobolectricTestRunner.class)
public class PodcastsViewModelTest extends AppBackendTest {
    @Test
    public void landingListsTheServersSections() throws Exception {
        PodcastsViewModel viewModel = TestBackend.koin(PodcastsViewModel.class, null);
        // Polling is needed because loading is asynchronous; reading the list before Success would
        // fail the cast.
        TestBackend.await(() -> viewModel.getState() instanceof LoadResult.Success);
        List<Object> sections = ((LoadResult.Success) viewModel.getState()).getList();
        List<String> names = new ArrayList<>();
        // The first section must be a titled list of episode data, and its names must match in the
        // server's order.
        for (Object podcast : ((TitledListSection) sections.get(0)).getList()) {
            names.add(((PodcastEpisodeData) podcast).getName());
        }
        assertEquals(List.of("The Small Garden", "Record Shelf", "Bedtime Tales"), names);
        // The third section must be a header titled Categories, so the server's section order is
        // kept.
        assertEquals("Categories", ((HeaderListSection) sections.get(2)).getTitle());
    }
}
