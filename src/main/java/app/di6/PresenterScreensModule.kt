package app.di6

import app.analytics.DeepLinkHandler
import app.analytics2.DeepLinkRouter
import app.core2.HomeScreenView
import app.core2.HomeView
import app.devices.CastingViewModel
import app.main.MainFlowViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The rest of PresenterModule: onboarding (flow, stations, topics), the main screen's view, the
 * device picker and the deep-link router (their classes are not built yet).
 */
object PresenterScreensModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { MainFlowViewModel() }
        module.viewModel { OnBoardingStationsViewModel(get(), get(), get()) }
        module.viewModel { OnBoardingTopicsViewModel(get(), get()) }
        module.viewModel { CastingViewModel() }
        module.factory<HomeView> { HomeScreenView() }
        module.factory<DeepLinkHandler> { DeepLinkRouter(get(), get()) }
    }
}
