package app.di6

import app.analytics.SessionStore
import app.analytics2.StationSelectionRepository
import app.push.PushTokenManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The start screens' view models and presenters (AppModules.presenterModule): the sign-in view
 * model, the station selection store and the push token manager here; the onboarding, main screen,
 * device picker and deep-link definitions wait in PresenterScreensModule until their classes build.
 */
object PresenterModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { app.login6.LoginViewModel(get(), get()) }
        module.factory<SessionStore> { StationSelectionRepository(get(), get()) }
        module.single { PushTokenManager(get()) }
    }
}
