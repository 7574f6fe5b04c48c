package app.di6

import app.mitezo.MiteZoViewModel
import app.starwars.ui.StationTracksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import tracks.TracksLikedViewModel

/**
 * The song screens through their definitions in this package (AppModules.remoteModule): station
 * tracks, the song list and liked tracks; the tabs wait in StarWarsScreensModule until their
 * classes build.
 */
object StarWarsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel<StationTracksViewModel> { StarWarsDetailViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.viewModel<MiteZoViewModel> { StarWarsDetailsViewModelFactory.INSTANCE.createViewModel(this, it) }
        module.viewModel<TracksLikedViewModel> { StarWarsListViewModelFactory.INSTANCE.createViewModel(this, it) }
    }
}
