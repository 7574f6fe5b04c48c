/*
 * Implements AppDatabase on Room: it hands out one lazily built DAO object per interface, and it
 * creates, drops and validates thirteen tables when Room opens the file. It also empties all of
 * those tables on request. Each DAO accessor pairs a volatile field with a lock on this instance,
 * so concurrent callers get the same object, built with this database as its constructor argument.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks run the schema SQL, check each
 * table against an expected TableInfo, turn on foreign keys and then call registered callbacks.
 * Every execSQL call in that delegate goes through the New Relic SQLiteInstrumentation wrapper
 * when the handle is a framework SQLiteDatabase, and straight to execSQL otherwise.
 */
package net.selsadex.fm92.db.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.InvalidationTracker;

import app.podcast.db.CacheWriter;
import app.podcast.db.LikedTrackCacheDao;
import app.podcast.db.LikedTrackDaoImpl;
import app.podcast.db.PlaylistCacheDao;
import app.podcast.db.PodcastChapterCacheWriter;
import app.podcast.db.PodcastClipDaoImpl;
import app.podcast.db.PodcastDownloadDao;
import dao.DownloadDaoImpl;
import dao.PodcastFollowCacheDao;
import dao.PodcastFollowCacheDaoImpl;
import app.podcast.db.PodcastQueueDao;
import app.podcast.db.PodcastQueueDaoImpl;
import app.podcast.db.PodcastSeriesDao;
import app.podcast.db.PodcastSeriesDaoImpl;
import app.podcast.db.PodcastViewedDao;
import app.podcast.db.PodcastViewedDao2;
import app.podcast.db.ScreenCacheDao;
import app.podcast.db.ScreenCacheDaoImpl;
import app.podcast.db.SearchHistoryDao;
import app.podcast.db.SearchHistoryDaoImpl;
import app.podcast.db.ShowAlarmDao;
import app.podcast.db.ShowAlarmDaoImpl;
import app.podcast.db.ShowFollowDao;
import app.podcast.db.ShowFollowDaoImpl;
import app.podcast.db.ShowFollowLoader;
import app.podcast.db.StationCacheDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once, under the lock on this instance, by its accessor
     * below. Volatile lets the unlocked null check in the accessor see a fully constructed object
     * published by another thread. This field holds the PodcastViewedDao2 built by
     * podcastViewedDao().
     */
    private volatile PodcastViewedDao podcastViewedDao;

    /**
     * Holds the PodcastQueueDaoImpl returned by podcastQueueDao(); the field name differs from the
     * accessor name, so trace it as queueDao.
     */
    private volatile PodcastQueueDao queueDao;

    /**
     * Holds the PodcastSeriesDaoImpl returned by podcastSeriesDao(), read and written through the
     * shorter name seriesDao.
     */
    private volatile PodcastSeriesDao seriesDao;

    /**
     * Declared as PlaylistCacheDao and filled with a PodcastClipDaoImpl by playlistCacheDao();
     * getRequiredTypeConverters pairs the same two types.
     */
    private volatile PlaylistCacheDao playlistCacheDao;

    /**
     * Filled with a DownloadDaoImpl, imported from the dao package rather than app.podcast.db, by
     * podcastDownloadDao().
     */
    private volatile PodcastDownloadDao podcastDownloadDao;

    /**
     * Declared as CacheWriter and filled with a PodcastChapterCacheWriter by cacheWriter().
     */
    private volatile CacheWriter cacheWriter;

    /**
     * Filled with a ShowAlarmDaoImpl by showAlarmDao() the first time that accessor runs.
     */
    private volatile ShowAlarmDao showAlarmDao;

    /**
     * Filled with a SearchHistoryDaoImpl by searchHistoryDao() the first time that accessor runs.
     */
    private volatile SearchHistoryDao searchHistoryDao;

    /**
     * Declared as ShowFollowLoader and filled with a StationCacheDaoImpl by showFollowLoader();
     * getRequiredTypeConverters pairs the same two types.
     */
    private volatile ShowFollowLoader showFollowLoader;

    /**
     * Filled with a ShowFollowDaoImpl by showFollowDao(); kept apart from showFollowLoader, which
     * holds a different implementation.
     */
    private volatile ShowFollowDao showFollowDao;

    /**
     * Filled with a PodcastFollowCacheDaoImpl by podcastFollowCacheDao(); the interface and its
     * implementation both come from the dao package.
     */
    private volatile PodcastFollowCacheDao podcastFollowCacheDao;

    /**
     * Declared as LikedTrackCacheDao and filled with a LikedTrackDaoImpl by likedTrackCacheDao().
     */
    private volatile LikedTrackCacheDao likedTrackCacheDao;

    /**
     * Filled with a ScreenCacheDaoImpl by screenCacheDao() the first time that accessor runs.
     */
    private volatile ScreenCacheDao screenCacheDao;

    /**
     * Returns the single PodcastFollowCacheDaoImpl for this database, building it on the first
     * call with double-checked locking. The unlocked read serves every later call without taking
     * the lock, and the locked re-check stops two threads that both saw null from each
     * constructing an object.
     */
    @Override
    public PodcastFollowCacheDao podcastFollowCacheDao() {
        // Fast path: once set, the field is never reset to null anywhere in this class, so
        // returning it needs no lock.
        if (podcastFollowCacheDao != null) {
            return podcastFollowCacheDao;
        } else {
            synchronized(this) {
                // Re-check under the lock, because another thread may have set the field between
                // the unlocked check above and entering synchronized.
                if(podcastFollowCacheDao == null) {
                    podcastFollowCacheDao = new PodcastFollowCacheDaoImpl(this);
                }
                // Returning inside the block reads the field after either this thread's write or
                // the winning thread's write, so the result is never null.
                return podcastFollowCacheDao;
            }
        }
    }

    /**
     * Same lazy pattern for ShowFollowDao. The lock is the database instance itself and is shared
     * with every other accessor, so first calls to different accessors briefly wait on each other.
     */
    @Override
    public ShowFollowDao showFollowDao() {
        if (showFollowDao != null) {
            return showFollowDao;
        } else {
            synchronized(this) {
                // Without this second null test, two threads that passed the outer check together
                // would each create an implementation, and the later write would replace the
                // object the earlier caller already holds.
                if(showFollowDao == null) {
                    showFollowDao = new ShowFollowDaoImpl(this);
                }
                return showFollowDao;
            }
        }
    }

    /**
     * Builds, at most once per database instance, the LikedTrackDaoImpl that serves the
     * LikedTrackCacheDao interface.
     */
    @Override
    public LikedTrackCacheDao likedTrackCacheDao() {
        if (likedTrackCacheDao != null) {
            return likedTrackCacheDao;
        } else {
            synchronized(this) {
                // Only the first thread to reach this line under the lock constructs the object;
                // every later caller skips straight to the return.
                if(likedTrackCacheDao == null) {
                    likedTrackCacheDao = new LikedTrackDaoImpl(this);
                }
                return likedTrackCacheDao;
            }
        }
    }

    /**
     * Builds the StationCacheDaoImpl returned for ShowFollowLoader on the first call; every later
     * call returns that same object.
     */
    @Override
    public ShowFollowLoader showFollowLoader() {
        if (showFollowLoader != null) {
            return showFollowLoader;
        } else {
            synchronized(this) {
                // The constructor receives this database, so the object it builds stays tied to
                // this instance for its whole life.
                if(showFollowLoader == null) {
                    showFollowLoader = new StationCacheDaoImpl(this);
                }
                return showFollowLoader;
            }
        }
    }

    /**
     * Builds one PodcastChapterCacheWriter to serve CacheWriter, using the same volatile-plus-lock
     * steps as the accessors above.
     */
    @Override
    public CacheWriter cacheWriter() {
        if (cacheWriter != null) {
            return cacheWriter;
        } else {
            synchronized(this) {
                if(cacheWriter == null) {
                    cacheWriter = new PodcastChapterCacheWriter(this);
                }
                return cacheWriter;
            }
        }
    }

    /**
     * Builds one PodcastClipDaoImpl to serve PlaylistCacheDao, using the same volatile-plus-lock
     * steps.
     */
    @Override
    public PlaylistCacheDao playlistCacheDao() {
        if (playlistCacheDao != null) {
            return playlistCacheDao;
        } else {
            synchronized(this) {
                if(playlistCacheDao == null) {
                    playlistCacheDao = new PodcastClipDaoImpl(this);
                }
                return playlistCacheDao;
            }
        }
    }

    /**
     * Builds one DownloadDaoImpl to serve PodcastDownloadDao, using the same volatile-plus-lock
     * steps.
     */
    @Override
    public PodcastDownloadDao podcastDownloadDao() {
        if (podcastDownloadDao != null) {
            return podcastDownloadDao;
        } else {
            synchronized(this) {
                if(podcastDownloadDao == null) {
                    podcastDownloadDao = new DownloadDaoImpl(this);
                }
                return podcastDownloadDao;
            }
        }
    }

    /**
     * Builds one PodcastQueueDaoImpl, kept in the field queueDao rather than a field named after
     * the accessor.
     */
    @Override
    public PodcastQueueDao podcastQueueDao() {
        if (queueDao != null) {
            return queueDao;
        } else {
            synchronized(this) {
                if(queueDao == null) {
                    queueDao = new PodcastQueueDaoImpl(this);
                }
                return queueDao;
            }
        }
    }

    /**
     * Builds one ScreenCacheDaoImpl to serve ScreenCacheDao, using the same volatile-plus-lock
     * steps.
     */
    @Override
    public ScreenCacheDao screenCacheDao() {
        if (screenCacheDao != null) {
            return screenCacheDao;
        } else {
            synchronized(this) {
                if(screenCacheDao == null) {
                    screenCacheDao = new ScreenCacheDaoImpl(this);
                }
                return screenCacheDao;
            }
        }
    }

    /**
     * Builds one SearchHistoryDaoImpl to serve SearchHistoryDao, using the same volatile-plus-lock
     * steps.
     */
    @Override
    public SearchHistoryDao searchHistoryDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized(this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return searchHistoryDao;
            }
        }
    }

    /**
     * Builds one PodcastSeriesDaoImpl, kept in the field seriesDao.
     */
    @Override
    public PodcastSeriesDao podcastSeriesDao() {
        if (seriesDao != null) {
            return seriesDao;
        } else {
            synchronized(this) {
                if(seriesDao == null) {
                    seriesDao = new PodcastSeriesDaoImpl(this);
                }
                return seriesDao;
            }
        }
    }

    /**
     * Builds one ShowAlarmDaoImpl to serve ShowAlarmDao, using the same volatile-plus-lock steps.
     */
    @Override
    public ShowAlarmDao showAlarmDao() {
        if (showAlarmDao != null) {
            return showAlarmDao;
        } else {
            synchronized(this) {
                if(showAlarmDao == null) {
                    showAlarmDao = new ShowAlarmDaoImpl(this);
                }
                return showAlarmDao;
            }
        }
    }

    /**
     * Builds one PodcastViewedDao2 to serve PodcastViewedDao, using the same volatile-plus-lock
     * steps.
     */
    @Override
    public PodcastViewedDao podcastViewedDao() {
        if (podcastViewedDao != null) {
            return podcastViewedDao;
        } else {
            synchronized(this) {
                if(podcastViewedDao == null) {
                    podcastViewedDao = new PodcastViewedDao2(this);
                }
                return podcastViewedDao;
            }
        }
    }

    /**
     * Builds the tracker Room uses to tell observers which tables were written. It is given all
     * thirteen table names, the same set that createAllTables creates and clearAllTables empties,
     * so observers can be notified about any of them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker maps no table onto another and resolves no view
        // names; it watches exactly the tables listed below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Each name here must be a table that createAllTables creates; a table added to the schema
        // but not listed here would not be tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "podcastseriestable","podcastcliptable","podcastqueuetable","podcastdownloadtable","podcastviewedtable","podcastchapterstable","showAlarmsTable","searchhistorytable","stationsTable","followedShowsTable","podcastFollowCacheTable","likedTracksTable","screensTable");
    }

    /**
     * Empties every table in one transaction, children before the series and clip tables they
     * reference.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the deletes, checkpoint and VACUUM below can take a long time.
        super.assertNotMainThread();
        // The writable handle is fetched before the transaction starts, so the finally block can
        // still use it for the checkpoint and VACUUM when a DELETE throws.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction makes the clear all-or-nothing: if any DELETE fails,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            // With foreign keys on (see onOpen), deleting stationsTable before followedShowsTable
            // and likedTracksTable would fail while their rows still point at stations, so
            // stations come after those two tables in this array.
            for (String table : new String[]{"podcastqueuetable", "podcastdownloadtable", "podcastviewedtable", "podcastchapterstable", "podcastseriestable", "podcastcliptable", "showAlarmsTable", "searchhistorytable", "followedShowsTable", "likedTracksTable", "stationsTable", "podcastFollowCacheTable", "screensTable"}) {
                // Backticks quote each name. The names come only from the fixed array above, never
                // from a caller.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Reached only after every DELETE has succeeded; when it is skipped, endTransaction
            // rolls the work back instead of committing it.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction this method opened is
            // always closed before the maintenance steps below.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages back into the main file. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so this step is skipped when the caller
            // had an outer transaction that endTransaction left open.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file so the pages freed by the deletes are released and the
                // file shrinks.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SupportSQLiteOpenHelper that opens the file. A RoomOpenHelper wraps the delegate
     * below and is installed as the helper's callback, so Room's create, open, migrate and
     * validation steps call back into these methods.
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // 11 is the schema version given to RoomOpenHelper.Delegate. The two strings that close
        // this constructor call are the identity hash and the legacy hash that RoomOpenHelper
        // compares with the value stored in room_master_table.
        final androidx.room.RoomOpenHelper _openHelperDelegate = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(11) {
            // Runs for a new file. It creates the thirteen tables and then room_master_table, with
            // each parent table created before the tables whose foreign keys reference it.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Framework SQLiteDatabase handles go through New Relic's instrumented execSQL
                final boolean isSqLiteDb = (Object) _db instanceof SQLiteDatabase;
                // The (Object) cast above is needed for instanceof to compile, because
                // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase.
                // The test result is computed once and reused for all fifteen statements in this
                // method.
                if (!isSqLiteDb) {
                    // IF NOT EXISTS keeps the statement harmless when the table is already
                    // present. s_seriesId is the sole key and every column is NOT NULL, matching
                    // the TableInfo built in onValidateSchema.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastseriestable` (`s_seriesId` TEXT NOT NULL, `s_name` TEXT NOT NULL, `s_description` TEXT NOT NULL, `s_artist` TEXT NOT NULL, `s_imageUrl` TEXT NOT NULL, `s_shareUrl` TEXT NOT NULL, PRIMARY KEY(`s_seriesId`))");
                } else {
                    // Same SQL text as the plain branch. A change to one string must be copied to
                    // the other, or the two kinds of handle would build different schemas.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastseriestable` (`s_seriesId` TEXT NOT NULL, `s_name` TEXT NOT NULL, `s_description` TEXT NOT NULL, `s_artist` TEXT NOT NULL, `s_imageUrl` TEXT NOT NULL, `s_shareUrl` TEXT NOT NULL, PRIMARY KEY(`s_seriesId`))");
                }
                if (!isSqLiteDb) {
                    // Clips are keyed by c_omnyId, the column that the queue, download, viewed and
                    // chapter tables reference.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastcliptable` (`c_omnyId` TEXT NOT NULL, `c_name` TEXT NOT NULL, `c_description` TEXT NOT NULL, `c_imageUrl` TEXT NOT NULL, `c_audioUrl` TEXT NOT NULL, `c_shareUrl` TEXT NOT NULL, `c_duration` INTEGER NOT NULL, `c_durationText` TEXT NOT NULL, `c_publishedDateUtc` INTEGER NOT NULL, `c_publishedText` TEXT NOT NULL, PRIMARY KEY(`c_omnyId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastcliptable` (`c_omnyId` TEXT NOT NULL, `c_name` TEXT NOT NULL, `c_description` TEXT NOT NULL, `c_imageUrl` TEXT NOT NULL, `c_audioUrl` TEXT NOT NULL, `c_shareUrl` TEXT NOT NULL, `c_duration` INTEGER NOT NULL, `c_durationText` TEXT NOT NULL, `c_publishedDateUtc` INTEGER NOT NULL, `c_publishedText` TEXT NOT NULL, PRIMARY KEY(`c_omnyId`))");
                }
                if (!isSqLiteDb) {
                    // AUTOINCREMENT on q_id keeps ids of deleted rows from being handed out again.
                    // Once foreign keys are on, q_seriesId and q_clipId must match existing series
                    // and clip keys.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastqueuetable` (`q_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `q_userId` TEXT NOT NULL, `q_seriesId` TEXT NOT NULL, `q_clipId` TEXT NOT NULL, FOREIGN KEY(`q_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`q_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastqueuetable` (`q_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `q_userId` TEXT NOT NULL, `q_seriesId` TEXT NOT NULL, `q_clipId` TEXT NOT NULL, FOREIGN KEY(`q_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`q_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // Each row has its own d_id plus links to a series and a clip; besides the id,
                    // d_status is the only INTEGER column.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastdownloadtable` (`d_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `d_userId` TEXT NOT NULL, `d_seriesId` TEXT NOT NULL, `d_clipId` TEXT NOT NULL, `d_downloadId` TEXT NOT NULL, `d_downloadDate` TEXT NOT NULL, `d_filePath` TEXT NOT NULL, `d_version` TEXT NOT NULL, `d_status` INTEGER NOT NULL, FOREIGN KEY(`d_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`d_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastdownloadtable` (`d_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `d_userId` TEXT NOT NULL, `d_seriesId` TEXT NOT NULL, `d_clipId` TEXT NOT NULL, `d_downloadId` TEXT NOT NULL, `d_downloadDate` TEXT NOT NULL, `d_filePath` TEXT NOT NULL, `d_version` TEXT NOT NULL, `d_status` INTEGER NOT NULL, FOREIGN KEY(`d_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`d_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // The composite key on user, series and clip makes a second insert for the
                    // same three ids conflict instead of adding a row.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastviewedtable` (`v_userId` TEXT NOT NULL, `v_seriesId` TEXT NOT NULL, `v_clipId` TEXT NOT NULL, `v_timeStamp` INTEGER NOT NULL, `v_playbackTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`v_userId`, `v_seriesId`, `v_clipId`), FOREIGN KEY(`v_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`v_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastviewedtable` (`v_userId` TEXT NOT NULL, `v_seriesId` TEXT NOT NULL, `v_clipId` TEXT NOT NULL, `v_timeStamp` INTEGER NOT NULL, `v_playbackTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`v_userId`, `v_seriesId`, `v_clipId`), FOREIGN KEY(`v_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`v_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // Keyed by clip and timestamp, so one clip can have many chapters but only one
                    // chapter at a given timestamp.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastchapterstable` (`ch_clipId` TEXT NOT NULL, `ch_chapterName` TEXT NOT NULL, `ch_chapterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`ch_clipId`, `ch_chapterTimestamp`), FOREIGN KEY(`ch_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastchapterstable` (`ch_clipId` TEXT NOT NULL, `ch_chapterName` TEXT NOT NULL, `ch_chapterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`ch_clipId`, `ch_chapterTimestamp`), FOREIGN KEY(`ch_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // No foreign keys. The three-column key lets one user keep several rows for a
                    // show as long as their timestamps differ.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `showAlarmsTable` (`userId` TEXT NOT NULL, `showId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`, `showId`, `timestamp`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `showAlarmsTable` (`userId` TEXT NOT NULL, `showId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`, `showId`, `timestamp`))");
                }
                if (!isSqLiteDb) {
                    // Keyed by keyword and category together, so the same keyword can be stored
                    // once for each category.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `searchhistorytable` (`sh_keyword` TEXT NOT NULL, `sh_category` INTEGER NOT NULL, PRIMARY KEY(`sh_keyword`, `sh_category`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `searchhistorytable` (`sh_keyword` TEXT NOT NULL, `sh_category` INTEGER NOT NULL, PRIMARY KEY(`sh_keyword`, `sh_category`))");
                }
                if (!isSqLiteDb) {
                    // Created before followedShowsTable and likedTracksTable, which both reference
                    // stationId.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `stationsTable` (`stationId` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `frequency` TEXT NOT NULL, `color` TEXT NOT NULL, `logo_main` TEXT NOT NULL, `logo_darkBg` TEXT NOT NULL, `logo_whiteBg` TEXT NOT NULL, `icon_darkMode` TEXT NOT NULL, `icon_lightMode` TEXT NOT NULL, PRIMARY KEY(`stationId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `stationsTable` (`stationId` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `frequency` TEXT NOT NULL, `color` TEXT NOT NULL, `logo_main` TEXT NOT NULL, `logo_darkBg` TEXT NOT NULL, `logo_whiteBg` TEXT NOT NULL, `icon_darkMode` TEXT NOT NULL, `icon_lightMode` TEXT NOT NULL, PRIMARY KEY(`stationId`))");
                }
                if (!isSqLiteDb) {
                    // Key order is showId then userId, which onValidateSchema mirrors with key
                    // positions 1 and 2.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `followedShowsTable` (`showId` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `stationId` TEXT NOT NULL, PRIMARY KEY(`showId`, `userId`), FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `followedShowsTable` (`showId` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `stationId` TEXT NOT NULL, PRIMARY KEY(`showId`, `userId`), FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // No foreign keys. The key is series then user, and p_followDate is stored as
                    // INTEGER.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `podcastFollowCacheTable` (`p_seriesId` TEXT NOT NULL, `p_userId` TEXT NOT NULL, `p_name` TEXT NOT NULL, `p_description` TEXT NOT NULL, `p_imageUrl` TEXT NOT NULL, `p_image2x1Url` TEXT NOT NULL, `p_omnyId` TEXT NOT NULL, `p_shareUrl` TEXT NOT NULL, `p_followDate` INTEGER NOT NULL, PRIMARY KEY(`p_seriesId`, `p_userId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `podcastFollowCacheTable` (`p_seriesId` TEXT NOT NULL, `p_userId` TEXT NOT NULL, `p_name` TEXT NOT NULL, `p_description` TEXT NOT NULL, `p_imageUrl` TEXT NOT NULL, `p_image2x1Url` TEXT NOT NULL, `p_omnyId` TEXT NOT NULL, `p_shareUrl` TEXT NOT NULL, `p_followDate` INTEGER NOT NULL, PRIMARY KEY(`p_seriesId`, `p_userId`))");
                }
                if (!isSqLiteDb) {
                    // The key lists title, artist and userId in that order, so onValidateSchema
                    // gives userId position 3 even though it is declared first.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `likedTracksTable` (`userId` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `cover` TEXT NOT NULL, `likeDate` INTEGER NOT NULL, `stationId` TEXT NOT NULL, PRIMARY KEY(`title`, `artist`, `userId`), FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `likedTracksTable` (`userId` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `cover` TEXT NOT NULL, `likeDate` INTEGER NOT NULL, `stationId` TEXT NOT NULL, PRIMARY KEY(`title`, `artist`, `userId`), FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                }
                if (!isSqLiteDb) {
                    // Keyed by user and name, so each pair holds a single TEXT response.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `screensTable` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`userId`, `name`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `screensTable` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`userId`, `name`))");
                }
                if (!isSqLiteDb) {
                    // room_master_table holds the identity hash that RoomOpenHelper checks on
                    // later opens.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!isSqLiteDb) {
                    // INSERT OR REPLACE keeps one row for this id, so running creation again
                    // overwrites the stored string instead of failing on the primary key. The
                    // literal must stay equal to the first string passed to the RoomOpenHelper constructor
                    // below.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e93a45f99c3b8bf13c39fa75bdc0f17f')");
                } else {
                    // Instrumented twin of the insert above; its literal must stay in step with
                    // both the plain branch and the constructor argument.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e93a45f99c3b8bf13c39fa75bdc0f17f')");
                }
            }

            // Runs for a destructive migration. It drops the thirteen schema tables and then
            // notifies each registered callback; room_master_table is not in this list.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final boolean isSqLiteDb = (Object) _db instanceof SQLiteDatabase;
                if (!isSqLiteDb) {
                    // IF EXISTS lets the drop run on a file that lacks some of these tables.
                    _db.execSQL("DROP TABLE IF EXISTS `podcastseriestable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastseriestable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastcliptable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastcliptable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastqueuetable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastqueuetable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastdownloadtable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastdownloadtable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastviewedtable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastviewedtable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastchapterstable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastchapterstable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `showAlarmsTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `showAlarmsTable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `searchhistorytable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `searchhistorytable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `stationsTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `stationsTable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `followedShowsTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `followedShowsTable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `podcastFollowCacheTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `podcastFollowCacheTable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `likedTracksTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `likedTracksTable`");
                }
                if (!isSqLiteDb) {
                    _db.execSQL("DROP TABLE IF EXISTS `screensTable`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `screensTable`");
                }
                // mCallbacks comes from the base RoomDatabase and may be null, so the check skips
                // notification in that case. The callbacks run after the drops and see the schema
                // without these tables.
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // The size is read once and the list is walked by index, so callbacks run in
                    // list order.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs no SQL of its own; it only passes the new handle to each registered callback.
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                // Same null guard and list-order loop as in dropAllTables.
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Stored first, so the base class holds this handle before the tracker and the
                // callbacks use it.
                AppDatabase_Impl.this.mDatabase = _db;
                final boolean isSqLiteDb = (Object) _db instanceof SQLiteDatabase;
                if (!isSqLiteDb) {
                    // SQLite leaves foreign keys off on each connection unless they are enabled.
                    // Without this, the REFERENCES clauses above would not be enforced, and the
                    // delete order in clearAllTables would not matter.
                    _db.execSQL("PRAGMA foreign_keys = ON");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
                }
                // Initialised after foreign keys are on and before the callbacks run.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                // Runs last, so user callbacks see foreign keys enabled and the tracker
                // initialised.
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Does no work after migrations.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            // Before migrations run, removes any FTS sync triggers so they do not interfere with
            // migration SQL.
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table in the open file with the description this code expects, in the
            // same order createAllTables uses, and stops at the first difference. Example: if a
            // file's podcastcliptable lacks c_publishedText, the clip check returns false with
            // both descriptions, and podcastqueuetable onward are never read.
            @Override
            public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Capacity equals the column count, six here. The Column arguments are the name,
                // type affinity, NOT NULL flag, primary-key position (0 for columns outside the
                // key), default value and one more flag.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastSeriesTable = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsPodcastSeriesTable.put("s_seriesId", new androidx.room.util.TableInfo.Column("s_seriesId", "TEXT", true, 1, null, 1));
                _columnsPodcastSeriesTable.put("s_name", new androidx.room.util.TableInfo.Column("s_name", "TEXT", true, 0, null, 1));
                _columnsPodcastSeriesTable.put("s_description", new androidx.room.util.TableInfo.Column("s_description", "TEXT", true, 0, null, 1));
                _columnsPodcastSeriesTable.put("s_artist", new androidx.room.util.TableInfo.Column("s_artist", "TEXT", true, 0, null, 1));
                _columnsPodcastSeriesTable.put("s_imageUrl", new androidx.room.util.TableInfo.Column("s_imageUrl", "TEXT", true, 0, null, 1));
                _columnsPodcastSeriesTable.put("s_shareUrl", new androidx.room.util.TableInfo.Column("s_shareUrl", "TEXT", true, 0, null, 1));
                // Series has no foreign keys and no indices, so both sets are empty and must also
                // read back empty from the file.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastSeriesTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesPodcastSeriesTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastSeriesTable = new androidx.room.util.TableInfo("podcastseriestable", _columnsPodcastSeriesTable, _foreignKeysPodcastSeriesTable, _indicesPodcastSeriesTable);
                // TableInfo.read reads the named table from the open handle, and that result is compared
                // by equals against the description built above.
                final androidx.room.util.TableInfo _existingPodcastSeriesTable = androidx.room.util.TableInfo.read(_db, "podcastseriestable");
                // TableInfo equality covers columns, foreign keys and indices. Any difference
                // returns false at once, with a message that names the table and its entity class
                // and prints Expected and Found.
                if (!_infoPodcastSeriesTable.equals(_existingPodcastSeriesTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastseriestable(net.selsadex.fm92.db.entity.PodcastSeriesData).\n"
                            + " Expected:\n" + _infoPodcastSeriesTable + "\n"
                            + " Found:\n" + _existingPodcastSeriesTable);
                }
                // Ten columns; only c_omnyId has a nonzero key position.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastClipTable = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
                _columnsPodcastClipTable.put("c_omnyId", new androidx.room.util.TableInfo.Column("c_omnyId", "TEXT", true, 1, null, 1));
                _columnsPodcastClipTable.put("c_name", new androidx.room.util.TableInfo.Column("c_name", "TEXT", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_description", new androidx.room.util.TableInfo.Column("c_description", "TEXT", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_imageUrl", new androidx.room.util.TableInfo.Column("c_imageUrl", "TEXT", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_audioUrl", new androidx.room.util.TableInfo.Column("c_audioUrl", "TEXT", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_shareUrl", new androidx.room.util.TableInfo.Column("c_shareUrl", "TEXT", true, 0, null, 1));
                // c_duration and c_publishedDateUtc are the INTEGER columns here; changing either
                // to TEXT in the SQL would fail this check.
                _columnsPodcastClipTable.put("c_duration", new androidx.room.util.TableInfo.Column("c_duration", "INTEGER", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_durationText", new androidx.room.util.TableInfo.Column("c_durationText", "TEXT", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_publishedDateUtc", new androidx.room.util.TableInfo.Column("c_publishedDateUtc", "INTEGER", true, 0, null, 1));
                _columnsPodcastClipTable.put("c_publishedText", new androidx.room.util.TableInfo.Column("c_publishedText", "TEXT", true, 0, null, 1));
                // Clips are a parent table with no foreign keys of their own.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastClipTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesPodcastClipTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastClipTable = new androidx.room.util.TableInfo("podcastcliptable", _columnsPodcastClipTable, _foreignKeysPodcastClipTable, _indicesPodcastClipTable);
                final androidx.room.util.TableInfo _existingPodcastClipTable = androidx.room.util.TableInfo.read(_db, "podcastcliptable");
                if (!_infoPodcastClipTable.equals(_existingPodcastClipTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastcliptable(net.selsadex.fm92.db.entity.PodcastClipData).\n"
                            + " Expected:\n" + _infoPodcastClipTable + "\n"
                            + " Found:\n" + _existingPodcastClipTable);
                }
                // Four columns; q_id is the whole key at position 1, and the other three columns
                // have position 0.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastQueueTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsPodcastQueueTable.put("q_id", new androidx.room.util.TableInfo.Column("q_id", "INTEGER", true, 1, null, 1));
                _columnsPodcastQueueTable.put("q_userId", new androidx.room.util.TableInfo.Column("q_userId", "TEXT", true, 0, null, 1));
                _columnsPodcastQueueTable.put("q_seriesId", new androidx.room.util.TableInfo.Column("q_seriesId", "TEXT", true, 0, null, 1));
                _columnsPodcastQueueTable.put("q_clipId", new androidx.room.util.TableInfo.Column("q_clipId", "TEXT", true, 0, null, 1));
                // Two foreign keys, to series and to clips, each with NO ACTION on update and
                // delete, matching the REFERENCES clauses in createAllTables.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastQueueTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
                _foreignKeysPodcastQueueTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastseriestable", "NO ACTION", "NO ACTION", Arrays.asList("q_seriesId"), Arrays.asList("s_seriesId")));
                _foreignKeysPodcastQueueTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastcliptable", "NO ACTION", "NO ACTION", Arrays.asList("q_clipId"), Arrays.asList("c_omnyId")));
                final HashSet _indicesPodcastQueueTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastQueueTable = new androidx.room.util.TableInfo("podcastqueuetable", _columnsPodcastQueueTable, _foreignKeysPodcastQueueTable, _indicesPodcastQueueTable);
                // Read from the file on each validation, so it reflects whatever schema is
                // actually on disk.
                final androidx.room.util.TableInfo _existingPodcastQueueTable = androidx.room.util.TableInfo.read(_db, "podcastqueuetable");
                if (!_infoPodcastQueueTable.equals(_existingPodcastQueueTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastqueuetable(net.selsadex.fm92.db.entity.PodcastQueueXRef).\n"
                            + " Expected:\n" + _infoPodcastQueueTable + "\n"
                            + " Found:\n" + _existingPodcastQueueTable);
                }
                // Nine columns; d_id alone is the key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastDownloadTable = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                _columnsPodcastDownloadTable.put("d_id", new androidx.room.util.TableInfo.Column("d_id", "INTEGER", true, 1, null, 1));
                _columnsPodcastDownloadTable.put("d_userId", new androidx.room.util.TableInfo.Column("d_userId", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_seriesId", new androidx.room.util.TableInfo.Column("d_seriesId", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_clipId", new androidx.room.util.TableInfo.Column("d_clipId", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_downloadId", new androidx.room.util.TableInfo.Column("d_downloadId", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_downloadDate", new androidx.room.util.TableInfo.Column("d_downloadDate", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_filePath", new androidx.room.util.TableInfo.Column("d_filePath", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_version", new androidx.room.util.TableInfo.Column("d_version", "TEXT", true, 0, null, 1));
                _columnsPodcastDownloadTable.put("d_status", new androidx.room.util.TableInfo.Column("d_status", "INTEGER", true, 0, null, 1));
                // Same two foreign keys as the queue table, keyed here on d_seriesId and d_clipId.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastDownloadTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
                _foreignKeysPodcastDownloadTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastseriestable", "NO ACTION", "NO ACTION", Arrays.asList("d_seriesId"), Arrays.asList("s_seriesId")));
                _foreignKeysPodcastDownloadTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastcliptable", "NO ACTION", "NO ACTION", Arrays.asList("d_clipId"), Arrays.asList("c_omnyId")));
                final HashSet _indicesPodcastDownloadTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastDownloadTable = new androidx.room.util.TableInfo("podcastdownloadtable", _columnsPodcastDownloadTable, _foreignKeysPodcastDownloadTable, _indicesPodcastDownloadTable);
                final androidx.room.util.TableInfo _existingPodcastDownloadTable = androidx.room.util.TableInfo.read(_db, "podcastdownloadtable");
                if (!_infoPodcastDownloadTable.equals(_existingPodcastDownloadTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastdownloadtable(net.selsadex.fm92.db.entity.PodcastDownloadXRef).\n"
                            + " Expected:\n" + _infoPodcastDownloadTable + "\n"
                            + " Found:\n" + _existingPodcastDownloadTable);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastViewedTable = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsPodcastViewedTable.put("v_userId", new androidx.room.util.TableInfo.Column("v_userId", "TEXT", true, 1, null, 1));
                // v_userId is key position 1, v_seriesId 2 and v_clipId 3, following this table's
                // PRIMARY KEY clause.
                _columnsPodcastViewedTable.put("v_seriesId", new androidx.room.util.TableInfo.Column("v_seriesId", "TEXT", true, 2, null, 1));
                _columnsPodcastViewedTable.put("v_clipId", new androidx.room.util.TableInfo.Column("v_clipId", "TEXT", true, 3, null, 1));
                _columnsPodcastViewedTable.put("v_timeStamp", new androidx.room.util.TableInfo.Column("v_timeStamp", "INTEGER", true, 0, null, 1));
                _columnsPodcastViewedTable.put("v_playbackTimeStamp", new androidx.room.util.TableInfo.Column("v_playbackTimeStamp", "INTEGER", true, 0, null, 1));
                // The viewed table links to both parents, like the queue and download tables.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastViewedTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
                _foreignKeysPodcastViewedTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastseriestable", "NO ACTION", "NO ACTION", Arrays.asList("v_seriesId"), Arrays.asList("s_seriesId")));
                _foreignKeysPodcastViewedTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastcliptable", "NO ACTION", "NO ACTION", Arrays.asList("v_clipId"), Arrays.asList("c_omnyId")));
                final HashSet _indicesPodcastViewedTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastViewedTable = new androidx.room.util.TableInfo("podcastviewedtable", _columnsPodcastViewedTable, _foreignKeysPodcastViewedTable, _indicesPodcastViewedTable);
                final androidx.room.util.TableInfo _existingPodcastViewedTable = androidx.room.util.TableInfo.read(_db, "podcastviewedtable");
                if (!_infoPodcastViewedTable.equals(_existingPodcastViewedTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastviewedtable(net.selsadex.fm92.db.entity.PodcastViewedXRef).\n"
                            + " Expected:\n" + _infoPodcastViewedTable + "\n"
                            + " Found:\n" + _existingPodcastViewedTable);
                }
                // Three columns; ch_chapterName stays outside the key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastChaptersTable = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsPodcastChaptersTable.put("ch_clipId", new androidx.room.util.TableInfo.Column("ch_clipId", "TEXT", true, 1, null, 1));
                _columnsPodcastChaptersTable.put("ch_chapterName", new androidx.room.util.TableInfo.Column("ch_chapterName", "TEXT", true, 0, null, 1));
                // ch_chapterTimestamp has key position 2 although it is the third column, because
                // the PRIMARY KEY clause lists ch_clipId then ch_chapterTimestamp.
                _columnsPodcastChaptersTable.put("ch_chapterTimestamp", new androidx.room.util.TableInfo.Column("ch_chapterTimestamp", "INTEGER", true, 2, null, 1));
                // Only one foreign key, to clips; chapters do not reference the series table.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastChaptersTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
                _foreignKeysPodcastChaptersTable.add(new androidx.room.util.TableInfo.ForeignKey("podcastcliptable", "NO ACTION", "NO ACTION", Arrays.asList("ch_clipId"), Arrays.asList("c_omnyId")));
                final HashSet _indicesPodcastChaptersTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastChaptersTable = new androidx.room.util.TableInfo("podcastchapterstable", _columnsPodcastChaptersTable, _foreignKeysPodcastChaptersTable, _indicesPodcastChaptersTable);
                final androidx.room.util.TableInfo _existingPodcastChaptersTable = androidx.room.util.TableInfo.read(_db, "podcastchapterstable");
                if (!_infoPodcastChaptersTable.equals(_existingPodcastChaptersTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastchapterstable(net.selsadex.fm92.db.entity.PodcastClipChapterData).\n"
                            + " Expected:\n" + _infoPodcastChaptersTable + "\n"
                            + " Found:\n" + _existingPodcastChaptersTable);
                }
                // All three alarm columns are in the key, at positions 1 to 3 in column order.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShowAlarmsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsShowAlarmsTable.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                _columnsShowAlarmsTable.put("showId", new androidx.room.util.TableInfo.Column("showId", "TEXT", true, 2, null, 1));
                _columnsShowAlarmsTable.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 3, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShowAlarmsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesShowAlarmsTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoShowAlarmsTable = new androidx.room.util.TableInfo("showAlarmsTable", _columnsShowAlarmsTable, _foreignKeysShowAlarmsTable, _indicesShowAlarmsTable);
                final androidx.room.util.TableInfo _existingShowAlarmsTable = androidx.room.util.TableInfo.read(_db, "showAlarmsTable");
                if (!_infoShowAlarmsTable.equals(_existingShowAlarmsTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "showAlarmsTable(net.selsadex.fm92.db.entity.ShowAlarmData).\n"
                            + " Expected:\n" + _infoShowAlarmsTable + "\n"
                            + " Found:\n" + _existingShowAlarmsTable);
                }
                // Both columns form the key, with sh_category at position 2.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsSearchHistoryTable.put("sh_keyword", new androidx.room.util.TableInfo.Column("sh_keyword", "TEXT", true, 1, null, 1));
                _columnsSearchHistoryTable.put("sh_category", new androidx.room.util.TableInfo.Column("sh_category", "INTEGER", true, 2, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesSearchHistoryTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoSearchHistoryTable = new androidx.room.util.TableInfo("searchhistorytable", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
                final androidx.room.util.TableInfo _existingSearchHistoryTable = androidx.room.util.TableInfo.read(_db, "searchhistorytable");
                if (!_infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "searchhistorytable(net.selsadex.fm92.db.entity.SearchHistoryData).\n"
                            + " Expected:\n" + _infoSearchHistoryTable + "\n"
                            + " Found:\n" + _existingSearchHistoryTable);
                }
                // Eleven columns and only stationId in the key; there are no foreign keys, since
                // this table is the parent of followed shows and liked tracks.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStationsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
                _columnsStationsTable.put("stationId", new androidx.room.util.TableInfo.Column("stationId", "TEXT", true, 1, null, 1));
                _columnsStationsTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("frequency", new androidx.room.util.TableInfo.Column("frequency", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("color", new androidx.room.util.TableInfo.Column("color", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("logo_main", new androidx.room.util.TableInfo.Column("logo_main", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("logo_darkBg", new androidx.room.util.TableInfo.Column("logo_darkBg", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("logo_whiteBg", new androidx.room.util.TableInfo.Column("logo_whiteBg", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("icon_darkMode", new androidx.room.util.TableInfo.Column("icon_darkMode", "TEXT", true, 0, null, 1));
                _columnsStationsTable.put("icon_lightMode", new androidx.room.util.TableInfo.Column("icon_lightMode", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStationsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesStationsTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoStationsTable = new androidx.room.util.TableInfo("stationsTable", _columnsStationsTable, _foreignKeysStationsTable, _indicesStationsTable);
                final androidx.room.util.TableInfo _existingStationsTable = androidx.room.util.TableInfo.read(_db, "stationsTable");
                if (!_infoStationsTable.equals(_existingStationsTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "stationsTable(net.selsadex.fm92.db.entity.cache.StationCacheData).\n"
                            + " Expected:\n" + _infoStationsTable + "\n"
                            + " Found:\n" + _existingStationsTable);
                }
                // showId and userId are key positions 1 and 2, matching PRIMARY KEY(showId,
                // userId).
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFollowedShowsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                _columnsFollowedShowsTable.put("showId", new androidx.room.util.TableInfo.Column("showId", "TEXT", true, 1, null, 1));
                _columnsFollowedShowsTable.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 2, null, 1));
                _columnsFollowedShowsTable.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("shareUrl", new androidx.room.util.TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("coverImage", new androidx.room.util.TableInfo.Column("coverImage", "TEXT", true, 0, null, 1));
                _columnsFollowedShowsTable.put("stationId", new androidx.room.util.TableInfo.Column("stationId", "TEXT", true, 0, null, 1));
                // stationId points at stationsTable, using the same column name on both sides.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFollowedShowsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
                _foreignKeysFollowedShowsTable.add(new androidx.room.util.TableInfo.ForeignKey("stationsTable", "NO ACTION", "NO ACTION", Arrays.asList("stationId"), Arrays.asList("stationId")));
                final HashSet _indicesFollowedShowsTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoFollowedShowsTable = new androidx.room.util.TableInfo("followedShowsTable", _columnsFollowedShowsTable, _foreignKeysFollowedShowsTable, _indicesFollowedShowsTable);
                final androidx.room.util.TableInfo _existingFollowedShowsTable = androidx.room.util.TableInfo.read(_db, "followedShowsTable");
                if (!_infoFollowedShowsTable.equals(_existingFollowedShowsTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "followedShowsTable(net.selsadex.fm92.db.entity.cache.ShowFollowCacheData).\n"
                            + " Expected:\n" + _infoFollowedShowsTable + "\n"
                            + " Found:\n" + _existingFollowedShowsTable);
                }
                // As in the SQL, there are no foreign keys, and the key is series then user.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastFollowCacheTable = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                _columnsPodcastFollowCacheTable.put("p_seriesId", new androidx.room.util.TableInfo.Column("p_seriesId", "TEXT", true, 1, null, 1));
                _columnsPodcastFollowCacheTable.put("p_userId", new androidx.room.util.TableInfo.Column("p_userId", "TEXT", true, 2, null, 1));
                _columnsPodcastFollowCacheTable.put("p_name", new androidx.room.util.TableInfo.Column("p_name", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_description", new androidx.room.util.TableInfo.Column("p_description", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_imageUrl", new androidx.room.util.TableInfo.Column("p_imageUrl", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_image2x1Url", new androidx.room.util.TableInfo.Column("p_image2x1Url", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_omnyId", new androidx.room.util.TableInfo.Column("p_omnyId", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_shareUrl", new androidx.room.util.TableInfo.Column("p_shareUrl", "TEXT", true, 0, null, 1));
                _columnsPodcastFollowCacheTable.put("p_followDate", new androidx.room.util.TableInfo.Column("p_followDate", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPodcastFollowCacheTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesPodcastFollowCacheTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoPodcastFollowCacheTable = new androidx.room.util.TableInfo("podcastFollowCacheTable", _columnsPodcastFollowCacheTable, _foreignKeysPodcastFollowCacheTable, _indicesPodcastFollowCacheTable);
                final androidx.room.util.TableInfo _existingPodcastFollowCacheTable = androidx.room.util.TableInfo.read(_db, "podcastFollowCacheTable");
                if (!_infoPodcastFollowCacheTable.equals(_existingPodcastFollowCacheTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "podcastFollowCacheTable(net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData).\n"
                            + " Expected:\n" + _infoPodcastFollowCacheTable + "\n"
                            + " Found:\n" + _existingPodcastFollowCacheTable);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLikedTracksTable = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                // Positions follow PRIMARY KEY(title, artist, userId): title 1, artist 2, userId
                // 3, even though userId is declared first. Swapping them would fail validation
                // against a file built by createAllTables.
                _columnsLikedTracksTable.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 3, null, 1));
                _columnsLikedTracksTable.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 1, null, 1));
                _columnsLikedTracksTable.put("artist", new androidx.room.util.TableInfo.Column("artist", "TEXT", true, 2, null, 1));
                _columnsLikedTracksTable.put("cover", new androidx.room.util.TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                _columnsLikedTracksTable.put("likeDate", new androidx.room.util.TableInfo.Column("likeDate", "INTEGER", true, 0, null, 1));
                _columnsLikedTracksTable.put("stationId", new androidx.room.util.TableInfo.Column("stationId", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLikedTracksTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
                // Liked tracks reference stationsTable through stationId, with NO ACTION on both
                // update and delete.
                _foreignKeysLikedTracksTable.add(new androidx.room.util.TableInfo.ForeignKey("stationsTable", "NO ACTION", "NO ACTION", Arrays.asList("stationId"), Arrays.asList("stationId")));
                final HashSet _indicesLikedTracksTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoLikedTracksTable = new androidx.room.util.TableInfo("likedTracksTable", _columnsLikedTracksTable, _foreignKeysLikedTracksTable, _indicesLikedTracksTable);
                final androidx.room.util.TableInfo _existingLikedTracksTable = androidx.room.util.TableInfo.read(_db, "likedTracksTable");
                if (!_infoLikedTracksTable.equals(_existingLikedTracksTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "likedTracksTable(net.selsadex.fm92.db.entity.cache.LikedTrackCacheData).\n"
                            + " Expected:\n" + _infoLikedTracksTable + "\n"
                            + " Found:\n" + _existingLikedTracksTable);
                }
                // The last table checked; passing this comparison means all thirteen tables
                // matched.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScreensTable = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsScreensTable.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                _columnsScreensTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
                _columnsScreensTable.put("response", new androidx.room.util.TableInfo.Column("response", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysScreensTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet _indicesScreensTable = new HashSet(0);
                final androidx.room.util.TableInfo _infoScreensTable = new androidx.room.util.TableInfo("screensTable", _columnsScreensTable, _foreignKeysScreensTable, _indicesScreensTable);
                final androidx.room.util.TableInfo _existingScreensTable = androidx.room.util.TableInfo.read(_db, "screensTable");
                if (!_infoScreensTable.equals(_existingScreensTable)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "screensTable(net.selsadex.fm92.db.entity.cache.ScreenCacheData).\n"
                            + " Expected:\n" + _infoScreensTable + "\n"
                            + " Found:\n" + _existingScreensTable);
                }
                // Reached only when every comparison above was equal; the message is null because
                // there is nothing to report.
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e93a45f99c3b8bf13c39fa75bdc0f17f", "982128a0d9f7efed612b87b5097bdd59");
        // Passes the context and file name from Room's configuration through unchanged, with the
        // RoomOpenHelper as the callback that drives the delegate.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelperDelegate).build();
        // The factory from the configuration picks the SQLite implementation behind the helper;
        // the delegate's instanceof checks cover whichever handle type it produces.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Declares no automatic migrations: the specs map is ignored and a new empty list is returned
     * on each call.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    /**
     * No auto-migration spec classes are required, so a new empty set is returned.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each of the thirteen DAO interfaces to whatever its implementation's static emptyList()
     * returns; Room reads this map to learn which type converters each DAO needs.
     */
    @Override
    protected Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _classesMap = new HashMap<Class<?>, List<Class<?>>>();
        // The raw List cast adapts PodcastViewedDao2's return type to the map's value type; the
        // other entries are put without a cast.
        _classesMap.put(PodcastViewedDao.class, (List) PodcastViewedDao2.emptyList());
        _classesMap.put(PodcastQueueDao.class, PodcastQueueDaoImpl.emptyList());
        _classesMap.put(PodcastSeriesDao.class, PodcastSeriesDaoImpl.emptyList());
        _classesMap.put(PlaylistCacheDao.class, PodcastClipDaoImpl.emptyList());
        _classesMap.put(PodcastDownloadDao.class, DownloadDaoImpl.emptyList());
        _classesMap.put(CacheWriter.class, PodcastChapterCacheWriter.emptyList());
        _classesMap.put(ShowAlarmDao.class, ShowAlarmDaoImpl.emptyList());
        _classesMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.emptyList());
        _classesMap.put(ShowFollowLoader.class, StationCacheDaoImpl.emptyList());
        _classesMap.put(ShowFollowDao.class, ShowFollowDaoImpl.emptyList());
        _classesMap.put(PodcastFollowCacheDao.class, PodcastFollowCacheDaoImpl.emptyList());
        _classesMap.put(LikedTrackCacheDao.class, LikedTrackDaoImpl.emptyList());
        _classesMap.put(ScreenCacheDao.class, ScreenCacheDaoImpl.emptyList());
        return _classesMap;
    }
}
