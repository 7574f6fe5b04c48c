package app.di6

import app.analytics.DeepLinkHandler
import app.analytics2.DeepLinkRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The rest of PresenterModule: the deep-link router (its class is not built yet).
 */
object PresenterScreensModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<DeepLinkHandler> { DeepLinkRouter(get(), get()) }
    }
}
