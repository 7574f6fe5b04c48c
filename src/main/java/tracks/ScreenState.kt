package tracks

/**
 * Fixed screen states, each a singleton object compared by identity.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    object Paused : ScreenState()
    object Stopped : ScreenState()
}
