package app.di6

import app.analytics.ContentApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The content API for every caller: NetworkModule2 registers it under "remote", and the callers
 * ask without a qualifier (AppModules.networkModule).
 */
object NetworkConfigModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ContentApi> { get(named("remote")) }
    }
}
