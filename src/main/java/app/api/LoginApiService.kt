package app.api

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sg.com.selsadex.network.model.login.LoginRequest
import sg.com.selsadex.network.model.login.LogoutRequest
import sg.com.selsadex.network.model.login.LogoutResponse
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse
import sg.com.selsadex.network.model.login.internal.LoginResponse

/**
 * Retrofit interface of the login server, relative to the login base URL. LoginApiImpl calls the
 * members by these short names; each says which call it is. Every call posts its request as JSON
 * and hands the raw Response on, so error bodies can be read too. The session-extension path
 * holds "extendsession", which JwtInterceptor looks for.
 */
interface LoginApiService {
    /** facebookLogin */
    @POST("login/facebook")
    fun a(@Body loginRequest: LoginRequest): Single<Response<LoginResponse>>

    /** login (username and password) */
    @POST("login")
    fun b(@Body loginRequest: LoginRequest): Single<Response<LoginResponse>>

    /** oAuthLogin (auth code from the web login) */
    @POST("oauth/login")
    fun c(@Body loginRequest: OAuthLoginRequest): Single<Response<LoginResponse>>

    /** googleLogin */
    @POST("login/google")
    fun d(@Body loginRequest: LoginRequest): Single<Response<LoginResponse>>

    /** verifyPurchase */
    @POST("purchase/verify")
    fun e(@Body verifyRequest: VerifyPurchaseRequest): Single<Response<VerifyPurchaseResponse>>

    /** oAuthExtendSession */
    @POST("oauth/extendsession")
    fun f(@Body extendSessionRequest: OAuthExtendSessionRequest): Single<Response<LoginResponse>>

    /** oAuthLogout */
    @POST("oauth/logout")
    fun g(@Body logoutRequest: LogoutRequest): Single<Response<LogoutResponse>>
}
