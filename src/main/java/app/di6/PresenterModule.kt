package app.di6

import app.analytics.SessionStore
import app.analytics2.StationSelectionRepository
import app.devices.CastingFragment
import app.devices.CastingViewModel
import app.analytics.DeepLinkHandler
import app.analytics2.DeepLinkRouter
import app.core2.HomeScreenView
import app.core2.HomeView
import app.main.MainFlowViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import app.push.PushTokenManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The start screens' view models and presenters (AppModules.presenterModule): onboarding (stations,
 * topics, sign-in), the main flow, the main screen's view, the deep-link router, the device picker,
 * the station selection store and the push token manager.
 */
object PresenterModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { OnBoardingStationsViewModel(get(), get(), get()) }
        module.viewModel { OnBoardingTopicsViewModel(get(), get()) }
        module.viewModel { app.login6.LoginViewModel(get(), get()) }
        module.viewModel { MainFlowViewModel() }
        module.factory<HomeView> { HomeScreenView() }
        module.factory<DeepLinkHandler> { DeepLinkRouter(get(), get()) }
        module.viewModel { CastingViewModel() }
        module.factory { CastingFragment() }
        module.factory<SessionStore> { StationSelectionRepository(get(), get()) }
        module.single { PushTokenManager(get()) }
    }
}
