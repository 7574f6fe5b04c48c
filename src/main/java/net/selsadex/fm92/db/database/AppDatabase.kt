/*
 * Holds the app's Room database: each abstract accessor hands out one of the DAOs or cache
 * helpers, and the companion builds one shared instance on first request. Callers go through
 * getDatabase, which opens the named database file, registers the migrations from
 * CacheDatabaseMigrations and the callback from DatabaseModule, then returns that same object on
 * every later call.
 */
package net.selsadex.fm92.db.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.podcast.db.CacheWriter
import app.podcast.db.LikedTrackCacheDao
import app.podcast.db.PlaylistCacheDao
import app.podcast.db.PodcastDownloadDao
import dao.PodcastFollowCacheDao
import app.podcast.db.PodcastQueueDao
import app.podcast.db.PodcastSeriesDao
import app.podcast.db.PodcastViewedDao
import app.podcast.db.ScreenCacheDao
import app.podcast.db.SearchHistoryDao
import app.podcast.db.ShowAlarmDao
import app.podcast.db.ShowFollowDao
import app.podcast.db.ShowFollowLoader
import app.database.DatabaseModule
import org.koin.core.component.KoinComponent
import app.db.migrations.CacheDatabaseMigrations

abstract class AppDatabase : RoomDatabase(), KoinComponent {

    abstract fun likedTrackCacheDao(): LikedTrackCacheDao

    abstract fun playlistCacheDao(): PlaylistCacheDao

    abstract fun podcastFollowCacheDao(): PodcastFollowCacheDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun screenCacheDao(): ScreenCacheDao

    abstract fun showAlarmDao(): ShowAlarmDao

    abstract fun showFollowDao(): ShowFollowDao

    abstract fun cacheWriter(): CacheWriter

    abstract fun podcastViewedDao(): PodcastViewedDao

    abstract fun podcastSeriesDao(): PodcastSeriesDao

    abstract fun podcastQueueDao(): PodcastQueueDao

    abstract fun showFollowLoader(): ShowFollowLoader

    abstract fun podcastDownloadDao(): PodcastDownloadDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The outer check avoids taking the lock once the database exists; the inner check
            // stops a thread that waited on the lock from building a second copy.
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        "net.selsadex.fm92.db.database.AppDatabase"
                    )
                        .addMigrations(*CacheDatabaseMigrations().getMigrations())
                        .addCallback(DatabaseModule.createCallback(context))
                        .build()
                }
            }
            // Non-null here, since the block above set it if it was missing.
            return instance as AppDatabase
        }
    }
}
