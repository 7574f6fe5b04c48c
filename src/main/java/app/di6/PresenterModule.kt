package app.di6

import app.analytics.ContentApi
import app.analytics.DeepLinkHandler
import app.analytics.SessionStore
import app.analytics2.DeepLinkRouter
import app.analytics2.StationSelectionRepository
import app.core2.HomeScreenView
import app.core2.HomeView
import app.devices.CastingViewModel
import app.main.MainFlowViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import app.push.PushTokenManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The start screens' view models and presenters: onboarding (flow, stations, topics, sign-in) and
 * the main screen's view, device picker and deep-link router (AppModules.presenterModule).
 */
object PresenterModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { MainFlowViewModel() }
        module.viewModel { OnBoardingStationsViewModel(get(), get(), get()) }
        module.viewModel { OnBoardingTopicsViewModel(get(), get()) }
        module.viewModel { app.login6.LoginViewModel(get(), get()) }
        module.viewModel { CastingViewModel() }
        module.factory<HomeView> { HomeScreenView() }
        module.factory<DeepLinkHandler> { DeepLinkRouter(get(), get()) }
        module.factory<SessionStore> { StationSelectionRepository(get(), get()) }
        module.single { PushTokenManager(get()) }
    }
}

/**
 * The content API for every caller: NetworkModule2 registers it under "remote", and the callers
 * ask without a qualifier (AppModules.networkModule).
 */
object NetworkConfigModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ContentApi> { get(named("remote")) }
    }
}
