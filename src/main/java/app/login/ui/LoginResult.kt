package app.login.ui


/** Outcome of a web login (LoginRedirectUrlActivity): the user is signed in, or why it failed. */
sealed class LoginResult {
    object Success : LoginResult()
    data class Failure(val error: String) : LoginResult()
}
