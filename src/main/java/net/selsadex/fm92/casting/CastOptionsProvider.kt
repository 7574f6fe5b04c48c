/*
 * Supplies the cast framework's configuration. Sessions target the default media receiver and
 * media session support is on. Both the cast notification and the expanded controller open
 * MainActivity, and no extra session providers are added.
 */
package net.selsadex.fm92.casting

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import net.selsadex.fm92.view.main.MainActivity

/**
 * provides [CastOptions] for the cast framework
 */
class CastOptionsProvider: OptionsProvider {
    /**
     * [getCastOptions] builds the cast options
     */
    override fun getCastOptions(context: Context): CastOptions {
        // Relaunches the receiver app even if it is already running, and allows an Android
        // receiver.
        val launchOptions = LaunchOptions.Builder()
            .setRelaunchIfRunning(true)
            .setAndroidReceiverCompatible(true)
            .build()
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(MainActivity::class.java.name)
            .build()
        // Notification taps and the expanded controller both lead to MainActivity.
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setMediaSessionEnabled(true)
            .setExpandedControllerActivityClassName(MainActivity::class.java.name)
            .build()
        // Combines the receiver id, media options and launch options into one CastOptions.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(mediaOptions)
            .setLaunchOptions(launchOptions)
            .build()
    }

    /**
     * [getAdditionalSessionProviders] there are no additional providers
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? = null
}
