package app.starwars.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;
import app.analytics.ContentApi;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.R;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J5: a song of a station's track list is liked, then unliked on confirming, at the content server. */
@RunWith(RobolectricTestRunner.class)
public class StarWarsFragmentTest extends AppBackendTest {
    @Test
    public void songIsLikedThenUnlikedOnConfirm() throws Exception {
        TestBackend.goOnline();
        TestBackend.logIn("tester");
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        StarWarsFragment tracks = StarWarsFragment.factory.newInstance("101");
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tracks).commitNow();
        ViewRootForTest screen = (ViewRootForTest) ((ViewGroup) tracks.requireView()).getChildAt(0);
        TestBackend.await(() -> heart(screen.getSemanticsOwner().getUnmergedRootSemanticsNode()) != null);

        tap(screen);
        TestBackend.await(() -> liked(api) == 1);
        assertEquals(1, liked(api));
        tap(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        TestBackend.await(() -> liked(api) == 0);
        assertEquals(0, liked(api));
    }

    private static int liked(ContentApi api) {
        return ((List<?>) api.getSocialPostsPage(1, 10).blockingGet()).size();
    }

    private static void tap(ViewRootForTest screen) {
        heart(screen.getSemanticsOwner().getUnmergedRootSemanticsNode()).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static SemanticsNode heart(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            if (heart(child) != null) return heart(child);
        }
        return null;
    }
}
