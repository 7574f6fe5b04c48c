package app.tabs

/**
 * Item labelled with the string resource textRes; selected defaults to false when omitted.
 */
class ClickableItem(val textRes: Int, val selected: Boolean = false, val onClick: () -> Unit)
