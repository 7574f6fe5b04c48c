/*
 * Registers the database-backed repositories as Koin singletons on the module it is given. Koin
 * fills each get() from the graph by the constructor's parameter type, so a repository here can
 * depend on another one registered here, and the order of these lines does not matter.
 */
package app.di6

import app.cache.LikedTrackCacheRepository
import app.cache.PodcastFollowRepository
import app.cache.ScreenCacheRepository
import app.cache.ShowFollowRepository
import app.cache.StationCacheRepository
import app.podcast.repository.ClipChapterRepository
import app.podcast.repository.ClipRepository
import app.podcast.repository.DownloadRepository
import app.podcast.repository.PodcastSyncer
import app.podcast.repository.QueueRepository
import app.podcast.repository.SearchHistoryRepository
import app.podcast.repository.SeriesRepository
import app.podcast.repository.ShowAlarmRepository
import app.store.PlaylistSource
import app.store.PodcastQueueStore
import app.store.PodcastViewedStore
import app.store.SearchHistoryStore
import org.koin.core.module.Module

/** The repositories over the database (AppModules.repositoryModule). */
object RepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { LikedTrackCacheRepository(get()) }
        module.single { PodcastFollowRepository(get()) }
        module.single { ShowFollowRepository(get()) }
        module.single { ScreenCacheRepository(get()) }
        module.single { DownloadRepository(get()) }
        module.single { ShowAlarmRepository(get()) }
        module.single { SeriesRepository(get()) }
        module.single { ClipRepository(get(), get()) }
        module.single { ClipChapterRepository(get()) }
        module.single { PodcastSyncer(get(), get(), get()) }
        // Typed by the interface, so this singleton is found under PlaylistSource only; a lookup
        // of StationCacheRepository itself finds no definition here.
        module.single<PlaylistSource> { StationCacheRepository(get()) }
        // No new object is built: a PodcastViewedStore lookup returns the same ClipRepository
        // singleton registered above.
        module.single<PodcastViewedStore> { get<ClipRepository>() }
        module.single<PodcastQueueStore> { QueueRepository(get()) }
        module.single<SearchHistoryStore> { SearchHistoryRepository(get()) }
    }
}
