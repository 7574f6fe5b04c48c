package app.events

/**
 * Hears the other events of a list screen (EventDispatcher.dispatchEvent), e.g. a close action.
 */
fun interface EventListener {
    fun onEvent(event: Any)
}
