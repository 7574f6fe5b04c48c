package app.di6

import app.accounts.AccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The account screen's view model over the web login (AppModules.credentialModule). */
object CredentialModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { AccountViewModel(get()) }
    }
}
