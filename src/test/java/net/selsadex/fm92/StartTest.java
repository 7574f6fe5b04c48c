package net.selsadex.fm92;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import net.selsadex.fm92.view.main.MainActivity;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.StubServer;

/**
 * J1, the start: the launcher leads a new user to onboarding, which lists the stand-in server's
 * stations, and once the user has picked a station and a topic there, to the main screen, whose home
 * tab lists the server's home sections.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherLeadsThroughOnboardingToTheMainScreen() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("content.api.baseUrl", server.contentUrl());
        System.setProperty("login.baseUrl", server.loginUrl());
        try {
            Activity activity = AppStart.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("net.selsadex.fm92"));
            assertTrue(activity instanceof OnBoardingActivity);
            String onboarding = AppStart.settle(activity, "Riverside Test Radio");
            assertTrue(onboarding, onboarding.contains("Riverside Test Radio"));
            activity = AppStart.follow(AppStart.finishOnboarding((OnBoardingActivity) activity));
            assertTrue(activity instanceof MainActivity);
            String main = AppStart.settle(activity, "Follow a show to see it here.");
            assertTrue(main, main.contains("\"Stations\"") && main.contains("Follow a show to see it here."));
        } finally {
            server.stop();
        }
    }
}
