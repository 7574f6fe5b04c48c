package app.di6

import app.analytics.DeepLinkHandler
import app.analytics2.DeepLinkRouter
import app.core2.HomeScreenView
import app.core2.HomeView
import app.main.MainFlowViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The rest of PresenterModule: the onboarding flow, the main screen's view and the deep-link router
 * (their classes are not built yet).
 */
object PresenterScreensModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { MainFlowViewModel() }
        module.factory<HomeView> { HomeScreenView() }
        module.factory<DeepLinkHandler> { DeepLinkRouter(get(), get()) }
    }
}
