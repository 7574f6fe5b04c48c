package app.events

/**
 * Hears which item of a list was picked (EventDispatcher.dispatchItem).
 */
fun interface ItemListener {
    fun onItemSelected(item: Any)
}
