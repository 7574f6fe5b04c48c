package oauth

import android.content.Context
import app.network2.LoginServerConfig
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import token.TokenRefresher

/**
 * What WebLoginController is built from (the Koin parameter of its first lookup). [loginUrl] is
 * the web login page opened by LoginRedirectUrlActivity with [clientId] and [redirectUri]; the
 * page sends the user back to [redirectUri] with the auth code. [cryptoKey] (16, 24 or 32
 * characters) encrypts the stored session. The config last made is the one the web login uses.
 */
class OAuthLoginConfig(
    val context: Context,
    val loginRequest: OAuthLoginRequest,
    val cryptoKey: String,
    val apiKeyUseCase: TokenRefresher,
    val publication: String = "radio",
    val appId: String = loginRequest.appName,
    val clientId: String = appId,
    val loginUrl: String = LoginServerConfig.baseUrl + "oauth/authorize",
    val enableWebLogin: Boolean = true,
    val provideBiometricOptions: Boolean = false
) {
    val redirectUri: String
        get() = loginRequest.redirectUri

    init {
        current = this
    }

    companion object {
        @Volatile
        @JvmStatic
        var current: OAuthLoginConfig? = null
            private set
    }
}
