package app.di6

import app.cast.MediaInfoBuilder
import app.downloads2.DownloadContract
import app.downloads2.DownloadView
import org.koin.core.module.Module
import video.embed.VideoEmbedView
import video.embed.VideoEmbedViewImpl

/** The cast media info, the download view and the video embed view (AppModules.mediaModule). */
object MediaModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { MediaInfoBuilder() }
        module.factory<DownloadContract> { DownloadView() }
        module.factory<VideoEmbedView> { VideoEmbedViewImpl() }
    }
}
