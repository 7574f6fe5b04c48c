package app.di6

import app.syvitia.compose.SyviTiaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The rest of WorkerModule: the category screen's view model, category id as parameter (its class is not built yet). */
object WorkerCategoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { SyviTiaViewModel(get(), it.get()) }
    }
}
