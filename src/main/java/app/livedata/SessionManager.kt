package app.livedata

import sg.com.selsadex.loginmodule.external.data.UserSession

/** Ends a session: cleared entirely, or logged out (a revoked token is dropped as well). */
object SessionManager {
    fun clearSession(userSession: UserSession) {
        userSession.clearSession()
    }

    fun invalidateSession(userSession: UserSession, revokeToken: Boolean) {
        userSession.invalidateUserSession()
        if (revokeToken) {
            userSession.clearToken()
        }
    }
}
