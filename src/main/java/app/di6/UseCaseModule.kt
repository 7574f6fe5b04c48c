/*
 * Registers the shared use cases: factory entries build a new object on every lookup, single
 * entries one shared instance, each wired by type from the Koin graph.
 */
package app.di6

import app.podcast.clips.DownloadClips
import app.podcast.clips.QueuedClips
import app.podcast.clips.ViewedClips
import app.version.AppUpdateUseCase
import app.version.VersionUpdateChecker
import download.DownloadService2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import podcast2.DownloadQueue
import podcast2.PodcastDownloader
import podcast.queue.PodcastQueueManager
import podcast.queue.PodcastQueueStore
import podcast.queue.QueueUpdater

/** The use cases the view models share (AppModules.useCaseModule). */
object UseCaseModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<AppUpdateUseCase> { VersionUpdateChecker() }
        module.single { DownloadQueue(get()) }
        // androidContext() needs Koin to have been started with an Android context; otherwise this
        // definition throws when it is first resolved.
        module.single { DownloadService2(androidContext()) }
        module.single { PodcastDownloader(get()) }
        module.factory { DownloadClips(get()) }
        // The first argument needs a definition registered under the name "IODispatcher". Since
        // QueuedClips is a factory, each PodcastQueueManager gets its own QueuedClips.
        module.factory<QueueUpdater> { PodcastQueueManager(get(named("IODispatcher")), get<QueuedClips>(), get()) }
        // The queue's event bus: PodcastQueueManager emits into it, the podcast player screen collects.
        module.single { PodcastQueueStore() }
        module.factory { QueuedClips(get()) }
        module.factory { ViewedClips(get()) }
    }
}
