package app.di6

import app.ads2.AdPresenter
import app.ads2.InlineAdPresenter
import app.ui.station.StationView
import app.ui.station.StationViewListener
import org.koin.core.module.Module

/**
 * The ad presenters the station screens listen through (AppModules.listenerModule); the schedule
 * helpers wait in ListenerScheduleModule until their classes build.
 */
object ListenerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<StationView> { AdPresenter() }
        module.factory<StationViewListener> { InlineAdPresenter() }
    }
}
