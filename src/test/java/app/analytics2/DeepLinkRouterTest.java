/*
 * Writes the user prefs, makes the media browser service bindable, then for each allowed URL
 * resolves the link through the package manager, launches MainActivity with it and checks that the
 * first activity it starts is WebBrowserActivity carrying the same URL. The prefs and the service
 * binding are set up before any activity is built, so MainActivity finds them when setup runs its
 * creation.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.service.media.MediaBrowserService;
import app.content.RadioStationResponse;
import app.store2.UserPrefs;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.auto.MediaService;
import net.selsadex.fm92.view.main.MainActivity;
import net.selsadex.fm92.view.webView.WebBrowserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After onboarding, a link of an allowed host that names no screen reaches MainActivity through
 * the manifest, and DeepLinkRouter opens it in the in-app browser; another host's link is not taken.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest extends AppBackendTest {
    @Test
    public void allowedHostsOtherLinkOpensInTheInAppBrowser() {
        UserPrefs prefs = TestBackend.koin(UserPrefs.class, null);
        // The prefs are written before the activity exists, so MainActivity reads them as it is
        // created.
        prefs.setOnBoardingCompleted(true);
        prefs.setDarkMode(true);
        prefs.saveStations(List.of(new RadioStationResponse()));
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/about-us")).setPackage("net.selsadex.fm92");
        // A host outside the list resolves to no activity in this package, so the app never
        // receives that link.
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(other, 0));

        // What the system does when MainActivity connects to the media browser service: hands it the binder.
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        // Robolectric answers a bind to the MediaService component with this binder, taken from a
        // service built and created with the same bind intent.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                RuntimeEnvironment.getApplication(), MediaService.class), Robolectric.buildService(MediaService.class, bind).create().get().onBind(bind));
        // Both a www host with a path and a bare host with only the root path have to be taken.
        for (String url : new String[] {"https://www.app.example/about-us", "https://app.example/"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("net.selsadex.fm92");
            String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
            assertEquals(MainActivity.class.getName(), target);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
            // getNextStartedActivity returns the first intent started during setup, so the browser
            // has to be the first activity MainActivity starts.
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
            // The URL has to reach the browser unchanged, in the webbrowseractivity.url extra.
            assertEquals(url, browser.getStringExtra("webbrowseractivity.url"));
        }
    }
}
