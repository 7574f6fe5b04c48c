package app.di6

import app.downloads2.DownloadContract
import app.downloads2.DownloadView
import org.koin.core.module.Module

/** The rest of MediaModule: the download view (its class is not built yet). */
object MediaDownloadModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<DownloadContract> { DownloadView() }
    }
}
