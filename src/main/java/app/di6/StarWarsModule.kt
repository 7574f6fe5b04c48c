package app.di6

import app.mitezo.MiteZoViewModel
import app.starwars.ui.StationTracksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsController
import tracks.TracksLikedViewModel

/**
 * The song screens through their definitions in this package (AppModules.remoteModule): station
 * tracks, the song list, liked tracks, and the song tabs' presenter and view model.
 */
object StarWarsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel<StationTracksViewModel> { StarWarsDetailViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.viewModel<MiteZoViewModel> { StarWarsDetailsViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.viewModel<TracksLikedViewModel> { StarWarsListViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.factory<TrackTabsController> { StarWarsMainFactory.INSTANCE.createMainFragment(this, it) }
        module.viewModel { StarWarsMainViewModelFactory.INSTANCE.createViewModel(this, it) }
    }
}
