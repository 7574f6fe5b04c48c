package net.selsadex.fm92;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Parcel;
import android.support.v4.media.session.MediaSessionCompat;
import app.core.MediaSessionManager;
import net.selsadex.fm92.auto.MediaService;
import org.robolectric.util.ReflectionHelpers;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RecomposerInfo;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.selsadex.fm92.download.service.DownloadService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import app.analytics.ContentApi;
import app.core2.PodcastQueueViewModel;
import app.player.PodcastPlayer;
import com.google.android.exoplayer2.Player;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The podcasts tab from the start: a featured tile opens its series with the episodes, and back
 * leaves it; an episode's play icon in that list plays it, and the series screen settles; the
 * player steps 10 s either way, as do the car's skip buttons, follows the series and opens the episode's description; "Clear all"
 * empties the search history; a search result's "Add to queue" keeps its row and plays it next; its
 * "Download" stores the file, which the account tab lists (See all opens them all), removes by its X and
 * plays from the file.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastJobsTest extends AppBackendTest {
    private Activity start;
    private ComponentActivity main;
    private final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void openPodcastsTab() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e)); // on a device, the app's end
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a touch screen: no field takes focus by itself
        start = AppStart.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.selsadex.fm92"));
        main = (ComponentActivity) AppStart.follow(AppStart.onboard(start));
        main.findViewById(R.id.podcastDestination).performClick();
        show("Featured podcasts");
    }

    @Test
    public void featuredTileOpensTheSeries() throws Exception {
        tap("Podcast Image");
        String series = show("Watering");
        assertTrue(series, series.contains("The Small Garden") && series.contains("Pots and soil") && series.contains("Herbs on a sill"));
        assertFalse(series, series.contains("<p>"));
        tap("Back Icon"); // the toolbar's back goes through the nav host
        assertFalse(show("Featured podcasts").contains("Watering"));
    }

    @Test
    public void playIconInTheListPlaysThatEpisode() throws Exception {
        tap("Podcast Image");
        show("Watering");
        ShadowChoreographer.setPaused(true); // frames at the display's pace: the playing card's spinner lets the looper idle
        tap("Play Icon");
        Player player = new ViewModelProvider(main).get(PodcastQueueViewModel.class).getPlayer();
        TestBackend.await(() -> player.getCurrentMediaItem() != null);
        assertEquals("ep-garden-1", PodcastPlayer.Companion.fromMediaItem(player.getCurrentMediaItem()).getIdentifier());
        assertTrue(player.getPlayWhenReady());
        TestBackend.await(player::isPlaying);
        long changes = changes();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the series screen settles", changes, changes());
    }

    /** How many times the compositions have applied changes. */
    private static long changes() {
        long count = 0;
        for (RecomposerInfo info : Recomposer.Companion.getRunningRecomposers().getValue()) {
            count += info.getChangeCount();
        }
        return count;
    }

    @Test
    public void playerStepsTenSecondsFollowsAndDescribesTheEpisode() throws Exception {
        TestBackend.logIn("ana");
        search("album");
        show("A first album");
        ShadowChoreographer.setPaused(true);
        tap(card("A first album"), "Play Icon");
        Player player = new ViewModelProvider(main).get(PodcastQueueViewModel.class).getPlayer();
        TestBackend.await(() -> player.isPlaying() && playing(player).equals("ep-records-1"));
        long position = player.getCurrentPosition();
        PlayingNowTest.view(main, "nextButton").performClick();
        assertEquals(position + 10000, player.getCurrentPosition(), 100);
        PlayingNowTest.view(main, "previousButton").performClick();
        PlayingNowTest.view(main, "previousButton").performClick();
        assertEquals(0, player.getCurrentPosition(), 100);
        Robolectric.buildService(MediaService.class).create(); // the car connects, and its skips step too
        Object session = ReflectionHelpers.getField(MediaSessionManager.INSTANCE.getMediaSession(), "mImpl");
        MediaSessionCompat.Callback car = ReflectionHelpers.callInstanceMethod(session, "getCallback");
        car.onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10000, player.getCurrentPosition(), 100);
        car.onSkipToPrevious();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.getCurrentPosition(), 100);

        ContentApi api = TestBackend.koin(ContentApi.class, null);
        PlayingNowTest.view(main, "btnFollow").performClick();
        TestBackend.await(() -> api.getRecentPodcasts(1, 10).blockingGet().toString().contains("Record Shelf"));
        assertTrue(api.getRecentPodcasts(1, 10).blockingGet().toString().contains("Record Shelf"));
        show("Share"); // the share control has a word and a size, and its tap shares the episode
        View share = PlayingNowTest.view(main, "layoutShare");
        assertTrue(share.getHeight() > 0);
        share.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        PlayingNowTest.view(main, "subText").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the description slides in
        String description = show("#episodeTitle \"A first album\"");
        assertTrue(description, description.contains("#description \"Where it started."));
    }

    @Test
    public void addToQueuePlaysTheEpisodeNext() throws Exception {
        TestBackend.logIn("ana");
        search("the");
        show("The paper kite");
        tap(card("The paper kite"), "Add to queue");
        QueuedClips queue = TestBackend.koin(QueuedClips.class, null);
        TestBackend.await(() -> !offMain(queue::getQueuedClips).isEmpty());
        assertEquals("ep-tales-2", offMain(queue::getQueuedClips).get(0).getOmnyId());
        ShadowChoreographer.setPaused(true);
        tap(card("The lighthouse cat"), "Play Icon");
        Player player = new ViewModelProvider(main).get(PodcastQueueViewModel.class).getPlayer();
        for (int i = 0; i < 4 && !playing(player).equals("ep-tales-2"); i++) {
            TestBackend.await(() -> playing(player).equals("ep-tales-2"));
        }
        assertEquals("ep-tales-2", playing(player));
        assertTrue(offMain(queue::getQueuedClips).isEmpty());
    }

    @Test
    public void downloadIsListedAndPlaysFromItsFile() throws Exception {
        TestBackend.logIn("ana");
        search("the");
        for (String title : new String[] {"The paper kite", "The lighthouse cat", "The quiet garden", "The late train", "The difficult second"}) {
            download(title);
        }
        tap("Back Icon");
        search("pots");
        download("Pots and soil");
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
        File file = new File(dir, "ep-tales-2");
        assertTrue(show("Remove download").contains("Remove download"));
        DownloadClips downloads = TestBackend.koin(DownloadClips.class, null);
        TestBackend.await(() -> offMain(downloads::getDownloadedClips).size() == 6);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/silence.mp3")), Files.readAllBytes(file.toPath()));

        main.findViewById(R.id.accountDestination).performClick();
        String account = show("Your downloads"); // the account tab's downloads
        assertEquals(account, 1, account.split("The paper kite", -1).length - 1);
        tap("See all");
        String downloaded = show("\"Downloaded\"");
        assertTrue(downloaded, downloaded.contains("The paper kite") && downloaded.contains("The lighthouse cat"));
        tap("Back Icon");
        show("Your downloads");
        tap(card("The lighthouse cat"), "X Button");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        TestBackend.await(() -> offMain(downloads::getDownloadedClips).size() == 5);
        assertFalse(offMain(downloads::getDownloadedClips).toString().contains("ep-tales-1"));
        assertFalse(new File(dir, "ep-tales-1").exists());
        PlayingNowTest.until(main, screen -> screen.contains("The paper kite") && !screen.contains("The lighthouse cat"));

        ShadowChoreographer.setPaused(true);
        tap(card("The paper kite"), "Play Icon");
        Player player = new ViewModelProvider(main).get(PodcastQueueViewModel.class).getPlayer();
        TestBackend.await(player::isPlaying);
        assertEquals(file.getPath(), player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private DownloadService service;

    /** The card's Download; the app's service start goes to the service, as the system hands it on. */
    private void download(String title) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        show(title);
        while (shadowOf(app).getNextStartedService() != null) ; // the app's earlier starts and binds
        tap(card(title), "Download");
        TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null);
        Parcel parcel = Parcel.obtain(); // the service gets a copy of the app's intent, as from the system
        shadowOf(app).getNextStartedService().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        service = service != null ? service : Robolectric.buildService(DownloadService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
    }

    private static String playing(Player player) {
        return player.getCurrentMediaItem() == null ? "" : PodcastPlayer.Companion.fromMediaItem(player.getCurrentMediaItem()).getIdentifier();
    }

    /** What the app's repository reads, off the main thread as Room asks. */
    private static <T> T offMain(Supplier<T> read) {
        return CompletableFuture.supplyAsync(read).join();
    }

    /** The card of the episode titled title. */
    private SemanticsNode card(String title) {
        SemanticsNode card = node(root(), "[" + title + "]");
        while (node(card, "[Play Icon]") == null) {
            card = card.getParent();
        }
        return card;
    }

    @After
    public void leave() {
        if (main != null) {
            new ViewModelProvider(main).get(PodcastQueueViewModel.class).releasePlayer(main);
        }
        // The windows go, and their compositions with them, while the looper still runs: a frame that
        // Compose waits for when the test ends is dropped with the looper's queue and stalls it.
        for (Activity activity : new Activity[] {start, main}) {
            if (activity != null) {
                activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowChoreographer.setPaused(false);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertTrue("the app died: " + crashes, crashes.isEmpty());
    }

    @Test
    public void clearAllEmptiesTheSearchHistory() throws Exception {
        search("garden");
        show("The quiet garden");
        tap("Back Icon");
        tap("Search Icon");
        String history = show("Recent searches");
        assertTrue(history, history.contains("[garden]"));
        tap("Clear all");
        assertFalse(show("Find podcasts").contains("garden"));
        tap("Back Icon");
        tap("Search Icon");
        assertFalse(show("Find podcasts").contains("garden"));
    }

    /** Types the query in the search bar and presses the keyboard's search key. */
    private void search(String query) throws InterruptedException {
        tap("Search Icon");
        SemanticsNode field = node(root(), SemanticsActions.INSTANCE.getSetText().getName() + " :");
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(query, List.of(), List.of()));
        show("EditableText=" + query); // the key sends the query the field shows
        field = node(root(), SemanticsActions.INSTANCE.getSetText().getName() + " :");
        field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
    }

    /** Lets the screen take in the server's answers (a spinner never idles: fixed turns) until text shows. */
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

    /** A user's tap on the first node that shows text (or has it as description). */
    private void tap(String text) {
        tap(root(), text);
    }

    private static void tap(SemanticsNode within, String text) {
        SemanticsNode node = node(within, "[" + text + "]");
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private SemanticsNode root() {
        View view = main.findViewById(R.id.navHostFragment);
        while (!(view instanceof ViewRootForTest)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The first node whose properties, as text, hold the given text. */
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
