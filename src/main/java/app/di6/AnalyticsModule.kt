package app.di6

import app.analytics.AnalyticsHub
import app.analytics.ConnectivityObserver
import app.analytics2.AnalyticsHubImpl
import app.analytics2.ConnectivityMonitor
import app.events.SharedEventBus
import app.permission.PermissionState
import org.koin.core.module.Module

/**
 * Analytics, the battery/data saver watch, the permission event bus and the radio listing's event
 * bus (one each for the app, so the screen that sends and the one that listens share it)
 * (AppModules.analyticsModule); the radio listing handler over the two buses waits in
 * RadioListingModule until its class builds.
 */
object AnalyticsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AnalyticsHub> { AnalyticsHubImpl() }
        module.single<ConnectivityObserver> { ConnectivityMonitor() }
        module.single { PermissionState() }
        module.single { SharedEventBus() }
    }
}
