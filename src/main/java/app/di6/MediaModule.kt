package app.di6

import app.cast.MediaInfoBuilder
import org.koin.core.module.Module
import video.embed.VideoEmbedView
import video.embed.VideoEmbedViewImpl

/**
 * The cast media info and the video embed view (AppModules.mediaModule); the download view waits in
 * MediaDownloadModule until its class builds.
 */
object MediaModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { MediaInfoBuilder() }
        module.factory<VideoEmbedView> { VideoEmbedViewImpl() }
    }
}
