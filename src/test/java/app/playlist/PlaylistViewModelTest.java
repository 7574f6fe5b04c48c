package app.playlist;

import static org.junit.Assert.assertEquals;

import app.content.CampaignData;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import search.SearchRepository;

/** J14: the campaign listing loads the running campaigns page by page. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistViewModelTest {
    @Test
    public void campaignListingShowsTheCampaigns() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            PlaylistViewModel viewModel = new PlaylistViewModel(new SearchRepository(backend.api));
            Object[] state = {null};
            viewModel.observe(TestBackend.resumedOwner(), s -> state[0] = s);
            TestBackend.await(() -> state[0] instanceof LoadResult.Success);
            List<?> campaigns = ((LoadResult.Success) state[0]).getList();
            assertEquals(2, campaigns.size());
            assertEquals("Spring Sing-Along", ((CampaignData) campaigns.get(0)).getTitle());
        }
    }
}
