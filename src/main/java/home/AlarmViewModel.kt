package home

import app.home2.AlarmScheduler
import app.settings.BaseViewModel
import app.store2.SessionPrefs

/**
 * The view model DetailModule registers over the alarm scheduler and the session settings; no
 * screen asks Koin for it (the sleep timer sheet uses PlayerViewModel).
 */
class AlarmViewModel(val scheduler: AlarmScheduler, val settings: SessionPrefs) : BaseViewModel()
