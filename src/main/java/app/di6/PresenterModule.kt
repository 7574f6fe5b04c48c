package app.di6

import app.analytics.SessionStore
import app.analytics2.StationSelectionRepository
import app.devices.CastingFragment
import app.devices.CastingViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import app.push.PushTokenManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The start screens' view models and presenters (AppModules.presenterModule): onboarding (stations,
 * topics, sign-in), the device picker, the station selection store and the push token manager; the
 * main flow, main screen view and deep-link router wait in PresenterScreensModule until their
 * classes build.
 */
object PresenterModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { OnBoardingStationsViewModel(get(), get(), get()) }
        module.viewModel { OnBoardingTopicsViewModel(get(), get()) }
        module.viewModel { app.login6.LoginViewModel(get(), get()) }
        module.viewModel { CastingViewModel() }
        module.factory { CastingFragment() }
        module.factory<SessionStore> { StationSelectionRepository(get(), get()) }
        module.single { PushTokenManager(get()) }
    }
}
