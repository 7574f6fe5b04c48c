package auth

import sg.com.selsadex.network.model.login.LogoutResponse

/** Outcome of a logout: the server's answer, or why it failed. */
sealed class LogoutResult {
    data class Success(val response: LogoutResponse) : LogoutResult()
    data class Error(val error: String?) : LogoutResult()
}
