package app.di6

import app.account.ui.ScreensViewModel
import app.accounts.AccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The account screen's view models: the web login and the library's sections (AppModules.credentialModule). */
object CredentialModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { AccountViewModel(get()) }
        module.viewModel { ScreensViewModel(get(), get(), get(), get(), get()) }
    }
}
