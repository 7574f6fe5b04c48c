package app.analytics

import android.util.Log
import app.login4.WebLoginController

/**
 * Analytics of the user's first answer to the biometric-login permission question (while the
 * permission is still NOT_REQUESTED): allowed or denied.
 */
object PermissionAnalyticsOn {
    private const val TAG = "PermissionAnalytics"

    /** The last event reported ("biometric_permission_allowed:LOGIN" ...), "" before any. */
    @Volatile
    var lastEvent: String = ""
        private set

    fun trackPermission(repository: WebLoginController, isAllowed: Boolean) {
        lastEvent = (if (isAllowed) "biometric_permission_allowed:" else "biometric_permission_denied:") + repository.getLoginSource()
        Log.i(TAG, lastEvent)
    }

    fun track(controller: WebLoginController, enable: Boolean) = trackPermission(controller, enable)
}
