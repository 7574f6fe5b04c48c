package tracks

/**
 * Fixed screen states, each a singleton object compared by identity.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    {
        /** The state itself, as Java callers read it. */
        @JvmField val instance: Idle = this
    }
    object Paused : ScreenState()
    {
        /** The state itself, as Java callers read it. */
        @JvmField val instance: Paused = this
    }
    object Stopped : ScreenState()
    {
        /** The state itself, as Java callers read it. */
        @JvmField val instance: Stopped = this
    }
}
