package app.scroll

/** Raised when an action (following a station or show) needs a signed-in user and nobody is. */
class LoginRequiredError(message: String? = "Login required") : Exception(message)
