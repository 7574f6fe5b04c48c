/*
 * Declares saving and reading one token string, with a shared key name and default.
 */
package app.security

/** Keeps the refresh token. */
interface TokenStore {
    fun saveToken(token: String)
    fun get(): String

    companion object {
        fun keyName(): String = "refresh_token"
        fun defaultToken(): String = ""
    }
}
