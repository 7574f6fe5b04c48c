package net.selsadex.fm92.notification.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import com.onesignal.ReceivedPush;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J22: a received push is decorated from its payload before it shows: header, message and the clip's cover. */
@RunWith(RobolectricTestRunner.class)
public class OneSignalServiceExtensionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A push as OneSignal's receiver hands it on: the message, and the sender's data under "custom". */
    private ReceivedPush receive(JSONObject data) throws Exception {
        JSONObject payload = new JSONObject().put("alert", "A new episode is out")
                .put("custom", new JSONObject().put("i", "push-1").put("a", data).toString());
        ReceivedPush push = new ReceivedPush(payload);
        new OneSignalServiceExtension().remoteNotificationReceived(context, push);
        return push;
    }

    private Notification shown(ReceivedPush push) {
        return push.shown.getNotificationExtender().extend(new NotificationCompat.Builder(context, "push")).build();
    }

    @Test
    public void clipPushShowsItsHeaderMessageAndCover() throws Exception {
        String clips;
        try (InputStream in = new URL(server.contentUrl() + "podcasts/clips?ids=ep-garden-1").openStream()) {
            clips = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject clip = new JSONObject(clips).getJSONArray("data").getJSONObject(0);
        Notification notification = shown(receive(new JSONObject().put("type", "podcast_clip")
                .put("header", "The Small Garden").put("data", clip.toString())));
        assertEquals("The Small Garden", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new episode is out", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertNotNull(notification.getLargeIcon());
    }

    @Test
    public void unreadableShowPushIsDroppedAndOtherTypesShowTheirHeader() throws Exception {
        assertNull(receive(new JSONObject().put("type", "radio_show").put("data", "not json")).shown);
        Notification notification = shown(receive(new JSONObject().put("type", "news").put("header", "Station news")));
        assertEquals("Station news", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
