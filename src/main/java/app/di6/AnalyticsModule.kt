package app.di6

import app.analytics.AnalyticsHub
import app.analytics.ConnectivityObserver
import app.analytics2.AnalyticsHubImpl
import app.analytics2.ConnectivityMonitor
import app.events.SharedEventBus
import app.permission.PermissionState
import org.koin.core.module.Module
import radio.RadioListingContract
import radio.RadioListingHandler
import radio.RadioListingSource

/**
 * Analytics, the battery/data saver watch, the permission event bus and the radio listing's event
 * bus (one each for the app, so the screen that sends and the one that listens share it)
 * (AppModules.analyticsModule), and the radio listing's actions over the two buses (under both
 * names the code asks for).
 */
object AnalyticsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AnalyticsHub> { AnalyticsHubImpl() }
        module.single<ConnectivityObserver> { ConnectivityMonitor() }
        module.single { PermissionState() }
        module.single { SharedEventBus() }
        module.factory<RadioListingContract> { RadioListingHandler(get(), get()) }
        module.factory<RadioListingSource> { object : RadioListingSource, RadioListingContract by RadioListingHandler(get(), get()) {} }
    }
}
