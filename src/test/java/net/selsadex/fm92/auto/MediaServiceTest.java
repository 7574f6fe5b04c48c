/*
 * Builds the media service and checks the two roots it hands out by caller package. The car
 * projection package gets "/" with the server's three stations in order, and any other package
 * gets "@empty@" with an empty list.
 */
package net.selsadex.fm92.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.MediaBrowserCompat;
import androidx.media.SentResult;
import java.util.List;
import java.util.stream.Collectors;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Android Auto browses the content server's stations, each with its stream, through the media service; an unknown app sees none. */
@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest extends AppBackendTest {
    @Test
    public void autoBrowsesTheStationsAndOtherAppsGetTheEmptyRoot() throws Exception {
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        assertEquals("/", service.onGetRoot("com.google.android.projection.gearhead", 99999, null).getRootId());
        SentResult<List<MediaBrowserCompat.MediaItem>> stations = new SentResult<>();
        service.onLoadChildren("/", stations);
        // Children arrive asynchronously, so the test runs the main looper until a result is sent,
        // for about three seconds at most.
        TestBackend.await(() -> stations.sent != null);
        assertEquals(List.of("Riverside Test Radio", "Hilltop Test Radio", "Meadow Test Radio"),
                stations.sent.stream().map(item -> String.valueOf(item.getDescription().getTitle())).collect(Collectors.toList()));
        // Index 2 is the third title above, Meadow Test Radio.
        String meadow = String.valueOf(stations.sent.get(2).getDescription().getMediaUri()); // the HLS station's own stream
        assertTrue(meadow, meadow.endsWith("/stream/MEADOW.m3u8"));

        assertEquals("@empty@", service.onGetRoot("com.example.other", 99999, null).getRootId());
        SentResult<List<MediaBrowserCompat.MediaItem>> none = new SentResult<>();
        service.onLoadChildren("@empty@", none);
        // There is no wait here, because the empty root's list is expected to be sent at once.
        assertEquals(List.of(), none.sent);
    }
}
