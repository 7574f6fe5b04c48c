/*
 * Holds no session values in memory: every property and method reads or writes the preference
 * store on each call through key, so repeated reads of requestData or the refresh token decrypt
 * again each time. Saving a login or purchase response writes the token and sets isUserLogout to
 * false. Removing a login response, or invalidating, sets it back to true, and clearSession also
 * blanks the encrypted data and purchase fields.
 */
package app.login5

import app.crypto.AesCipher
import login.data.ApiRequestMapper
import login.data.PreferenceStore
import purchase.InAppPurchaseData
import sg.com.selsadex.loginmodule.external.data.UserSession
import sg.com.selsadex.loginmodule.external.data.UserType
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData
import sg.com.selsadex.loginmodule.external.data.login.LoginType
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.LogoutResponse
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse

/**
 * The login session kept in [storageProvider] under "sg.com.selsadex.loginmodule.*" keys. The
 * request data (it holds the credentials) and the refresh token are stored AES-encrypted with
 * [loginCrypto]. Nobody is logged in until a login response is saved.
 */
open class UserSessionStore(
    private val storageProvider: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val sessionDataSerializer: ApiRequestMapper,
    private val loginCrypto: AesCipher
) : UserSession {

    /**
     * Prefixes each name, so TOKEN is stored under sg.com.selsadex.loginmodule.TOKEN; renaming the
     * prefix would leave every stored value unreachable.
     */
    private fun key(name: String) = "sg.com.selsadex.loginmodule.$name"
    private fun read(name: String): String = storageProvider.getString(key(name))
    private fun write(name: String, value: String) = storageProvider.setString(key(name), value)

    /**
     * An empty stored value yields a default ApiRequestData without going through decrypt;
     * otherwise the value is decrypted and parsed on every access.
     */
    override val requestData: ApiRequestData
        get() = read(REQUEST_DATA).let {
            if (it.isEmpty()) ApiRequestData() else sessionDataSerializer.fromJson(loginCrypto.decrypt(it))
        }

    /**
     * An empty LOGIN_TYPE falls back to the login type inside the stored request data, which costs
     * a decrypt; isSocialLogin can call this getter twice.
     */
    override var loginType: String
        get() = read(LOGIN_TYPE).ifEmpty { requestData.loginType }
        set(value) = write(LOGIN_TYPE, value)

    override val userType: UserType
        get() = UserType(read(USER_TYPE))

    override var userRestorePurchaseClick: Boolean
        get() = storageProvider.getBoolean(key(RESTORE_PURCHASE_CLICK), false)
        set(value) = storageProvider.setBoolean(key(RESTORE_PURCHASE_CLICK), value)

    /**
     * Assembled from three separate keys on each read; the setter writes all three, so assigning
     * InAppPurchaseData() resets them together.
     */
    override var inAppPurchaseData: InAppPurchaseData
        get() = InAppPurchaseData(read(PACKAGE_NAME), read(PURCHASE_TOKEN), read(SUBSCRIPTION_ID))
        set(value) {
            write(PACKAGE_NAME, value.packageName)
            write(PURCHASE_TOKEN, value.purchaseToken)
            write(SUBSCRIPTION_ID, value.subscriptionId)
        }

    override val visitorId: String?
        get() = read(VISITOR_ID)
    override val serviceFlags: String
        get() = read(SERVICE_FLAGS)
    override val emailAddress: String
        get() = read(EMAIL_ADDRESS)
    override val contactKey: String
        get() = read(CONTACT_KEY)
    override val mySphId: String
        get() = read(MYSPH_ID)
    override val password: String
        get() = requestData.loginCredentials["password"] ?: ""

    override fun getSessionId(): String = read(SESSION_ID)

    override fun getUsername(): String = read(USERNAME)

    override fun getToken(): String = read(TOKEN)

    /**
     * Valid only when a token is stored and the logout flag is false, so invalidateUserSession
     * makes the session invalid while the token stays stored.
     */
    override fun isValid(): Boolean = getToken().isNotEmpty() && !isUserLogout

    override fun isValidRequestData(): Boolean = !requestData.isEmpty()

    override fun importRequired(): Boolean = storageProvider.getBoolean(key(IMPORT_REQUIRED), false)

    override fun setImportRequired(importRequired: Boolean) =
        storageProvider.setBoolean(key(IMPORT_REQUIRED), importRequired)

    override fun isGoogleUser(): Boolean = loginType == LoginType.GOOGLE.name

    override fun getLinkedUserId(): String = read(LINKED_USER_ID)

    override fun saveUserType(userType: String) = write(USER_TYPE, userType)

    /**
     * Copies the login type to LOGIN_TYPE, so the loginType getter then no longer needs to decrypt
     * the request data.
     */
    override fun saveSession(requestData: ApiRequestData) {
        write(REQUEST_DATA, loginCrypto.encrypt(sessionDataSerializer.toJson(requestData)))
        loginType = requestData.loginType
    }

    /**
     * The response argument is not read. The JWT, service flags and provider type are blanked, the
     * GA user type returns to its default of 1, and the purchase keys are reset.
     */
    override fun removeVerifyPurchaseResponseWithJwtToken(verifyPurchaseResponse: VerifyPurchaseResponse?) {
        clearToken()
        write(SERVICE_FLAGS, "")
        write(PROVIDER_TYPE, "")
        storageProvider.setInt(key(GA_USER_TYPE), 1)
        inAppPurchaseData = InAppPurchaseData()
    }

    /** Forgets the user; the tokens stay for a later session extension (a revoking logout clears the JWT). */
    override fun removeLoginResponseWithJwtToken(logoutResponse: LogoutResponse) {
        listOf(VISITOR_ID, USER_TYPE, MYSPH_ID, EMAIL_ADDRESS, CONTACT_KEY, SERVICE_FLAGS,
            USERNAME, PROVIDER_TYPE, SESSION_ID, LINKED_USER_ID).forEach { write(it, "") }
        storageProvider.setInt(key(GA_USER_TYPE), 1)
        isUserLogout = true
    }

    /**
     * A response without data changes nothing, not even the logout flag. Otherwise every field is
     * overwritten, blanks included. The refresh token is left alone; saveRefreshToken stores it
     * separately.
     */
    override fun saveLoginResponseWithJwtToken(loginResponse: LoginResponse) {
        val data = loginResponse.data ?: return
        write(TOKEN, data.token)
        write(VISITOR_ID, data.visitorId)
        write(USER_TYPE, data.userType)
        write(MYSPH_ID, data.mySphId)
        write(EMAIL_ADDRESS, data.emailAddress)
        write(CONTACT_KEY, data.contactKey)
        write(SERVICE_FLAGS, data.serviceFlags)
        write(USERNAME, data.username)
        write(PROVIDER_TYPE, data.providerType)
        write(SESSION_ID, data.sessionId)
        write(LINKED_USER_ID, data.linkedUserId)
        storageProvider.setInt(key(GA_USER_TYPE), data.gaUserType)
        isUserLogout = false
    }

    /**
     * Only the JWT, service flags, provider type and GA user type change, so profile fields from
     * an earlier login stay. The login type is set to INAPPPURCHASE.
     */
    override fun saveVerifyPurchaseResponseWithJwtToken(verifyPurchaseResponse: VerifyPurchaseResponse) {
        val data = verifyPurchaseResponse.data ?: return
        write(TOKEN, data.token)
        write(SERVICE_FLAGS, data.serviceFlags)
        write(PROVIDER_TYPE, data.providerType)
        storageProvider.setInt(key(GA_USER_TYPE), data.gaUserType)
        loginType = LoginType.INAPPPURCHASE.name
        isUserLogout = false
    }

    override fun saveFirstTimeLogin(isFirstTimeLogin: Boolean) =
        storageProvider.setBoolean(key(FIRST_TIME_LOGIN), isFirstTimeLogin)

    /**
     * Reads true until false has been saved.
     */
    override fun isFirstTimeLogin(): Boolean = storageProvider.getBoolean(key(FIRST_TIME_LOGIN), true)

    /**
     * Reads true while the key has never been written; isValid and every save and remove method
     * depend on this flag.
     */
    override var isUserLogout: Boolean
        get() = storageProvider.getBoolean(key(USER_LOGOUT), true)
        set(value) = storageProvider.setBoolean(key(USER_LOGOUT), value)

    override fun isSocialLogin(): Boolean =
        loginType == LoginType.GOOGLE.name || loginType == LoginType.FACEBOOK.name

    override fun getGaUserType(): Int = storageProvider.getInt(key(GA_USER_TYPE), 1)

    /** Forgets everything: the user, the tokens, the request data and the purchase. */
    override fun clearSession() {
        // Runs the logout clearing first, which also sets isUserLogout to true. The later steps
        // blank what that leaves: the refresh token (still written through encryption), the JWT,
        // the request data, the login type, the purchase and the import flag.
        removeLoginResponseWithJwtToken(LogoutResponse(null, null, ""))
        saveRefreshToken("")
        clearToken()
        write(REQUEST_DATA, "")
        write(LOGIN_TYPE, "")
        inAppPurchaseData = InAppPurchaseData()
        setImportRequired(false)
    }

    /**
     * Logs the user out but keeps the stored request data and tokens, so a later login or session
     * extension (biometric login) can reuse them.
     */
    override fun invalidateUserSession() {
        isUserLogout = true
    }

    /**
     * saveRefreshToken is the only writer of this key here, so the stored value is always
     * encrypted text.
     */
    override fun getRefreshToken(): String = loginCrypto.decrypt(read(REFRESH_TOKEN))

    override fun saveRefreshToken(refreshToken: String) = write(REFRESH_TOKEN, loginCrypto.encrypt(refreshToken))

    override fun clearToken() = write(TOKEN, "")

    private companion object {
        const val REQUEST_DATA = "REQUEST_DATA"
        const val LOGIN_TYPE = "LOGIN_TYPE"
        const val USER_TYPE = "USER_TYPE"
        const val RESTORE_PURCHASE_CLICK = "RESTORE_PURCHASE_CLICK"
        const val PACKAGE_NAME = "PACKAGE_NAME"
        const val PURCHASE_TOKEN = "PURCHASE_TOKEN"
        const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"
        const val VISITOR_ID = "VISITOR_ID"
        const val SERVICE_FLAGS = "SERVICE_FLAGS"
        const val EMAIL_ADDRESS = "EMAIL_ADDRESS"
        const val CONTACT_KEY = "CONTACT_KEY"
        const val MYSPH_ID = "MYSPH_ID"
        const val SESSION_ID = "SESSION_ID"
        const val USERNAME = "USERNAME"
        const val TOKEN = "TOKEN"
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val IMPORT_REQUIRED = "IMPORT_REQUIRED"
        const val LINKED_USER_ID = "LINKED_USER_ID"
        const val PROVIDER_TYPE = "PROVIDER_TYPE"
        const val GA_USER_TYPE = "GA_USER_TYPE"
        const val FIRST_TIME_LOGIN = "FIRST_TIME_LOGIN"
        const val USER_LOGOUT = "USER_LOGOUT"
    }
}
