package app.network2

/**
 * Where the login server is reached. The Application or a test may set [baseUrl]; otherwise the
 * system property "login.baseUrl" is read on every use, and without it a server on localhost.
 */
object LoginServerConfig {
    const val PROPERTY = "login.baseUrl"
    const val DEFAULT_BASE_URL = "http://localhost:8080/"

    private var override: String? = null

    /** The login server that was set or given by the property; null when neither is. */
    @JvmStatic
    val configured: String?
        get() = override ?: System.getProperty(PROPERTY)

    @JvmStatic
    var baseUrl: String
        get() = configured ?: DEFAULT_BASE_URL
        set(value) {
            override = value
        }
}
