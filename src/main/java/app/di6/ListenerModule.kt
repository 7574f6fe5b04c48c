/*
 * Binds four station-screen interfaces to concrete classes as Koin factories, so every lookup
 * returns a new object.
 */
package app.di6

import app.ads2.AdPresenter
import app.ads2.InlineAdPresenter
import app.schedule.ContainerListUpdater
import app.schedule.ScheduleStateHolder
import app.station.filter.ScheduleHost
import app.station.filter.StationListFilter
import app.ui.station.StationView
import app.ui.station.StationViewListener
import org.koin.core.module.Module

/** The ad presenters and the schedule helpers the station screens listen through (AppModules.listenerModule). */
object ListenerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory, not single, so each screen that asks gets its own presenter and nothing is
        // shared between screens.
        module.factory<StationView> { AdPresenter() }
        module.factory<StationViewListener> { InlineAdPresenter() }
        // RadioListingViewModelDefinition resolves StationListFilter and ScheduleHost without a
        // qualifier, so these two bindings feed it.
        module.factory<StationListFilter> { ContainerListUpdater() }
        module.factory<ScheduleHost> { ScheduleStateHolder() }
    }
}
