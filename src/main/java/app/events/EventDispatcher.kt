package app.events

/**
 * Hands the item picks and events of one list screen ([source]) on to the listeners added to it,
 * in the order they were added. A listener added twice hears each dispatch once.
 */
class EventDispatcher(val source: Any) {
    private val eventListeners = LinkedHashSet<EventListener>()
    private val itemListeners = LinkedHashSet<ItemListener>()

    fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    fun removeEventListener(listener: EventListener) {
        eventListeners.remove(listener)
    }

    fun addItemListener(listener: ItemListener) {
        itemListeners.add(listener)
    }

    fun removeItemListener(listener: ItemListener) {
        itemListeners.remove(listener)
    }

    fun dispatchItem(item: Any) {
        itemListeners.toList().forEach { it.onItemSelected(item) }
    }

    fun dispatchEvent(event: Any) {
        eventListeners.toList().forEach { it.onEvent(event) }
    }
}
