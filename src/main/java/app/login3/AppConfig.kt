package app.login3

import android.content.Context
import app.network2.ApiClientBuilder
import app.network3.LoginApi
import oauth.OAuthLoginConfig
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest
import sg.com.selsadex.network.model.login.OAuthLoginRequest

/**
 * The login settings the content API's JWT helper reads: its login client and the request that
 * renews a session, both from the login config last made (OAuthLoginConfig.current).
 */
class AppConfig {
    companion object {
        /** The login client, with the api key of the current login config when there is one. */
        fun createApiService(): LoginApi {
            val builder = ApiClientBuilder()
            OAuthLoginConfig.current?.let { builder.setApiKeyUseCase(it.apiKeyUseCase) }
            return builder.create(LoginApi::class.java) as LoginApi
        }

        /** The extend-session request of the current login request (app and device fields) for refreshToken. */
        @Suppress("UNUSED_PARAMETER")
        fun createExtendSessionRequest(context: Context, refreshToken: String): OAuthExtendSessionRequest =
            (OAuthLoginConfig.current?.loginRequest ?: OAuthLoginRequest()).makeOAuthExtendSessionRequest(refreshToken)
    }
}
