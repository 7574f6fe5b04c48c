package app.di6

import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The rest of StarWarsModule: the song tabs' presenter and view model (their classes are not built yet). */
object StarWarsScreensModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<TrackTabsController> { StarWarsMainFactory.INSTANCE.createMainFragment(this, it) }
        module.viewModel { StarWarsMainViewModelFactory.INSTANCE.createViewModel(this, it) }
    }
}
