/*
 * Runs a whole download cycle against the test backend. Following an episode requests the download
 * service, which the test builds and starts itself, because Robolectric only records started
 * services. The saved file must match the served mp3 byte for byte, and the downloaded filter must
 * list it. Once the backend is stopped, the player must play from the local path. Unfollowing must
 * then remove both the file and the row.
 */
package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import app.analytics.ContentApi;
import app.content.PodcastClipsData;
import app.content.state.PodcastViewModel;
import app.core2.PodcastQueueViewModel;
import app.podcast.clips.DownloadClips;
import app.podcast.clips2.ClipsFilter;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.clips2.PodcastClipsViewModel2;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.download.service.DownloadService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logged in: "Download" fetches an episode into the podcasts folder, the downloads list shows
 * it, it plays from that file with the server gone, and deleting it removes the file and the row.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadService2Test extends AppBackendTest {
    @Test
    public void downloadedEpisodePlaysOfflineFromItsFileUntilDeleted() throws Exception {
        TestBackend.logIn("saver");
        Application app = RuntimeEnvironment.getApplication();
        // postBulkFollows with a single id returns the episode data used through the rest of the
        // test.
        PodcastClipsData episode = (PodcastClipsData) ((List<?>) TestBackend.koin(ContentApi.class, null)
                .postBulkFollows(List.of("ep-garden-1")).blockingGet()).get(0);
        PodcastViewModel podcasts = TestBackend.koin(PodcastViewModel.class, null);
        podcasts.followPodcast(app, episode);
        // followPodcast asks for the download through a service intent; the wait ends once that
        // intent is recorded.
        TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null);
        // The service is built from the recorded intent and given one start command with start id
        // 1, which runs the download.
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadClips downloads = TestBackend.koin(DownloadClips.class, null);
        TestBackend.await(() -> !downloaded(downloads).isEmpty());
        // The file is named by the episode id inside the app's external podcasts folder.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "ep-garden-1");
        // The expected bytes are read from the served mp3, relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/silence.mp3")), Files.readAllBytes(file.toPath()));
        PodcastClipsViewModel2 list = TestBackend.koin(PodcastClipsViewModel2.class, null,
                ClipsFilter.DOWNLOADED, (Function1<Throwable, Unit>) error -> Unit.INSTANCE);
        TestBackend.await(() -> list.getClipsAction() instanceof PodcastClipsAction.Loaded);
        assertTrue(((PodcastClipsAction.Loaded) list.getClipsAction()).getData().containsKey("ep-garden-1"));

        // With the backend stopped, playback can only succeed from the local file.
        TestBackend.stopForApp();
        PodcastQueueViewModel queue = TestBackend.koin(PodcastQueueViewModel.class, null);
        queue.playItem(app, episode);
        TestBackend.await(() -> queue.getPlayer().isPlaying());
        // The current item's uri must be the file's path itself.
        assertEquals(file.getPath(), queue.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(queue.getPlayer().isPlaying());
        queue.releasePlayer(app);

        podcasts.unfollowPodcast(episode);
        // The wait covers both effects, since the file and the row may be removed at different
        // moments.
        TestBackend.await(() -> !file.exists() && downloaded(downloads).isEmpty());
        assertFalse(file.exists());
        assertTrue(downloaded(downloads).isEmpty());
    }

    /** The signed-in user's finished downloads, read off the main thread as Room asks. */
    private static List<PodcastClipsData> downloaded(DownloadClips downloads) {
        // supplyAsync runs the query on the common pool, so Room is not read on the main thread.
        // join rethrows any failure wrapped in a CompletionException.
        return CompletableFuture.supplyAsync(downloads::getDownloadedClips).join();
    }
}
