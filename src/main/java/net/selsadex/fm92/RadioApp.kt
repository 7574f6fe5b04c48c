package net.selsadex.fm92

import android.app.Application
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.core.LocaleManager
import app.core2.ScreenNavigator
import app.di.DiModules
import app.di6.AppModules
import app.home2.StopReceiver
import app.login4.WebLoginController
import app.player.PlayerControls
import app.store2.ContentPrefs
import com.onesignal.OneSignal
import oauth.OAuthLoginConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import radio.session.RadioSessionManager
import sg.com.selsadex.network.model.login.AppParams
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import token.TokenRefresher

/**
 * The app's Application: starts Koin with the app's modules (AppModules' list and DiModules' dialog module),
 * sets the app locale, builds the web-login config (the parameter of the first WebLoginController
 * lookup) and starts the push client.
 */
open class RadioApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // A process runs one Application; under Robolectric each test makes a new one, so the Koin
        // the previous one started is closed first.
        stopKoin()
        startKoin {
            androidContext(this@RadioApp)
            modules(AppModules.getModules() + DiModules.getNetworkModule())
        }
        val koin = GlobalContext.get()
        LocaleManager.INSTANCE.init(this, koin.get<ContentPrefs>())
        koin.get<WebLoginController> { parametersOf(loginConfig()) }
        ScreenNavigator.INSTANCE.attachContext(this)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(app.notifications.NotificationClickHandler(this))
        net.selsadex.fm92.download.service.DownloadServiceHelper.INSTANCE.connect(this)
        // The sleep timer's alarm (AlarmScheduler) broadcasts the stop action: the radio and the podcast stop.
        ContextCompat.registerReceiver(this, StopReceiver { RadioSessionManager.instance.pauseService(it); PlayerControls.stop(it) },
            IntentFilter(StopReceiver.stopAction), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** The web login of this app: its redirect URI is the one the manifest routes to LoginRedirectUrlActivity. */
    private fun loginConfig(): OAuthLoginConfig {
        val params = AppParams.Builder()
            .setAppId(packageName)
            .setAppName(packageName)
            .setAppVersion(packageManager.getPackageInfo(packageName, 0).versionName ?: "")
            .setPublication("radio")
            .setServiceCode("radio")
            .setRedirectUriScheme(REDIRECT_SCHEME)
            .setRedirectUriHost(REDIRECT_HOST)
            .build()
        val request = OAuthLoginRequest(
            appName = params.appName,
            appVersion = params.appVersion,
            deviceCode = Build.DEVICE ?: "",
            deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            deviceName = Build.MODEL ?: "",
            osName = "Android",
            osVersion = Build.VERSION.RELEASE ?: "",
            serviceCode = params.serviceCode,
            redirectUri = params.redirectUri
        )
        return OAuthLoginConfig(
            context = this,
            loginRequest = request,
            cryptoKey = CRYPTO_KEY,
            apiKeyUseCase = ApiKey,
            publication = params.publication,
            appId = params.appId,
            provideBiometricOptions = true
        )
    }

    /** The api key use case: answers the key ApiKeyInterceptor sends. */
    private object ApiKey : TokenRefresher {
        override suspend fun refreshToken(): Any? = "YOUR_API_KEY"
    }

    companion object {
        const val REDIRECT_SCHEME = "net.selsadex.fm92"
        const val REDIRECT_HOST = "oauth"
        private const val CRYPTO_KEY = "net.selsadex.fm92.session.key.32"
    }
}
