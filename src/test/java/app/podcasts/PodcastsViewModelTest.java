package app.podcasts;

import static org.junit.Assert.assertEquals;

import app.content.HeaderListSection;
import app.content.PodcastEpisodeData;
import app.content.TitledListSection;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcast.list2.LoadResult;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.QueueRepository;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J: the podcast landing screen lists the sections the content server sends for it. */
@RunWith(RobolectricTestRunner.class)
public class PodcastsViewModelTest {
    @Test
    public void landingListsTheServersSections() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            PodcastsViewModel viewModel = new PodcastsViewModel(backend.api, backend.screens, new ViewedClips(backend.clips),
                    new DownloadClips(new DownloadRepository(backend.db.podcastDownloadDao())),
                    new QueuedClips(new QueueRepository(backend.db.podcastQueueDao())));
            TestBackend.await(() -> viewModel.getState() instanceof LoadResult.Success);
            List<Object> sections = ((LoadResult.Success) viewModel.getState()).getList();
            TitledListSection featured = (TitledListSection) sections.get(0);
            assertEquals("Featured podcasts", featured.getTitle());
            List<String> names = new ArrayList<>();
            for (Object podcast : featured.getList()) {
                names.add(((PodcastEpisodeData) podcast).getName());
            }
            assertEquals(List.of("The Small Garden", "Record Shelf", "Bedtime Tales"), names);
            assertEquals("Categories", ((HeaderListSection) sections.get(2)).getTitle());
        }
    }
}
