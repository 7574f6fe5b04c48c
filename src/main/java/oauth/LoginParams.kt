package oauth

/** What a login is made with. CodedError carries the auth code the web login page sent back. */
sealed class LoginParams {
    data class CodedError(val authCode: String) : LoginParams()
}
