/*
 * Observes the campaign view model through a resumed lifecycle owner, waits for a loaded result
 * and checks the count and the first campaign's title.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;

import app.content.CampaignData;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The campaign listing loads the running campaigns. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistViewModelTest extends AppBackendTest {
    @Test
    public void campaignListingShowsTheCampaigns() throws Exception {
        // A one-slot array lets the observer lambda store each state it receives, since a lambda
        // can only capture effectively final locals.
        Object[] state = {null};
        TestBackend.koin(PlaylistViewModel.class, null).observe(TestBackend.resumedOwner(), s -> state[0] = s);
        // Earlier emissions are overwritten in the slot; the wait ends at the first Success seen.
        TestBackend.await(() -> state[0] instanceof LoadResult.Success);
        List<?> campaigns = ((LoadResult.Success) state[0]).getList();
        assertEquals(2, campaigns.size());
        assertEquals("Spring Sing-Along", ((CampaignData) campaigns.get(0)).getTitle());
    }
}
