package app.di6

import app.mitezo.MiteZoViewModel
import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import tracks.TracksLikedViewModel

/** The rest of StarWarsModule: the song tabs, the liked tracks and the song list (their classes are not built yet). */
object StarWarsScreensModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel<MiteZoViewModel> { StarWarsDetailsViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.viewModel<TracksLikedViewModel> { StarWarsListViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.factory<TrackTabsController> { StarWarsMainFactory.INSTANCE.createMainFragment(this, it) }
        module.viewModel { StarWarsMainViewModelFactory.INSTANCE.createViewModel(this, it) }
    }
}
