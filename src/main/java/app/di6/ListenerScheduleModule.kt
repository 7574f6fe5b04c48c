package app.di6

import app.schedule.ContainerListUpdater
import app.schedule.ScheduleStateHolder
import app.station.filter.ScheduleHost
import app.station.filter.StationListFilter
import org.koin.core.module.Module

/** The rest of ListenerModule: the schedule helpers (their classes are not built yet). */
object ListenerScheduleModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<StationListFilter> { ContainerListUpdater() }
        module.factory<ScheduleHost> { ScheduleStateHolder() }
    }
}
