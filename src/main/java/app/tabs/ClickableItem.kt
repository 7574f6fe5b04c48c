package app.tabs

/**
 * Item at position index; selected defaults to false when omitted.
 */
class ClickableItem(val index: Int, val selected: Boolean = false, val onClick: () -> Unit)
