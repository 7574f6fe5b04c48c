package app.di6

import app.cast.MediaInfoBuilder
import app.downloads2.DownloadContract
import app.downloads2.DownloadView
import app.downloads2.DownloadViewModel
import app.podcast.clips2.PodcastClipsViewModel2
import app.podcast.clips2.PodcastVmHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import video.embed.VideoEmbedView
import video.embed.VideoEmbedViewImpl

/**
 * The cast media info, the video embed view, the download view and the episode description's download
 * view model, and the clips lists' view model (AppModules.mediaModule).
 */
object MediaModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { MediaInfoBuilder() }
        module.factory<VideoEmbedView> { VideoEmbedViewImpl() }
        module.factory<DownloadContract> { DownloadView() }
        module.viewModel { DownloadViewModel(get(), get(), get()) }
        module.viewModel { PodcastClipsViewModel2(get(), get(), get(), get(), PodcastVmHolder(get()), it[0], it[1]) }
    }
}
