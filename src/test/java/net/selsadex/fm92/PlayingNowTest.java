package net.selsadex.fm92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.time.LocalTime;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Playing now: after onboarding the card's Play plays; on the radio tab a tapped station's show on air fills the playing-now card, a
 * second station changes it, Share shares its show, Follow follows it, and the banner shows when the network goes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingNowTest extends AppBackendTest {
    @Test
    public void cardFollowsTheTappedStationAndTheNetwork() throws Exception {
        Activity main = radioTab();
        view(main, "btnLayout").performClick();
        until(main, s -> "sg.com.selsadex.radiomodule.PLAY_RADIO".equals(lastService().getAction()));
        ((RecyclerView) view(main, "itemRecyclerView")).getChildAt(2).performClick();
        until(main, s -> s.contains("\"Meadow Classics\""));
        ((RecyclerView) view(main, "itemRecyclerView")).getChildAt(1).performClick();
        String hilltop = LocalTime.now().getHour() < 12 ? "Early Climb" : "Summit Rock";
        until(main, s -> s.contains("#emptyText \"" + hilltop + "\""));

        view(main, "shareBtn").performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        TestBackend.logIn("ana");
        view(main, "followBtn").performClick();
        until(main, s -> s.contains("#followText \"Following\""));

        Network wifi = ShadowNetwork.newInstance(1);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> callback.onAvailable(wifi));
        until(main, s -> !s.contains("No connection"));
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> callback.onLost(wifi));
        until(main, s -> s.contains("#networkMessage \"No connection\""));
    }

    private static Intent lastService() {
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        return started.isEmpty() ? new Intent() : started.get(started.size() - 1);
    }

    /** From the launcher through onboarding to MainActivity's radio tab, once the server's sections show. */
    static Activity radioTab() throws Exception {
        Activity activity = AppStart.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("net.selsadex.fm92"));
        activity = AppStart.follow(AppStart.onboard(activity));
        until(activity, s -> s.contains("Shows you follow"));
        return activity;
    }

    static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Lets the screen take in the server's answers and lays it out until it shows what is asked (five seconds at most). */
    static String until(Activity activity, Predicate<String> shown) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        String screen = "";
        for (int i = 0; i < 50 && (i == 0 || !shown.test(screen)); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            screen = AppStart.screen(activity);
        }
        if (!shown.test(screen)) {
            throw new AssertionError(screen);
        }
        return screen;
    }
}
