/*
 * Defines a closed set of three singleton view states: Empty, Loading and Hidden.
 */
package app.state2

sealed class ViewState {
    object Empty: ViewState()
    object Loading: ViewState()
    object Hidden: ViewState()
}
