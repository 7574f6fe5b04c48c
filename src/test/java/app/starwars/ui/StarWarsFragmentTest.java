/*
 * Hosts the track fragment in a Robolectric activity and drives its Compose content through the
 * semantics tree. heart finds the first toggleable node, tap invokes that node's click action, and
 * liked counts likes by reading a page of social posts from the content API. text finds a node by
 * its text and is used to compare the bounds of title and artist. The last test empties the
 * stations table and opens a different fragment's tab pager. Each test destroys its host and idles
 * the main looper before it ends.
 */
package app.starwars.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.podcast.util2.ViewIds;
import app.analytics.ContentApi;
import app.content.TrackData;
import java.util.List;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.R;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.db.database.AppDatabase;
import net.selsadex.fm92.view.fragments.starwars.main.TrackFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A song of a station's track list is liked, then unliked on confirming, at the content server. */
@RunWith(RobolectricTestRunner.class)
public class StarWarsFragmentTest extends AppBackendTest {
    @Test
    public void songIsLikedThenUnlikedOnConfirm() throws Exception {
        // The network is marked online and a user logged in before the fragment is created, since
        // the like is sent to the server for that user.
        TestBackend.goOnline();
        TestBackend.logIn("tester");
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        StarWarsFragment tracks = StarWarsFragment.factory.newInstance("101");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tracks).commitNow();
        // The fragment's root is a group whose first child is the Compose view root, which gives
        // access to the semantics tree.
        ViewRootForTest screen = (ViewRootForTest) ((ViewGroup) tracks.requireView()).getChildAt(0);
        // A toggleable node appears only once the track list has loaded.
        TestBackend.await(() -> heart(screen.getSemanticsOwner().getUnmergedRootSemanticsNode()) != null);

        tap(screen);
        // liked reads the social posts page, so one entry there means the like reached the server.
        TestBackend.await(() -> liked(api) == 1);
        assertEquals(1, liked(api));
        // Tapping a liked heart opens a dialog rather than unliking at once; the dialog's second
        // button confirms the unlike.
        tap(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        TestBackend.await(() -> liked(api) == 0);
        assertEquals(0, liked(api));
        // Tearing the host down and idling the looper runs any pending main-thread work before the
        // next test.
        host.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void songRowStacksTitleAboveArtist() throws Exception {
        TestBackend.goOnline();
        // The first song the server lists for station 101 is fetched directly, so its title and
        // artist can be looked up on screen.
        TrackData song = (TrackData) ((List<?>) TestBackend.koin(ContentApi.class, null).getStationDetails("101").blockingGet()).get(0);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        StarWarsFragment tracks = StarWarsFragment.factory.newInstance("101");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tracks).commitNow();
        ViewRootForTest screen = (ViewRootForTest) ((ViewGroup) tracks.requireView()).getChildAt(0);
        // The wait ends once the song's title text is in the semantics tree.
        TestBackend.await(() -> text(screen.getSemanticsOwner().getUnmergedRootSemanticsNode(), song.getTrack()) != null);

        SemanticsNode title = text(screen.getSemanticsOwner().getUnmergedRootSemanticsNode(), song.getTrack());
        // The artist is searched only under the title's parent, so both texts come from the same
        // row.
        SemanticsNode artist = text(title.getParent(), song.getArtist());
        // Left edges must agree within one pixel, and the artist's top must lie at or below the
        // title's bottom less one pixel.
        assertEquals(title.getBoundsInRoot().getLeft(), artist.getBoundsInRoot().getLeft(), 1f);
        assertTrue(artist.getBoundsInRoot().getTop() >= title.getBoundsInRoot().getBottom() - 1f);
        host.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first node whose Text property holds an entry equal to
     * value, or null. Text is a list of strings, so each entry is checked.
     */
    private static SemanticsNode text(SemanticsNode node, String value) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.getText().equals(value)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (text(child, value) != null) return text(child, value);
        }
        return null;
    }

    /** The song screen opened before any station is cached shows no station tabs, and doesn't crash. */
    @Test
    public void songTabsOpenWithNoStationCached() throws Exception {
        // The raw SQL runs on the app's own database instance, the one the fragment reads its
        // stations from.
        AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM stationsTable"); // as on a first start: an earlier test may have cached some
        TrackFragment tabs = new TrackFragment();
        Bundle args = new Bundle();
        // A station id is preselected although no station is cached; that is the case under test.
        args.putString("track.preselect_stationId", "101");
        tabs.setArguments(args);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ViewPager2 pager = tabs.requireView().findViewById(ViewIds.viewPager);
        // Waiting for the offscreen limit to leave its default shows the fragment has configured
        // the pager. It is then expected to be 1, with an adapter holding no items.
        TestBackend.await(() -> pager.getOffscreenPageLimit() != ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        assertEquals(1, pager.getOffscreenPageLimit());
        assertEquals(0, pager.getAdapter().getItemCount());
        host.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    private static int liked(ContentApi api) {
        // The count is the size of page 1 with a page size of 10, so only counts from 0 to 10 can
        // be read.
        return ((List<?>) api.getSocialPostsPage(1, 10).blockingGet()).size();
    }

    private static void tap(ViewRootForTest screen) {
        // heart returns null when no toggleable node exists, so callers first wait for one.
        heart(screen.getSemanticsOwner().getUnmergedRootSemanticsNode()).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Depth-first search for the first node that carries a toggleable state, which the tests treat
     * as the like heart.
     */
    private static SemanticsNode heart(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            if (heart(child) != null) return heart(child);
        }
        return null;
    }
}
