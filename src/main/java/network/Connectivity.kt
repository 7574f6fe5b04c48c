package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.koin.core.context.GlobalContext

/** Network state of the device, read through the Android context Koin was started with. */
object Connectivity {
    /** True when no network with internet access is active; unknown state counts as online. */
    @JvmStatic
    fun isOffline(): Boolean {
        val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return true
        val capabilities = manager.getNetworkCapabilities(network) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
