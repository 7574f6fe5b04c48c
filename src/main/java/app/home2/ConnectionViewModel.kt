package app.home2

/**
 * The sleep timer's view model under the name the radio player screen uses: the same type as
 * SleepViewModel (the timer sheet's), which it observes (observeActions) and loads (loadData).
 */
typealias ConnectionViewModel = SleepViewModel
