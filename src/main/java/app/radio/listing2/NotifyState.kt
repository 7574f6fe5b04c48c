/*
 * Closed set of notify states; each is a stateless singleton object.
 */
package app.radio.listing2

sealed class NotifyState {
    object NotifyHidden : NotifyState()
    object NotifyOn : NotifyState()
    object NotifyPending : NotifyState()
    object NotifyError : NotifyState()
    object NotifyDefault : NotifyState()
}
