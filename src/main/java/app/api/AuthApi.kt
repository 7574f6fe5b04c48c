package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import session.SessionExtendResult
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest

/** Session extension on the login server; the same path as LoginApiService's. */
interface AuthApi {
    @POST("oauth/extendsession")
    fun extendSession(@Body request: OAuthExtendSessionRequest): SessionExtendResult
}
