package net.selsadex.fm92;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
 * J1, the start: the launcher leads a new user to onboarding, which lists the stand-in server's
 * stations, and once the user has picked a station and a topic there, to the main screen, whose home
 * tab lists the server's home sections, with no error shown; signing in there opens the stand-in's
 * login page.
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

        activity.findViewById(R.id.accountDestination).performClick();
        AppStart.settle(activity, "Sign in");
        assertTrue(AppStart.tap(activity.getWindow().getDecorView(), "Sign in"));
        Activity web = Robolectric.buildActivity(LoginRedirectUrlActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        HttpURLConnection page = (HttpURLConnection) new URL(Shadows.shadowOf(web).getNextStartedActivity().getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertTrue(page.getHeaderField("Location").startsWith("net.selsadex.fm92://oauth?code="));
    }
}
