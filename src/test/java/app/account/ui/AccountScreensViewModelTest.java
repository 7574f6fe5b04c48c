/*
 * Calls ContentApi.getSocialPost for the podcast id and blocks until it completes, then polls the
 * Koin-provided ScreensViewModel until its state is a success holding a non-empty
 * ListTitleSection. It then checks that section's title and that its first entry is that podcast.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;

import app.analytics.ContentApi;
import app.content.ListTitleSection;
import app.content.PodcastEpisodeData;
import app.podcast.list2.LoadResult;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A podcast the listener follows is listed on the account tab, under the podcasts they follow. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensViewModelTest extends AppBackendTest {
    @Test
    public void accountTabListsTheFollowedPodcasts() throws Exception {
        TestBackend.koin(ContentApi.class, null).getSocialPost("pod-records").blockingGet();
        ScreensViewModel viewModel = TestBackend.koin(ScreensViewModel.class, null);
        // A one-element array, so the polling lambda can store the section it finds; a captured
        // local has to be effectively final.
        ListTitleSection[] followed = {null};
        TestBackend.await(() -> {
            if (viewModel.getState() instanceof LoadResult.Success) {
                for (Object section : ((LoadResult.Success) viewModel.getState()).getList()) {
                    // If the list holds several ListTitleSection entries, the last one wins.
                    if (section instanceof ListTitleSection) followed[0] = (ListTitleSection) section;
                }
            }
            // Waiting until the section exists and has entries keeps the get(0) below from
            // indexing an empty list.
            return followed[0] != null && !followed[0].getList().isEmpty();
        });
        assertEquals("Podcasts you follow", followed[0].getTitle());
        assertEquals("pod-records", ((PodcastEpisodeData) followed[0].getList().get(0)).getId());
    }
}
