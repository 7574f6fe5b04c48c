/*
 * Defines the chain of Room schema migrations that carries a local cache database from version 1
 * up to version 11, using raw SQL sent through SupportSQLiteDatabase.execSQL. Each private nested
 * class extends Room's Migration with a fixed start and end version, the outer class holds one
 * instance of each, and getMigrations hands them out as an array. Room links migrations by their
 * start and end versions, so a database at version 6 opened at version 11 runs 6→7, 7→8 and so on
 * up to 10→11. Later steps rely on tables made by earlier ones: 9→10 reads and drops tables from
 * 1→2 and 4→5 through 6→7, and 10→11 rebuilds a table made in 9→10.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds one instance of each migration and no other state.
 */
class CacheDatabaseMigrations {
    /**
     * Each field is built once per CacheDatabaseMigrations object, so repeated getMigrations calls
     * on one object return the same Migration instances.
     */
    private val migration1To2 = Migration1To2()
    private val migration2To3 = Migration2To3()
    private val migration3To4 = Migration3To4()
    private val migration4To5 = Migration4To5()
    private val migration5To6 = Migration5To6()
    private val migration6To7 = Migration6To7()
    private val migration7To8 = Migration7To8()
    private val migration8To9 = Migration8To9()
    private val migration9To10 = Migration9To10()
    private val migration10To11 = Migration10To11()

    /**
     * Builds a new array on each call, listed in ascending version order. Room matches steps by
     * their start and end versions, so every step from 1 to 11 has to be in the array; a missing
     * step leaves Room with no path across that version.
     */
    fun getMigrations() = arrayOf(
        migration1To2,
        migration2To3,
        migration3To4,
        migration4To5,
        migration5To6,
        migration6To7,
        migration7To8,
        migration8To9,
        migration9To10,
        migration10To11
    )

    companion object

    /**
     * Rebuilds likedTracksTable with (title, artist, userId) as its primary key and without the
     * trackId, startTime and startTimeStamp columns of version 10. SQLite cannot change a table's
     * primary key in place, so the table is built under another name, filled, and then renamed.
     */
    private class Migration10To11 : Migration(10, 11) {
        /**
         * Worked example of the delete below: old rows with rowids 3 and 7 share title, artist and
         * userId. MIN(rowid) for that group is 3, so row 7 is deleted and the insert copies only
         * row 3.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            // The new table gets a temporary name so that it can exist next to the old one while
            // the rows are copied. The copy keeps only one row when two old rows share title,
            // artist and userId but differ in trackId, for example trackIds "a" and "b" for the
            // same song and user.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_likedTracksTable (
                    userId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    artist TEXT NOT NULL,
                    cover TEXT NOT NULL,
                    likeDate INTEGER NOT NULL,
                    stationId TEXT NOT NULL,
                    PRIMARY KEY(title, artist, userId),
                    FOREIGN KEY(stationId) REFERENCES stationsTable(stationId) ON DELETE NO ACTION ON UPDATE NO ACTION
                )
            """
            )

            // Of the rows that share title, artist and userId only the first is kept, so that the
            // copy meets the new primary key.
            database.execSQL(
                "DELETE FROM likedTracksTable WHERE rowid NOT IN " +
                    "(SELECT MIN(rowid) FROM likedTracksTable GROUP BY title, artist, userId)"
            )
            // Copy the data from the old table to the new table with the final schema
            database.execSQL(
                """
                INSERT INTO new_likedTracksTable (userId, title, artist, cover, likeDate, stationId)
                SELECT userId, title, artist, cover, likeDate, stationId FROM likedTracksTable
            """
            )
            // The old table is dropped only after the copy, because its rows are the copy's
            // source. It must also be dropped before the rename, because the name likedTracksTable
            // stays taken until it is gone.
            database.execSQL("DROP TABLE likedTracksTable")
            // After the rename, the table carries the name the version 11 schema uses, with the
            // new key and columns.
            database.execSQL("ALTER TABLE new_likedTracksTable RENAME TO likedTracksTable")
        }
    }

    /**
     * Drops seven cache tables from earlier versions without copying their rows, then creates the
     * version 10 tables. Only rows from showalarmtable are carried over. Each DROP lacks IF
     * EXISTS, so this step expects all seven tables to exist, as 4→5, 5→6 and 6→7 create them.
     */
    private class Migration9To10 : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE `categoryCacheTable`")
            database.execSQL("DROP TABLE `categoryPodcastCacheTable`")
            database.execSQL("DROP TABLE `featuredPodcastCacheTable`")
            database.execSQL("DROP TABLE `podcastSeriesCacheTable`")
            database.execSQL("DROP TABLE `stationCacheTable`")
            database.execSQL("DROP TABLE `miteZoCacheTable`")
            database.execSQL("DROP TABLE `showFollowCacheTable`")

            // Holds one response text for each pair of userId and name. A second row with the same
            // pair breaks the primary key.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `screensTable` (" +
                    "`userId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`response` TEXT NOT NULL, " +
                    "PRIMARY KEY(`userId`, `name`))"
            )

            // stationId is TEXT here, while the dropped stationCacheTable used an INTEGER
            // c_stationId. No station rows are copied, so this table starts empty.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `stationsTable` (" +
                    "`stationId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`slug` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`frequency` TEXT NOT NULL, " +
                    "`color` TEXT NOT NULL, " +
                    "`logo_main` TEXT NOT NULL, " +
                    "`logo_darkBg` TEXT NOT NULL, " +
                    "`logo_whiteBg` TEXT NOT NULL, " +
                    "`icon_darkMode` TEXT NOT NULL, " +
                    "`icon_lightMode` TEXT NOT NULL, " +
                    "PRIMARY KEY(`stationId`))"
            )

            // Starts empty because no rows from the dropped tables are copied into it. It is keyed
            // by trackId and userId, and 10→11 later replaces that key.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `likedTracksTable` (" +
                    "`trackId` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`artist` TEXT NOT NULL, " +
                    "`cover` TEXT NOT NULL, " +
                    "`startTime` TEXT NOT NULL, " +
                    "`startTimeStamp` INTEGER NOT NULL, " +
                    "`likeDate` INTEGER NOT NULL, " +
                    "`stationId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`trackId`, `userId`), " +
                    "FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )

            // The key is the pair of show and user, so the same show can have one row for each of
            // several users. Like the other new tables, it starts empty.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `followedShowsTable` (" +
                    "`showId` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`slug` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`subtitle` TEXT NOT NULL, " +
                    "`shareUrl` TEXT NOT NULL, " +
                    "`coverImage` TEXT NOT NULL, " +
                    "`stationId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`showId`, `userId`), " +
                    "FOREIGN KEY(`stationId`) REFERENCES `stationsTable`(`stationId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )

            // timestamp is part of the key, so one user can hold several alarms for the same show
            // when their timestamps differ.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `showAlarmsTable` (" +
                    "`userId` TEXT NOT NULL, " +
                    "`showId` TEXT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`userId`, `showId`, `timestamp`))"
            )

            // sa_id is not copied. sa_showId was INTEGER, and under SQLite's TEXT affinity it is
            // stored as text in showId, so 42 becomes "42". Of two old rows with the same user,
            // show and timestamp, only one is kept under the new primary key.
            database.execSQL(
                "DELETE FROM `showalarmtable` WHERE rowid NOT IN " +
                    "(SELECT MIN(rowid) FROM `showalarmtable` GROUP BY `sa_userId`, `sa_showId`, `sa_timestamp`)"
            )
            // Runs after the delete so no two copied rows clash on the new key. For example, old
            // rows with rowids 4 and 9, both with user "u", show 7 and timestamp 1000, leave only
            // rowid 4, which is inserted as "u", "7", 1000.
            database.execSQL(
                "INSERT INTO `showAlarmsTable` (`userId`, `showId`, `timestamp`) " +
                    "SELECT `sa_userId`, `sa_showId`, `sa_timestamp` FROM `showalarmtable`"
            )
            // The old and new tables have different names, so they exist side by side until this
            // drop and no rename is needed afterwards.
            database.execSQL("DROP TABLE `showalarmtable`")
        }
    }

    /**
     * Adds a chapters table whose key is clip id plus timestamp, so one clip can have many
     * chapters, one per timestamp. ch_clipId refers to c_omnyId in podcastcliptable, which 1→2
     * creates.
     */
    private class Migration8To9 : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastchapterstable` (" +
                    "`ch_clipId` TEXT NOT NULL, " +
                    "`ch_chapterName` TEXT NOT NULL, " +
                    "`ch_chapterTimestamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`ch_clipId`, `ch_chapterTimestamp`), " +
                    "FOREIGN KEY(`ch_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
        }
    }

    /**
     * SQLite only accepts ADD COLUMN for a NOT NULL column when it has a default. Rows that
     * already exist get 0 in v_playbackTimeStamp.
     */
    private class Migration7To8 : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `podcastviewedtable` ADD COLUMN `v_playbackTimeStamp` INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Creates three category and featured cache tables, then adds a date column to two tables from
     * 5→6. All five of these tables are dropped again in 9→10.
     */
    private class Migration6To7 : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `categoryCacheTable` (" +
                    "`c_categoryId` TEXT NOT NULL, " +
                    "`c_name` TEXT NOT NULL, " +
                    "`c_apiUrl` TEXT NOT NULL, " +
                    "`c_iconUrl` TEXT NOT NULL, " +
                    "`c_iconActiveUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`c_categoryId`))"
            )
            // The key is the pair of series and category, so one series can appear once under each
            // of several categories. Its foreign key names categoryCacheTable, which is created
            // just above.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `categoryPodcastCacheTable` (" +
                    "`cp_seriesId` TEXT NOT NULL, " +
                    "`cp_name` TEXT NOT NULL, " +
                    "`cp_description` TEXT NOT NULL, " +
                    "`cp_imageUrl` TEXT NOT NULL, " +
                    "`cp_image2x1Url` TEXT NOT NULL, " +
                    "`cp_omnyId` TEXT NOT NULL, " +
                    "`cp_shareUrl` TEXT NOT NULL, " +
                    "`cp_categoryId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`cp_seriesId`, `cp_categoryId`), " +
                    "FOREIGN KEY(`cp_categoryId`) REFERENCES `categoryCacheTable`(`c_categoryId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
            // Has a single-column key on f_seriesId, so each series is stored at most once here
            // and no user or category column applies.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `featuredPodcastCacheTable` (" +
                    "`f_seriesId` TEXT NOT NULL, " +
                    "`f_name` TEXT NOT NULL, " +
                    "`f_description` TEXT NOT NULL, " +
                    "`f_imageUrl` TEXT NOT NULL, " +
                    "`f_image2x1Url` TEXT NOT NULL, " +
                    "`f_omnyId` TEXT NOT NULL, " +
                    "`f_shareUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`f_seriesId`))"
            )

            // podcastFollowCacheTable comes from 5→6. The DEFAULT 0 gives every follow row that
            // already exists a p_followDate of 0.
            database.execSQL(
                "ALTER TABLE `podcastFollowCacheTable` ADD COLUMN `p_followDate` INTEGER NOT NULL DEFAULT 0"
            )
            // miteZoCacheTable comes from 5→6. Rows that already exist get a t_likeDate of 0
            // through the same default rule.
            database.execSQL(
                "ALTER TABLE `miteZoCacheTable` ADD COLUMN `t_likeDate` INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Creates three tables. s_stationId and t_stationId are INTEGER to match c_stationId in
     * stationCacheTable from 4→5, which their foreign keys name.
     */
    private class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `showFollowCacheTable` (" +
                    "`s_showId` TEXT NOT NULL, " +
                    "`s_userId` TEXT NOT NULL, " +
                    "`s_title` TEXT NOT NULL, " +
                    "`s_description` TEXT NOT NULL, " +
                    "`s_subtitle` TEXT NOT NULL, " +
                    "`s_shareUrl` TEXT NOT NULL, " +
                    "`s_coverImage` TEXT NOT NULL, " +
                    "`s_stationId` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`s_showId`, `s_userId`), " +
                    "FOREIGN KEY(`s_stationId`) REFERENCES `stationCacheTable`(`c_stationId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
            // Has no foreign key, unlike the other two tables in this step. Its key is the pair of
            // series and user.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastFollowCacheTable` (" +
                    "`p_seriesId` TEXT NOT NULL, " +
                    "`p_userId` TEXT NOT NULL, " +
                    "`p_name` TEXT NOT NULL, " +
                    "`p_description` TEXT NOT NULL, " +
                    "`p_imageUrl` TEXT NOT NULL, " +
                    "`p_image2x1Url` TEXT NOT NULL, " +
                    "`p_omnyId` TEXT NOT NULL, " +
                    "`p_shareUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`p_seriesId`, `p_userId`))"
            )
            // The key is the pair of trackId and userId, so the same track can be stored once for
            // each user.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `miteZoCacheTable` (" +
                    "`t_trackId` TEXT NOT NULL, " +
                    "`t_userId` TEXT NOT NULL, " +
                    "`t_title` TEXT NOT NULL, " +
                    "`t_artist` TEXT NOT NULL, " +
                    "`t_cover` TEXT NOT NULL, " +
                    "`t_startTime` TEXT NOT NULL, " +
                    "`t_startTimeStamp` INTEGER NOT NULL, " +
                    "`t_stationId` INTEGER NOT NULL, " +
                    "`t_stationName` TEXT NOT NULL, " +
                    "`t_stationLogo` TEXT NOT NULL, " +
                    "`t_stationIcon` TEXT NOT NULL, " +
                    "PRIMARY KEY(`t_trackId`, `t_userId`), " +
                    "FOREIGN KEY(`t_stationId`) REFERENCES `stationCacheTable`(`c_stationId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
        }
    }

    /**
     * Creates the station cache, keyed by an INTEGER c_stationId, and a series cache that points
     * at it. 5→6 adds tables that refer to this table, and 9→10 drops both of these tables.
     */
    private class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `stationCacheTable` (" +
                    "`c_stationId` INTEGER NOT NULL, " +
                    "`c_name` TEXT NOT NULL, " +
                    "`c_description` TEXT NOT NULL, " +
                    "`c_email` TEXT NOT NULL, " +
                    "`c_website` TEXT NOT NULL, " +
                    "`c_frequency` TEXT NOT NULL, " +
                    "`c_sms` TEXT NOT NULL, " +
                    "`c_whatsapp` TEXT NOT NULL, " +
                    "`c_logo` TEXT NOT NULL, " +
                    "`c_logoDark` TEXT NOT NULL, " +
                    "`c_logoBgWhite` TEXT NOT NULL, " +
                    "`c_color` TEXT NOT NULL, " +
                    "`c_facebook` TEXT NOT NULL, " +
                    "`c_instagram` TEXT NOT NULL, " +
                    "`c_omnyStudioId` TEXT NOT NULL, " +
                    "`c_omnyPlaylistId` TEXT NOT NULL, " +
                    "`c_tritonBroadcaster` TEXT NOT NULL, " +
                    "`c_tritonStationName` TEXT NOT NULL, " +
                    "`c_tritonStationMount` TEXT NOT NULL, " +
                    "`c_tritonAdId` TEXT NOT NULL, " +
                    "`c_iconDarkMode` TEXT NOT NULL, " +
                    "`c_iconLightMode` TEXT NOT NULL, " +
                    "PRIMARY KEY(`c_stationId`))"
            )
            // The key is sc_seriesId alone, so each series has one row and so one sc_stationId.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastSeriesCacheTable` (" +
                    "`sc_seriesId` TEXT NOT NULL, " +
                    "`sc_name` TEXT NOT NULL, " +
                    "`sc_description` TEXT NOT NULL, " +
                    "`sc_imageUrl` TEXT NOT NULL, " +
                    "`sc_image2x1Url` TEXT NOT NULL, " +
                    "`sc_omnyId` TEXT NOT NULL, " +
                    "`sc_shareUrl` TEXT NOT NULL, " +
                    "`sc_stationId` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`sc_seriesId`), " +
                    "FOREIGN KEY(`sc_stationId`) REFERENCES `stationCacheTable`(`c_stationId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
        }
    }

    /**
     * Writes a single row with the id 'EMPTY_SERIES' into podcastseriestable, which comes from
     * 1→2, and fills the other NOT NULL columns with empty text. INSERT OR REPLACE overwrites any
     * row that already has that id instead of failing on the primary key.
     */
    private class Migration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "INSERT OR REPLACE INTO podcastseriestable (s_seriesId, s_name, s_description, s_artist, s_imageUrl, s_shareUrl) " +
                    "VALUES('EMPTY_SERIES', '', '', '', '', '')"
            )
        }
    }

    /**
     * The key is keyword plus category, so the same keyword is kept once for each sh_category
     * value.
     */
    private class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `searchhistorytable` (" +
                    "`sh_keyword` TEXT NOT NULL, " +
                    "`sh_category` INTEGER NOT NULL, " +
                    "PRIMARY KEY (sh_keyword, sh_category) )"
            )
        }
    }

    /**
     * Drops PodcastClip, then creates the podcast and show alarm tables for version 2. IF EXISTS
     * lets the drop pass when a version 1 database has no such table.
     */
    private class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS PodcastClip")

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastseriestable` (" +
                    "`s_seriesId` TEXT NOT NULL, " +
                    "`s_name` TEXT NOT NULL, " +
                    "`s_description` TEXT NOT NULL, " +
                    "`s_artist` TEXT NOT NULL, " +
                    "`s_imageUrl` TEXT NOT NULL, " +
                    "`s_shareUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`s_seriesId`))"
            )
            // c_omnyId is the key that the queue, download, viewed and, from 8→9, chapters tables
            // refer to.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastcliptable` (" +
                    "`c_omnyId` TEXT NOT NULL, " +
                    "`c_name` TEXT NOT NULL, " +
                    "`c_description` TEXT NOT NULL, " +
                    "`c_imageUrl` TEXT NOT NULL, " +
                    "`c_audioUrl` TEXT NOT NULL, " +
                    "`c_shareUrl` TEXT NOT NULL, " +
                    "`c_duration` INTEGER NOT NULL, " +
                    "`c_durationText` TEXT NOT NULL, " +
                    "`c_publishedDateUtc` INTEGER NOT NULL, " +
                    "`c_publishedText` TEXT NOT NULL, " +
                    "PRIMARY KEY(`c_omnyId`))"
            )
            // The autoincrement q_id is the only key, so the same user, series and clip can be
            // queued more than once.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastqueuetable` (" +
                    "`q_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`q_userId` TEXT NOT NULL, " +
                    "`q_seriesId` TEXT NOT NULL, " +
                    "`q_clipId` TEXT NOT NULL, " +
                    "FOREIGN KEY(`q_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`q_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
            // Like the queue, d_id is the only key, so repeated downloads of one clip each get
            // their own row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastdownloadtable` (" +
                    "`d_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`d_userId` TEXT NOT NULL, " +
                    "`d_seriesId` TEXT NOT NULL, " +
                    "`d_clipId` TEXT NOT NULL, " +
                    "`d_downloadId` TEXT NOT NULL, " +
                    "`d_downloadDate` TEXT NOT NULL, " +
                    "`d_filePath` TEXT NOT NULL, " +
                    "`d_version` TEXT NOT NULL, " +
                    "`d_status` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`d_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`d_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
            // One row per user, series and clip. v_playbackTimeStamp is added to this table in
            // 7→8.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `podcastviewedtable` (" +
                    "`v_userId` TEXT NOT NULL, " +
                    "`v_seriesId` TEXT NOT NULL, " +
                    "`v_clipId` TEXT NOT NULL, " +
                    "`v_timeStamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`v_userId`, `v_seriesId`, `v_clipId`), " +
                    "FOREIGN KEY(`v_seriesId`) REFERENCES `podcastseriestable`(`s_seriesId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`v_clipId`) REFERENCES `podcastcliptable`(`c_omnyId`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
            // 9→10 copies the rows of this table into showAlarmsTable and then drops it. sa_id is
            // not part of that copy.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `showalarmtable` (" +
                    "`sa_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`sa_userId` TEXT NOT NULL, " +
                    "`sa_showId` INTEGER NOT NULL, " +
                    "`sa_timestamp` INTEGER NOT NULL )"
            )
        }
    }
}
