package app.security

/** Keeps the token in memory only, for when the encrypted store cannot be opened. */
class FallbackTokenStore : TokenStore {
    @Volatile
    private var token: String = TokenStore.defaultToken()

    override fun saveToken(token: String) {
        this.token = token
    }

    override fun get(): String = token
}
