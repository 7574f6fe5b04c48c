package app.home2

/**
 * The podcast player's timer view model is the player's timer view model (Koin registers
 * PlayerViewModel): it loads the timer settings and reports them to the player.
 */
typealias HomeDownloadViewModel = PlayerViewModel
