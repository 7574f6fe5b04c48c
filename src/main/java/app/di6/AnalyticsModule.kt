package app.di6

import app.analytics.AnalyticsHub
import app.analytics.ConnectivityObserver
import app.analytics2.AnalyticsHubImpl
import app.analytics2.ConnectivityMonitor
import app.permission.PermissionState
import org.koin.core.module.Module

/**
 * Analytics, the battery/data saver watch and the permission event bus (one for the app, so the
 * screen that asks and the one that listens share it) (AppModules.analyticsModule).
 */
object AnalyticsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AnalyticsHub> { AnalyticsHubImpl() }
        module.single<ConnectivityObserver> { ConnectivityMonitor() }
        module.single { PermissionState() }
    }
}
