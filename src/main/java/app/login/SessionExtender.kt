package app.login

import android.content.Context
import app.auth.JwtHelper
import app.livedata.SessionManager
import app.network2.ApiClientBuilder
import app.network3.LoginApi
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.data.UserSession
import sg.com.selsadex.loginmodule.external.data.login.LoginType
import sg.com.selsadex.network.model.login.LoginRequest
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse
import token.TokenRefresher

/**
 * The JwtHelper of the login clients: hands the session's token and requests to the JWT
 * interceptors, stores the renewed session, and ends the session when the server refuses it.
 * Its own LoginApi has no JWT interceptor, so renewing never loops through itself.
 */
open class SessionExtender(
    private val userSession: UserSession,
    private val apiKeyUseCase: TokenRefresher,
    private val context: Context,
    private val oAuthLoginRequest: OAuthLoginRequest? = null,
    private val biometricWorker: BiometricWorker? = null
) : JwtHelper {

    private val api: LoginApi by lazy {
        ApiClientBuilder().setApiKeyUseCase(apiKeyUseCase).create(LoginApi::class.java) as LoginApi
    }

    open fun createExtendSessionRequest(): OAuthExtendSessionRequest =
        (oAuthLoginRequest ?: OAuthLoginRequest()).makeOAuthExtendSessionRequest(userSession.getRefreshToken())

    /** The refresh token is gone: biometric login can no longer renew the session. */
    open fun denyBiometricAndShowDialog() {
        biometricWorker?.permissions = BiometricWorker.STATUS.USER_NOT_ALLOWED
    }

    override fun getLoginApi(): LoginApi = api

    override fun getAuthToken(): String = userSession.getToken() ?: ""

    /** "IAP" for a session opened by an in-app purchase, else "LOGIN". */
    override fun getAuthType(): String =
        if (userSession.inAppPurchaseData.purchaseToken.isNotEmpty() && userSession.loginType == LoginType.INAPPPURCHASE.name) "IAP" else "LOGIN"

    override fun isLoggedIn(): Boolean = !userSession.isUserLogout

    override fun getLoginRequest(): LoginRequest = userSession.requestData.generateLoginRequest()

    override fun getExtendSessionRequest(): OAuthExtendSessionRequest = createExtendSessionRequest()

    override fun getVerifyPurchaseRequest(): VerifyPurchaseRequest = userSession.requestData.generateVerifyRequest()

    override fun saveLoginResponse(response: LoginResponse) {
        if (response.code != 200) return
        userSession.saveLoginResponseWithJwtToken(response)
        response.data?.mysphRefreshToken?.takeIf { it.isNotEmpty() }?.let { userSession.saveRefreshToken(it) }
    }

    override fun saveVerifyPurchaseResponse(response: VerifyPurchaseResponse) {
        userSession.saveVerifyPurchaseResponseWithJwtToken(response)
    }

    override fun onQuotaExceeded() {
        SessionManager.invalidateSession(userSession, false)
    }

    override fun onTokenMissing() {
        denyBiometricAndShowDialog()
    }

    override fun onInvalidSession() {
        SessionManager.invalidateSession(userSession, false)
    }

    override fun onAuthFailed() {
        SessionManager.invalidateSession(userSession, true)
    }
}
