package app.login6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.di7.ServiceFactory;
import app.login4.WebLoginController;
import app.podcast.util2.ViewIds;
import java.net.HttpURLConnection;
import java.net.URL;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.view.accountSettings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings' logout registers the device's push id, then ends the session at the login server and logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest extends AppBackendTest {
    /** What the content API answers a request made with the token. */
    private static int status(String token) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(ServiceFactory.getBaseUrl() + "config/android").openConnection();
        request.setRequestProperty("Authorization", "Bearer " + token);
        return request.getResponseCode();
    }

    @Test
    public void logoutEndsTheSessionAtTheLoginServer() throws Exception {
        TestBackend.goOnline();
        WebLoginController controller = TestBackend.logIn("leaver");
        String token = controller.getToken();
        assertEquals(200, status(token));
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(ViewIds.headerOne).performClick();
        TestBackend.await(() -> !controller.isUserLoggedIn());
        assertFalse(controller.isUserLoggedIn());
        assertEquals(401, status(token));
    }
}
