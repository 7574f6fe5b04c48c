package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import app.dialog2.AnimatedDialog;
import app.dialog2.ConfirmDialog;
import java.net.HttpURLConnection;
import java.net.URL;
import net.selsadex.fm92.view.main.MainActivity;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab.LoginRedirectUrlActivity;

/**
 * The start: the launcher leads a new user to onboarding, which lists the stand-in server's
 * stations, and once the user has picked a station and a topic there, to the main screen, whose home
 * tab lists the server's home sections, with no error and no "No connection" shown (until the network
 * is lost), and the notification prompt's one button asks for the permission; the enabled "Sign in"
 * there opens the stand-in's login page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppBackendTest {
    @Test
    public void launcherLeadsThroughOnboardingToTheMainScreen() throws Exception {
        Activity activity = AppStart.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("net.selsadex.fm92"));
        assertTrue(activity instanceof OnBoardingActivity);
        activity = AppStart.follow(AppStart.onboard(activity));
        assertTrue(activity instanceof MainActivity);
        String main = AppStart.settle(activity, "Follow a show to see it here.");
        assertTrue(main, main.contains("\"Stations\"") && main.contains("Follow a show to see it here."));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(ConfirmDialog.class::isInstance));
        assertFalse(main, main.contains("No connection"));

        // The notification prompt at start: its one button asks for the permission.
        View prompt = ShadowDialog.getShownDialogs().stream().filter(AnimatedDialog.class::isInstance).findFirst().get().getWindow().getDecorView();
        assertEquals("Turn on notifications", ((TextView) prompt.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.primaryButton).getVisibility());
        assertEquals("Allow", ((TextView) prompt.findViewById(R.id.secondaryButton)).getText().toString());
        prompt.findViewById(R.id.secondaryButton).performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.findViewById(R.id.accountDestination).performClick();
        AppStart.settle(activity, "Sign in");
        assertTrue(AppStart.tap(activity.getWindow().getDecorView(), "Sign in"));
        Activity web = Robolectric.buildActivity(LoginRedirectUrlActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        HttpURLConnection page = (HttpURLConnection) new URL(Shadows.shadowOf(web).getNextStartedActivity().getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertTrue(page.getHeaderField("Location").startsWith("net.selsadex.fm92://oauth?code="));

        // The network lost, the radio tab says so.
        activity.findViewById(R.id.homeDestination).performClick();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(manager).getNetworkCallbacks().forEach(callback -> callback.onLost(manager.getActiveNetwork()));
        assertTrue(AppStart.settle(activity, "No connection").contains("No connection"));
    }
}
