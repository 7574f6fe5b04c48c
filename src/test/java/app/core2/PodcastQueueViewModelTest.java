package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.analytics.ContentApi;
import app.content.PodcastClipsData;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: a chosen episode plays from its audio, a seek moves within it, and choosing it again pauses it. */
@RunWith(RobolectricTestRunner.class)
public class PodcastQueueViewModelTest extends AppBackendTest {
    @Test
    public void chosenEpisodePlaysSeeksAndPausesWhenChosenAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        PodcastClipsData episode = (PodcastClipsData) ((List<?>) api.postBulkFollows(List.of("ep-garden-1")).blockingGet()).get(0);
        PodcastQueueViewModel queue = TestBackend.koin(PodcastQueueViewModel.class, null);
        try {
            queue.playItem(context, episode);
            TestBackend.await(() -> queue.getState() instanceof PodcastQueueViewModel.QueueState.Ready);
            assertEquals("ep-garden-1", queue.getCurrentItem().getOmnyId());
            assertTrue(queue.getPlayer().isPlaying());

            queue.seekTo(context, 2000);
            TestBackend.await(() -> queue.getPlayer().getCurrentPosition() >= 2000);
            assertTrue(queue.getPlayer().getCurrentPosition() >= 2000);

            queue.playItem(context, queue.getCurrentItem());
            TestBackend.await(() -> !queue.getPlayer().isPlaying());
            assertFalse(queue.getPlayer().isPlaying());
        } finally {
            queue.releasePlayer(context);
        }
    }
}
