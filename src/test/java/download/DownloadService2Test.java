package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.models.Request;
import stub.StubServer;

/** J11: the download engine fetches an episode into the podcasts folder; a second copy gets its own name; a missing file fails. */
@RunWith(RobolectricTestRunner.class)
public class DownloadService2Test {
    private final Map<String, STATE> states = new ConcurrentHashMap<>();
    private StubServer server;
    private DownloadService2 service;
    private File folder;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        folder = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        service = new DownloadService2(context);
        service.addListener("test", new DownloadEventListener() {
            public void onDownloadProgress(String id, long downloaded, long total) { }
            public void onError(String id, Throwable error) { states.put(id, STATE.FAILED); }
            public void onStart(String id) { }
            public void onStateChanged(String id, STATE state) { states.put(id, state); }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    private STATE download(String url) throws InterruptedException {
        Request request = new Request(url, folder.getPath(), "episode.mp3");
        service.enqueue(request);
        for (int i = 0; i < 500 && states.get(request.getId()) != STATE.COMPLETED && states.get(request.getId()) != STATE.FAILED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return states.get(request.getId());
    }

    @Test
    public void downloadsTheEpisodeAudioIntoThePodcastsFolder() throws Exception {
        assertEquals(STATE.COMPLETED, download(server.baseUrl() + "media/silence.mp3"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/silence.mp3")),
                Files.readAllBytes(new File(folder, "episode.mp3").toPath()));
    }

    @Test
    public void secondCopyGetsANumberedNameAndAMissingFileFails() throws Exception {
        download(server.baseUrl() + "media/silence.mp3");
        assertEquals(STATE.COMPLETED, download(server.baseUrl() + "media/silence.mp3?copy=2"));
        assertTrue(new File(folder, "episode (1).mp3").exists());
        assertEquals(STATE.FAILED, download(server.baseUrl() + "media/none.mp3"));
        assertEquals(2, folder.list().length);
    }
}
