/*
 * Defines the contract for the user's session. It holds the API request data and identity fields,
 * saves and removes login and purchase-verification responses that carry JWT tokens, and tracks
 * flags for first-time login, logout and import. It extends LoginService.SessionListener, so a
 * session can be passed wherever that listener is expected.
 */
package sg.com.selsadex.loginmodule.external.data

import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.LogoutResponse
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse
import purchase.InAppPurchaseData
import login.LoginService

interface UserSession : LoginService.SessionListener {
    val requestData: ApiRequestData
    var loginType: String
    val userType: UserType
    var userRestorePurchaseClick: Boolean
    var inAppPurchaseData: InAppPurchaseData
    val visitorId: String?
    val serviceFlags: String
    fun getSessionId(): String
    val emailAddress: String
    val contactKey: String
    val mySphId: String
    fun getUsername(): String
    val password: String
    fun isValid(): Boolean
    fun isValidRequestData(): Boolean
    fun getToken(): String?
    fun importRequired(): Boolean
    fun setImportRequired(importRequired: Boolean)
    fun isGoogleUser(): Boolean
    fun getLinkedUserId(): String
    fun saveUserType(userType: String = "")
    fun saveSession(requestData: ApiRequestData)
    fun removeVerifyPurchaseResponseWithJwtToken(verifyPurchaseResponse: VerifyPurchaseResponse? = null)
    fun removeLoginResponseWithJwtToken(logoutResponse: LogoutResponse)
    fun saveLoginResponseWithJwtToken(loginResponse: LoginResponse)
    fun saveVerifyPurchaseResponseWithJwtToken(verifyPurchaseResponse: VerifyPurchaseResponse)
    fun saveFirstTimeLogin(isFirstTimeLogin: Boolean)
    fun isFirstTimeLogin(): Boolean
    var isUserLogout: Boolean
    fun isSocialLogin(): Boolean
    fun getGaUserType(): Int
    fun clearSession()
    fun invalidateUserSession()
    /**
     * By default this returns an empty token and saveRefreshToken ignores its argument, so
     * implementations without refresh tokens do not need to override either.
     */
    fun getRefreshToken(): String = ""
    fun saveRefreshToken(refreshToken: String) {}
    fun clearToken()
}
