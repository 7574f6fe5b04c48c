package app.di6

import app.podcast.clips.DownloadClips
import app.podcast.clips.QueuedClips
import app.podcast.clips.ViewedClips
import app.version.AppUpdateUseCase
import app.version.VersionUpdateChecker
import download.DownloadService2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import podcast2.DownloadQueue
import podcast2.PodcastDownloader

/**
 * The use cases the view models share (AppModules.useCaseModule); the queue updater's definition
 * waits in UseCaseQueueModule until its class compiles.
 */
object UseCaseModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<AppUpdateUseCase> { VersionUpdateChecker() }
        module.single { DownloadQueue(get()) }
        module.single { DownloadService2(androidContext()) }
        module.single { PodcastDownloader(get()) }
        module.factory { DownloadClips(get()) }
        module.factory { QueuedClips(get()) }
        module.factory { ViewedClips(get()) }
    }
}
