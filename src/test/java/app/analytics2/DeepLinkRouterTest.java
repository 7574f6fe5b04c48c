package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import app.analytics.ContentApi;
import app.content.RadioStationResponse;
import app.podcast.util2.ViewIds;
import app.settings.BaseActivity;
import app.store2.UserPrefs;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import net.selsadex.fm92.R;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: a link MainActivity receives goes through DeepLinkRouter: before onboarding it is handed to
 * OnBoardingActivity; after it, a podcast link opens the app graph's series screen with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    public static class Host extends BaseActivity {
    }

    /** Takes the graph's fragment screens without creating them, so the back stack shows where a link leads. */
    @Navigator.Name("fragment")
    static class ScreenNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }
    }

    @Test
    public void linkWaitsForOnboardingThenOpensThePodcastSeries() {
        Koin koin = GlobalContext.INSTANCE.get();
        UserPrefs prefs = koin.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null);
        DeepLinkRouter router = new DeepLinkRouter(koin.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), prefs);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(ViewIds.navHostFragment);
        activity.setContentView(host);
        NavHostController navController = new NavHostController(activity);
        navController.getNavigatorProvider().addNavigator(new ScreenNavigator());
        navController.setGraph(R.xml.main_navigation);
        Navigation.setViewNavController(host, navController);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/podcast/s42"));

        router.handleDeepLink(activity, link, null);
        Intent forwarded = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(link.getData(), forwarded.getData());
        assertTrue(activity.isFinishing());

        prefs.setOnBoardingCompleted(true);
        prefs.setDarkMode(true);
        prefs.saveStations(List.of(new RadioStationResponse()));
        router.handleDeepLink(activity, link, null);
        assertEquals(ViewIds.viewId, navController.getCurrentDestination().getId());
        assertEquals("s42", navController.getCurrentBackStackEntry().getArguments().getString("podcastfragment.series_id"));
    }
}
