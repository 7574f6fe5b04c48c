/*
 * Three checks of the liked-songs list. The first likes a station track through MiteZoViewModel,
 * waits for either callback, and then expects TracksLikedViewModel to load exactly that track. The
 * second builds a version-10 table by hand in a bare database, inserts the same song under two
 * track ids, runs one migration on it directly, and counts the rows left. The third hands the view
 * model two tracks whose titles overlap, sends a state update for one of them, and checks that
 * only the exact match changes.
 */
package tracks;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.analytics.ContentApi;
import app.content.StationBasic;
import app.content.TrackData;
import app.db.migrations.CacheDatabaseMigrations;
import app.mitezo.MiteZoViewModel;
import java.util.List;
import kotlin.Unit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A song the listener likes is listed among the liked songs. */
@RunWith(RobolectricTestRunner.class)
public class TracksLikedViewModelTest extends AppBackendTest {
    @Test
    public void likedSongIsListed() throws Exception {
        TestBackend.goOnline();
        ContentApi api = TestBackend.koin(ContentApi.class, null);
        api.getFollowList().blockingGet(); // the station list, stored first as at app start
        // Takes the first entry of station "102"'s details; the cast assumes that list holds
        // TrackData.
        TrackData song = (TrackData) ((List<?>) api.getStationDetails("102").blockingGet()).get(0);
        // A one-slot array lets both lambdas, which may only capture effectively final locals,
        // record whichever callback fires; success and error both end the wait.
        Object[] liked = {null};
        TestBackend.koin(MiteZoViewModel.class, null).likeTrack(RuntimeEnvironment.getApplication(), song,
                action -> { liked[0] = action; return Unit.INSTANCE; }, error -> { liked[0] = error; return Unit.INSTANCE; });
        // The wait ends on either callback and does not check which, so a failed like only shows
        // up in the list assertion below.
        TestBackend.await(() -> liked[0] != null);

        TracksLikedViewModel list = TestBackend.koin(TracksLikedViewModel.class, null);
        // Nothing here asks the view model to load, so it loads on its own once created; its state
        // is polled until it reaches Loaded.
        TestBackend.await(() -> list.getStateValue() instanceof TracksLikedAction.Loaded);
        assertEquals(List.of(song), ((TracksLikedAction.Loaded) list.getStateValue()).getData());
    }

    /** A song liked twice under two track ids (two airings) before the upgrade to version 11 stays liked, once. */
    @Test
    public void songLikedTwiceSurvivesTheUpgrade() {
        // No database name is given, so the database lives in memory; the callbacks are empty, so
        // the table created below is the only schema it has.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .callback(new SupportSQLiteOpenHelper.Callback(10) {
                    @Override public void onCreate(SupportSQLiteDatabase created) {}
                    @Override public void onUpgrade(SupportSQLiteDatabase upgraded, int from, int to) {}
                }).build()).getWritableDatabase();
        // The key is (trackId, userId), so the same song under two track ids is stored as two
        // separate rows.
        db.execSQL("CREATE TABLE likedTracksTable (trackId TEXT NOT NULL, userId TEXT NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, cover TEXT NOT NULL, "
                + "startTime TEXT NOT NULL, startTimeStamp INTEGER NOT NULL, likeDate INTEGER NOT NULL, stationId TEXT NOT NULL, PRIMARY KEY(trackId, userId))");
        for (String trackId : new String[] {"a", "b"}) {
            // The two rows are alike in all but trackId: same user, title, artist and station.
            db.execSQL("INSERT INTO likedTracksTable VALUES (?, 'listener', 'Hello', 'Adele', '', '08:00', 0, 1, '102')", new Object[] {trackId});
        }
        // Only the migration at index 9 is run, straight on this database, with no helper upgrade
        // around it.
        new CacheDatabaseMigrations().getMigrations()[9].migrate(db);
        try (Cursor rows = db.query("SELECT title FROM likedTracksTable")) {
            // A single row left means the two airings were merged into one liked song.
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void unlikingASongLeavesTheSongWhoseTitleEndsLikeIt() throws Exception {
        TracksLikedViewModel list = TestBackend.koin(TracksLikedViewModel.class, null);
        TestBackend.await(() -> list.getStateValue() instanceof TracksLikedAction.Loaded);
        StationBasic station = new StationBasic();
        TrackData lowTide = new TrackData("Low Tide", "Mira Holt", "08:02", 0, "", 0, station, ScreenState.Idle.instance);
        TrackData tide = new TrackData("Tide", "Mira Holt", "08:06", 0, "", 0, station, ScreenState.Idle.instance);
        // Both tracks start Idle; "Low Tide" ends in "Tide", so matching by suffix or substring
        // would also catch it.
        list.showTracks(List.of(lowTide, tide));
        // A new object, equal to tide in title, artist and time but Stopped: the view model must
        // find tide by those fields and change that list entry itself, leaving lowTide as it was.
        list.updateMiteZo(new TrackData("Tide", "Mira Holt", "08:06", 0, "", 0, station, ScreenState.Stopped.instance));
        assertEquals(ScreenState.Stopped.instance, tide.getLikeState());
        assertEquals(ScreenState.Idle.instance, lowTide.getLikeState());
    }
}
