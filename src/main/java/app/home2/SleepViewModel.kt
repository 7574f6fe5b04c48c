package app.home2

/**
 * The sleep timer sheet's view model is the player's timer view model (Koin registers
 * PlayerViewModel): the timer state, the list of durations and the duration picked.
 */
typealias SleepViewModel = PlayerViewModel
