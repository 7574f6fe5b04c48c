package net.selsadex.fm92;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.platform.app.InstrumentationRegistry;
import java.time.Duration;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, the podcasts tab: a featured tile opens its series, episodes in plain text. */
@RunWith(RobolectricTestRunner.class)
public class PodcastJobsTest extends AppBackendTest {
    private Activity main;

    @Before
    public void openPodcastsTab() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // no field takes focus by itself
        Activity start = AppStart.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.selsadex.fm92"));
        main = AppStart.follow(AppStart.finishOnboarding((OnBoardingActivity) start));
        main.findViewById(R.id.podcastDestination).performClick();
        show("Featured podcasts");
    }

    @Test
    public void featuredTileOpensTheSeries() throws Exception {
        tap("Podcast Image");
        String series = show("Watering");
        assertTrue(series, series.contains("Pots and soil") && series.contains("Herbs on a sill") && !series.contains("<p>"));
    }

    /** Lays the screen out until it shows text; returns it. */
    private String show(String text) throws InterruptedException {
        String[] screen = {""};
        for (int i = 0; i < 4 && !screen[0].contains(text); i++) TestBackend.await(() -> {
            View decor = main.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return (screen[0] = AppStart.screen(main)).contains(text);
        });
        return screen[0];
    }

    /** A tap on the first node that shows text. */
    private void tap(String text) {
        SemanticsNode node = node(root(), "[" + text + "]");
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private SemanticsNode root() {
        View view = main.findViewById(R.id.navHostFragment);
        while (!(view instanceof ViewRootForTest)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static SemanticsNode node(SemanticsNode node, String text) {
        if (node.getConfig().toString().contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
