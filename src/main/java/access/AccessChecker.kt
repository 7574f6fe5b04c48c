package access

import android.content.Context
import android.os.Process

/**
 * Decides which apps may browse the media service: this app itself, the system, and the known
 * media clients (Android Auto, its desktop simulator, Wear OS, the Google app / Assistant).
 */
class AccessChecker {
    private var ownPackage: String? = null

    fun setup(context: Context) {
        ownPackage = context.packageName
    }

    fun isAllowed(context: Context, clientPackageName: String, clientUid: Int): Boolean {
        if (clientUid == Process.myUid() || clientUid == Process.SYSTEM_UID) return true
        if (clientPackageName == (ownPackage ?: context.packageName)) return true
        return clientPackageName in KNOWN_CLIENTS
    }

    companion object {
        private val KNOWN_CLIENTS = setOf(
            "com.google.android.projection.gearhead",
            "com.google.android.autosimulator",
            "com.google.android.wearable.app",
            "com.google.android.googlequicksearchbox",
            "com.google.android.carassistant",
        )
    }
}
