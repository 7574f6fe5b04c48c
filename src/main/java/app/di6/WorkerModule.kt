package app.di6

import app.mode.WebBrowserFragmentPresenter
import app.mode.WebBrowserPresenter
import org.koin.core.module.Module

/**
 * The web browser presenters (AppModules.workerModule); the category screen's view model waits in
 * WorkerCategoryModule until its class builds.
 */
object WorkerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { WebBrowserFragmentPresenter() }
        module.factory { WebBrowserPresenter() }
    }
}
