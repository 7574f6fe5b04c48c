package app.login3

/**
 * The signed-in user's session for every area. One id serves as username, user id and row key
 * (username2, currentUsername, userId), so rows written under one name are read under the others.
 * It is "" while nobody is signed in. WebLoginController hands over its session's state with
 * [init] when it is built.
 */
object SessionManager {
    @Volatile
    private var loggedInSource: () -> Boolean = { false }

    @Volatile
    private var usernameSource: () -> String = { "" }

    @JvmStatic
    fun init(isLoggedIn: () -> Boolean, username: () -> String) {
        loggedInSource = isLoggedIn
        usernameSource = username
    }

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = loggedInSource() && usernameSource().isNotBlank()

    fun isLoggedIn(): Boolean = isLoggedIn

    /** Read afresh on every call, so it follows a login or logout made meanwhile. */
    fun isLoggedInReactive(): Boolean = isLoggedIn

    val username: String
        get() = if (isLoggedIn) usernameSource() else ""

    val userId: String
        get() = username

    val currentUsername: String
        get() = username

    @get:JvmName("username2Value")
    val username2: String
        get() = username

    fun getUsername2(): String = username
}
