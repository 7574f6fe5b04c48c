package app.login6

/**
 * State of the user's session and consent, posted to the screens that observe it: login state
 * (LoggedIn, which the main screen reads as Granted, LoggedOut, LoginRequired, Loading, Error,
 * Success) and consent answers (Accepted, Consented, Denied).
 */
sealed class ConsentState {
    data class LoggedIn(val username: String) : ConsentState(), Granted
    object LoggedOut : ConsentState()
    object LoginRequired : ConsentState()
    object Loading : ConsentState()
    object Success : ConsentState()
    data class Error(val throwable: Throwable) : ConsentState()
    /** The main screen's name for a signed-in session (LoggedIn). */
    interface Granted
    object Accepted : ConsentState()
    object Consented : ConsentState()
    data class Denied(val error: Throwable) : ConsentState()
}
