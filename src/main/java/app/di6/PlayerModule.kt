package app.di6

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerController
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerViewModel
import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The player panels: the radio player's presenter, the podcast player's presenter and view model (AppModules.playerModule). */
object PlayerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { RadioPlayerFragment2() }
        module.factory { PodcastPlayerController() }
        module.viewModel { PodcastPlayerViewModel(get(), get(), get(), get(), get()) }
    }
}
