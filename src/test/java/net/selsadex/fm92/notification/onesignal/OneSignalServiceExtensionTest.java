/*
 * Delivers pushes as the device would, by broadcasting the messaging RECEIVE action with a body
 * and JSON additionalData, then reads what the app posts. The first test builds the payload from a
 * clip fetched from the app's content server and checks the title, text and large icon. It then
 * follows the tap through the activity it starts to MainActivity, opened at the clip's share_url.
 * The second test shows that a push whose data cannot be parsed posts nothing, while a push of
 * another type shows its header.
 */
package net.selsadex.fm92.notification.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.di7.ServiceFactory;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.view.main.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push shows as the app decorates it from its payload (header, message, the clip's cover); tapped, it opens MainActivity at its link. */
@RunWith(RobolectricTestRunner.class)
public class OneSignalServiceExtensionTest extends AppBackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device delivers a push (its message, the sender's data); returns what it shows, if anything. */
    private Notification push(JSONObject data) throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("body", "A new episode is out").putExtra("additionalData", data.toString()));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        TestBackend.await(() -> shadowOf(manager).size() > 0);
        // Returns the first posted notification, or null once the wait of about three seconds ends
        // with none. In the second test the dropped push posts nothing, so the news push is the
        // first one posted.
        return shadowOf(manager).size() > 0 ? shadowOf(manager).getAllNotifications().get(0) : null;
    }

    @Test
    public void tappedClipPushOpensMainActivityAtTheClip() throws Exception {
        JSONObject clip;
        // The clip comes from the same server the app reads, through ServiceFactory's base URL, so
        // the payload holds that server's own clip data.
        try (InputStream in = new URL(ServiceFactory.getBaseUrl() + "podcasts/clips?ids=ep-garden-1").openStream()) {
            clip = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0);
        }
        Notification notification = push(new JSONObject().put("type", "podcast_clip")
                .put("header", "The Small Garden").put("data", clip.toString()));
        assertEquals("The Small Garden", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new episode is out", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertNotNull(notification.getLargeIcon());

        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // The tap starts an intermediate activity, and creating that activity is what starts
        // MainActivity, which is read next.
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(clip.getString("share_url"), opened.getDataString());
    }

    @Test
    public void unreadableShowPushIsDroppedAndOtherTypesShowTheirHeader() throws Exception {
        assertNull(push(new JSONObject().put("type", "radio_show").put("data", "not json")));
        Notification notification = push(new JSONObject().put("type", "news").put("header", "Station news"));
        assertEquals("Station news", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
