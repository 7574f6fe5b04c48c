package app.downloads;

import static org.junit.Assert.assertEquals;

import app.cache.PodcastFollowRepository;
import app.content.ContentItem;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.QueueRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import podcast2.DownloadQueue;

/** J: a podcast's detail screen shows the podcast and its episodes from the content server. */
@RunWith(RobolectricTestRunner.class)
public class PodcastDetailViewModelTest {
    @Test
    public void detailListsThePodcastsEpisodes() throws Exception {
        TestBackend.addAnalyticsHub();
        try (TestBackend backend = new TestBackend()) {
            DownloadRepository downloads = new DownloadRepository(backend.db.podcastDownloadDao());
            PodcastDetailViewModel viewModel = new PodcastDetailViewModel(backend.api, new PodcastFollowRepository(backend.db.podcastFollowCacheDao()),
                    new DownloadQueue(downloads), downloads, new QueueRepository(backend.db.podcastQueueDao()), "pod-tales", error -> Unit.INSTANCE);
            TestBackend.await(() -> viewModel.getState() instanceof PodcastClipsAction.Loaded);
            List<String> names = new ArrayList<>();
            for (ContentItem item : ((PodcastClipsAction.Loaded) viewModel.getState()).getData().values()) {
                names.add(item instanceof PodcastEpisodeData ? ((PodcastEpisodeData) item).getName() : ((PodcastClipsData) item).getName());
            }
            assertEquals(List.of("Bedtime Tales", "The lighthouse cat", "The paper kite", "The quiet garden", "The late train"), names);
        }
    }
}
