package app.di6

import app.starwars.ui.StationTracksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The song screens through their definitions in this package (AppModules.remoteModule): the station
 * tracks here; the tabs, liked tracks and song list wait in StarWarsScreensModule until their
 * classes build.
 */
object StarWarsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel<StationTracksViewModel> { StarWarsDetailViewModelFactory.INSTANCE.createViewModel(this, it) }
    }
}
