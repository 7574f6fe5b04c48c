package app.trackactions

/**
 * Told when a track action (a like or an unlike) fails; a screen that shows nothing for it keeps
 * the default.
 */
interface TrackActionListener {
    fun showError(error: Throwable) {}
}
