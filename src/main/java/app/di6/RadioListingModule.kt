package app.di6

import org.koin.core.module.Module
import radio.RadioListingContract
import radio.RadioListingHandler

/** The rest of AnalyticsModule: the radio listing's actions over the permission and listing buses (its class is not built yet). */
object RadioListingModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<RadioListingContract> { RadioListingHandler(get(), get()) }
    }
}
