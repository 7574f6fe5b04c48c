package app.di6

import app.downloads2.DownloadContract
import app.downloads2.DownloadView
import app.downloads2.DownloadViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The rest of MediaModule: the download view (its class is not built yet) and the episode description's download view model. */
object MediaDownloadModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<DownloadContract> { DownloadView() }
        module.viewModel { DownloadViewModel(get(), get(), get()) }
    }
}
