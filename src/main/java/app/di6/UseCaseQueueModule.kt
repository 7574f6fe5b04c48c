package app.di6

import app.podcast.clips.QueuedClips
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import podcast.queue.PodcastQueueManager
import podcast.queue.QueueUpdater

/** The rest of UseCaseModule: the podcast queue updater (its class is not built yet). */
object UseCaseQueueModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<QueueUpdater> { PodcastQueueManager(get(named("IODispatcher")), get<QueuedClips>(), get()) }
    }
}
