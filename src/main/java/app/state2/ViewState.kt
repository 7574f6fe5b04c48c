package app.state2

/**
 * Sealed, so a when over these three states needs no else branch.
 */
sealed class ViewState {
    object Idle: ViewState()
    object Loading: ViewState()
    object Loaded: ViewState()
}
