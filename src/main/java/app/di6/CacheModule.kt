/*
 * Registers the Room database as a Koin singleton, then registers each of its DAO and helper
 * accessors as a separate singleton that reads from that database.
 */
package app.di6

import net.selsadex.fm92.db.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/** The Room database and its DAOs (AppModules.cacheModule). */
object CacheModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // androidContext() works only if Koin was started with an Android context. Single
        // definitions are lazy by default, so the database is built on its first lookup.
        module.single { AppDatabase.getDatabase(androidContext()) }
        // Each accessor resolves the one AppDatabase binding, so all these DAOs share one
        // database. Each binding is keyed by its accessor's return type.
        module.single { get<AppDatabase>().likedTrackCacheDao() }
        module.single { get<AppDatabase>().playlistCacheDao() }
        module.single { get<AppDatabase>().podcastFollowCacheDao() }
        module.single { get<AppDatabase>().searchHistoryDao() }
        module.single { get<AppDatabase>().screenCacheDao() }
        module.single { get<AppDatabase>().showAlarmDao() }
        module.single { get<AppDatabase>().showFollowDao() }
        module.single { get<AppDatabase>().cacheWriter() }
        module.single { get<AppDatabase>().podcastViewedDao() }
        module.single { get<AppDatabase>().podcastSeriesDao() }
        module.single { get<AppDatabase>().podcastQueueDao() }
        module.single { get<AppDatabase>().showFollowLoader() }
        module.single { get<AppDatabase>().podcastDownloadDao() }
    }
}
