package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.analytics.ContentApi;
import app.content.PodcastClipsData;
import app.content.state.PodcastViewModel;
import app.core.PodcastManager;
import app.db.migrations.CacheDatabaseMigrations;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.Unit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.auto.MediaService;
import net.selsadex.fm92.db.database.AppDatabase;
import net.selsadex.fm92.db.entity.PodcastViewedData;
import net.selsadex.fm92.db.entity.PodcastViewedXRef;
import net.selsadex.fm92.view.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Logged in: while an episode plays, two more are added to the queue; they keep their rows and
 * play next in turn, each leaving the queue as it starts; choosing the playing one again pauses it.
 * Where each listener stopped an episode is kept for that listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastQueueViewModelTest extends AppBackendTest {
    @Test
    public void queuedEpisodesPlayNextInTurn() throws Exception {
        MainActivity activity = signedInMain().get();
        PodcastQueueViewModel queue = new ViewModelProvider(activity).get(PodcastQueueViewModel.class);
        PodcastViewModel podcasts = TestBackend.koin(PodcastViewModel.class, null);
        QueuedClips clips = TestBackend.koin(QueuedClips.class, null);
        List<?> episodes = (List<?>) TestBackend.koin(ContentApi.class, null)
                .postBulkFollows(List.of("ep-garden-1", "ep-garden-2", "ep-garden-3")).blockingGet();
        queue.playItem(activity, (PodcastClipsData) episodes.get(0));
        TestBackend.await(() -> queue.getState() instanceof PodcastQueueViewModel.QueueState.Ready);
        for (Object episode : episodes.subList(1, 3)) { // one tap after the other has queued
            int before = queued(clips).size();
            podcasts.subscribePodcast(activity, (PodcastClipsData) episode, action -> Unit.INSTANCE, error -> Unit.INSTANCE);
            TestBackend.await(() -> queued(clips).size() > before);
        }
        assertEquals("ep-garden-1", queue.getCurrentItem().getOmnyId());
        assertEquals(2, queued(clips).size());

        for (String next : List.of("ep-garden-2", "ep-garden-3")) {
            for (int i = 0; i < 4 && !next.equals(queue.getCurrentItem().getOmnyId()); i++) {
                TestBackend.await(() -> next.equals(queue.getCurrentItem().getOmnyId()));
            }
            assertEquals(next, queue.getCurrentItem().getOmnyId());
            assertFalse(queued(clips).stream().anyMatch(clip -> clip.getOmnyId().equals(next)));
        }
        queue.playItem(activity, queue.getCurrentItem());
        TestBackend.await(() -> !queue.getPlayer().isPlaying());
        assertFalse(queue.getPlayer().isPlaying());
        queue.releasePlayer(activity);
    }

    /** An episode played to its end stops there; it does not start over. */
    @Test
    public void anEpisodePlayedToItsEndStops() throws Exception {
        ActivityController<MainActivity> main = signedInMain();
        PodcastQueueViewModel queue = new ViewModelProvider(main.get()).get(PodcastQueueViewModel.class);
        queue.playItem(main.get(), (PodcastClipsData) ((List<?>) TestBackend.koin(ContentApi.class, null)
                .postBulkFollows(List.of("ep-garden-1")).blockingGet()).get(0));
        TestBackend.await(() -> queue.getPlayer().isPlaying());
        for (int i = 0; i < 4 && queue.getPlayer().getPlayWhenReady(); i++) {
            TestBackend.await(() -> !queue.getPlayer().getPlayWhenReady());
        }
        assertFalse(queue.getPlayer().getPlayWhenReady());
        queue.releasePlayer(main.get());
        main.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Two listeners who stop one episode at different points each keep their own point. */
    @Test
    public void eachListenerKeepsTheirPointInAnEpisode() throws Exception {
        PodcastClipsData episode = (PodcastClipsData) ((List<?>) TestBackend.koin(ContentApi.class, null)
                .postBulkFollows(List.of("ep-garden-1")).blockingGet()).get(0);
        ViewedClips viewed = TestBackend.koin(ViewedClips.class, null);
        for (String listener : List.of("ana", "ben")) {
            TestBackend.logIn(listener);
            long point = listener.equals("ana") ? 30000 : 5000;
            episode.setLastPlayedTimeStamp(point);
            PodcastManager.INSTANCE.recordPodcastView(episode); // as the player does when it stops
            TestBackend.await(() -> pointOf(viewed, episode) == point);
        }
        TestBackend.logIn("ana");
        assertEquals(30000, pointOf(viewed, episode));
    }

    /** On a device whose database dates from version 1, two listeners' points in one episode are both kept. */
    @Test
    public void anUpgradedDatabaseKeepsEachListenersPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name("upgraded")
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override public void onCreate(SupportSQLiteDatabase created) {}
                    @Override public void onUpgrade(SupportSQLiteDatabase upgraded, int from, int to) {}
                }).build()).getWritableDatabase().close();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "upgraded")
                .addMigrations(new CacheDatabaseMigrations().getMigrations()).build();
        PodcastViewedData ana = CompletableFuture.supplyAsync(() -> { // off the main thread, as Room asks
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO podcastcliptable VALUES "
                    + "('ep-1', 'Pots and soil', '', '', '', '', 60, '1:00', 0, '')");
            db.podcastViewedDao().markViewed(new PodcastViewedXRef("ana", "EMPTY_SERIES", "ep-1", 1, 30000),
                    new PodcastViewedXRef("ben", "EMPTY_SERIES", "ep-1", 2, 5000)).blockingAwait();
            return db.podcastViewedDao().observeViewed("ep-1", "EMPTY_SERIES", "ana").blockingGet();
        }).join();
        db.close();
        assertEquals(30000, ana.getXRef().getPlaybackTimeStamp());
    }

    /** The main screen of a signed-in listener, its media browser service bound as the system binds it. */
    private static ActivityController<MainActivity> signedInMain() throws Exception {
        TestBackend.logIn("listener");
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                Robolectric.buildService(MediaService.class, bind).create().get().onBind(bind));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Where the signed-in listener stopped the episode, as the queue reads it before playing (-1: nowhere). */
    private static long pointOf(ViewedClips viewed, PodcastClipsData episode) {
        return CompletableFuture.supplyAsync(() -> {
            PodcastViewedData row = (PodcastViewedData) viewed.findViewedClip(episode.getOmnyId(), episode.getSeriesId()).blockingGet();
            return row == null ? -1 : row.getXRef().getPlaybackTimeStamp();
        }).join();
    }

    /** The signed-in user's queue rows, read off the main thread as Room asks. */
    private static List<PodcastClipsData> queued(QueuedClips clips) {
        return CompletableFuture.supplyAsync(clips::getQueuedClips).join();
    }
}
