package redirect

/** Holds the redirect URI of the web login in progress (the one the login page must send back to). */
class LoginRedirectStore {
    @Volatile
    var redirectUri: String? = null
}
