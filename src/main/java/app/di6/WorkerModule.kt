package app.di6

import app.mode.WebBrowserFragmentPresenter
import app.mode.WebBrowserPresenter
import app.syvitia.compose.SyviTiaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The category screen's view model (category id as parameter) and the web browser presenters (AppModules.workerModule). */
object WorkerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { SyviTiaViewModel(get(), it.get()) }
        module.factory { WebBrowserFragmentPresenter() }
        module.factory { WebBrowserPresenter() }
    }
}
