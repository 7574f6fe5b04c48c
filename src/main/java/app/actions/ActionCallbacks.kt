package app.actions

/**
 * The banner card's listener: the feed hands its event router over as the plain event listener
 * (the card calls nothing on it).
 */
typealias ActionCallbacks = actions.EventListener
