package app.login.ui

/** One-off navigation events of the login screen. */
sealed class LoginEvent {
    /** Opens the web login page; showRegisterPage opens the sign-up page instead. */
    data class NavigateToLoginEvent(val showRegisterPage: Boolean = false) : LoginEvent()
    /** Asks for the biometric prompt; login is true when it signs in, false when it enables. */
    data class BiometricRequiredEvent(val login: Boolean) : LoginEvent()
    data class ShowErrorEvent(val message: String) : LoginEvent()
    object DismissEvent : LoginEvent()
}
