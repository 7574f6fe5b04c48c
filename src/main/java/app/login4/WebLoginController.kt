/*
 * Builds and runs a login controller. The nested builder uses the config's web-login flag to pick
 * a session store and a token-refresh path. It then creates two API clients, one plain and one
 * with a token interceptor, and wires both into the login service. The controller answers session,
 * token and biometric questions from the shared session and biometric worker. It forwards login,
 * logout and redirect requests to the login service, the redirect activity or the current login
 * step. The builder gives one session instance and one biometric event object to both the extender
 * and the controller, so prompts the controller raises reach the extender.
 */
package app.login4

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.auth.JwtInterceptor
import app.auth.LoginRefreshInterceptor
import app.auth.MissingJwtInterceptor
import org.koin.core.parameter.parametersOf
import app.crypto.AesCipher
import org.koin.core.component.KoinComponent
import app.livedata.SessionManager
import app.livedata.SingleLiveEvent
import app.login.BiometricSessionExtender
import app.login.SessionExtender
import app.login.step.ImportCheckStep
import app.login.step.LoginStep
import app.login2.OldLoginMigrator
import app.login2.PremiumTypeUpdater
import app.login5.BiometricAuthenticator
import app.login5.BiometricLoginManager
import app.login5.EncryptedSharedPrefsStorage
import app.login5.GsonRequestSerializer
import app.login5.LoginRepository
import app.login5.LoginSession
import app.login5.LogoutException
import app.login5.NullLoginProvider
import app.login5.UserSessionStore
import app.network2.ApiClientBuilder
import app.network3.LoginApi
import app.login.ui.LoginResult
import login.biometric.BiometricPermissionManager
import oauth.OAuthLoginConfig
import app.loginui.DefaultLoginDialogView
import app.loginui.LoginDialogView
import auth.LogoutResult
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.data.BiometricWorker.STATUS
import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider
import sg.com.selsadex.loginmodule.external.data.UserSession
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData
import sg.com.selsadex.loginmodule.external.data.login.LoginType
import sg.com.selsadex.loginmodule.external.ui.BiometricViewFactory
import sg.com.selsadex.loginmodule.external.utils.LoginUtils
import sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab.LoginRedirectUrlActivity
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.LogoutRequest
import sg.com.selsadex.network.model.login.LogoutResponse
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import java.util.Date
import app.actions.ActionDispatcher
import app.actions.LoginAction
import login.LoginService
import login.LogoutCallback
import token.TokenRefresher

/**
 * Holds the collaborators that Builder creates; constructing it directly skips the builder's
 * session-listener registration and the shared biometric event object.
 */
class WebLoginController(
    val userSession: UserSession,
    val biometricWorker: BiometricWorker,
    val loginAPIService: LoginService,
    val pubName: String,
    val oAuthLoginRequest: OAuthLoginRequest,
    val getApiKeyUseCase: TokenRefresher,
    val appId: String,
    val biometricEnabled: Boolean
) : KoinComponent {
    var mode: LoginDialogView.DialogType = LoginDialogView.DialogType.DEFAULT

    /** The login service (the name the login steps use). */
    val loginApi: LoginService get() = loginAPIService
    private var fingerprintAllowed: Boolean = biometricWorker.permissions == STATUS.USER_ALLOWED
    private var hardwareSupported: Boolean = biometricWorker.isHardwareSupported()
    /**
     * The current login step; it starts as an import check but is not run until setState replaces
     * it, and startLogin hands request data to whichever step is current.
     */
    private var state: LoginStep = ImportCheckStep(this)

    var loginStore: LoginDialogView = DefaultLoginDialogView()
        private set

    companion object {
        /**
         * Epoch milliseconds of the last emitted biometric prompt. It lives in the companion, so
         * every controller in the process shares one throttle, and the starting 0 lets the first
         * call emit.
         */
        private var lastPromptTime: Long = 0
    }

    var fragmentManager: androidx.fragment.app.FragmentActivity? = null
        private set

    /**
     * build() replaces this with the object it also gives to BiometricSessionExtender, so values
     * set here reach that extender.
     */
    private var biometricEvents: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Turns an OAuthLoginConfig into a wired controller; each setting is copied from the config
     * when the builder is created.
     */
    class Builder(private val params: OAuthLoginConfig) {

        private var userSession: UserSession? = null
        private var loginApi: LoginService? = null
        private var apiKeyUseCase: TokenRefresher = params.apiKeyUseCase
        private var pubName: String = params.publication
        private var appId: String = params.appId
        private var sessionKey: String = params.cryptoKey
        private var isSocialLogin: Boolean = params.enableWebLogin
        private var biometricEnabled: Boolean = params.provideBiometricOptions
        private var context: Context = params.context
        // Created while the builder is being initialized; property initializers run top to bottom,
        // so context must be declared above this line or the factory would read it before it is
        // set.
        private var biometricWorker: BiometricWorker = createBiometricWorker()

        // Wraps a fingerprint manager adapter inside a biometric-prompt authenticator; the outer
        // BiometricAuthenticator is the worker the rest of the builder and the controller use.
        private fun createBiometricWorker(): BiometricWorker {
            val biometricAdapter = BiometricViewFactory()
            val fingerPrintAdapter = BiometricLoginManager(
                FingerprintManagerCompat.from(context),
                biometricAdapter
            )
            val biometricPromptAdapter =
                BiometricAuthenticator(fingerPrintAdapter, BiometricManager.from(context), BiometricViewFactory())

            return biometricPromptAdapter
        }


        // Web (social) login keeps its session in a LoginSession. Otherwise an
        // encrypted-preferences store is used, which serializes request data with Gson and
        // encrypts it with AES keyed by the config's crypto key.
        private fun createUserSession(): UserSession {
            var session: UserSession? = null
            session = if (isSocialLogin) {
                LoginSession(sessionKey, context)
            } else {
                UserSessionStore(
                    EncryptedSharedPrefsStorage(context),
                    NullLoginProvider(),
                    GsonRequestSerializer(),
                    AesCipher(sessionKey)
                )
            }
            return session
        }

        // A preset service wins; otherwise a repository gets the plain client, the token-carrying
        // client and the biometric worker.
        private fun createLoginApi(networkLoginApi: LoginApi, networkLoginApiJwt: LoginApi): LoginService {
            return loginApi ?: LoginRepository(networkLoginApi, networkLoginApiJwt, biometricWorker)
        }

        // With no userSession set, the first call creates a session instance and later calls reuse it.
        private fun resolveUserSession(): UserSession {
            return userSession ?: createUserSession().also { userSession = it }
        }


        // Each call makes new clients, a new extender and a new event object, but reuses the
        // cached session.
        fun build(): WebLoginController {
            val events = SingleLiveEvent<Boolean>()
            val networkLoginApi = ApiClientBuilder()
                .setApiKeyUseCase(apiKeyUseCase)
                .setPubName(pubName)
                .create(LoginApi::class.java) as LoginApi

            // Web login extends sessions through the biometric extender, which receives the event
            // object; the other path uses a SessionExtender that gets null and no event object.
            val extender = if (isSocialLogin) {
                BiometricSessionExtender(
                    resolveUserSession(),
                    apiKeyUseCase,
                    context,
                    biometricWorker,
                    params.loginRequest, events
                )
            } else {
                SessionExtender(
                    resolveUserSession(),
                    apiKeyUseCase,
                    context,
                    null,
                    biometricWorker
                )
            }

            // The interceptor type follows the same flag: missing-token handling for web login,
            // refresh-on-login otherwise, and both call into the extender chosen above.
            val tokenHandler: JwtInterceptor = if (isSocialLogin) {
                MissingJwtInterceptor(extender)
            } else {
                LoginRefreshInterceptor(extender)
            }
            val builder = ApiClientBuilder().apply {
                this.setApiKeyUseCase(apiKeyUseCase)
                this.setPubName(pubName)
                this.addInterceptor(tokenHandler)
            }

            // This client carries the interceptor and networkLoginApi does not, so the service
            // receives one client with token handling and one without.
            val networkLoginApiJwt = builder.create(LoginApi::class.java) as LoginApi
            val loginService = createLoginApi(networkLoginApi, networkLoginApiJwt)

            // Registers the session for updates from the service before the controller exists,
            // using the same cached instance the controller will hold.
            loginService.addSessionListener(resolveUserSession())
            val controller = WebLoginController(
                userSession = resolveUserSession(),
                biometricWorker = biometricWorker,
                loginAPIService = loginService,
                pubName = pubName,
                appId = appId,
                biometricEnabled = biometricEnabled,
                oAuthLoginRequest = params.loginRequest,
                getApiKeyUseCase = apiKeyUseCase
            )

            // Must come after construction: the constructor made its own event object, and this
            // swap makes the controller emit into the one the extender holds.
            controller.biometricEvents = events

            return controller

        }


    }

    init {
        // This is the app.login3 manager, not the imported SessionManager used by resetSession and
        // logout. It gets callbacks rather than values, so it reads login state and username from
        // this session each time it asks.
        app.login3.SessionManager.init({ isUserLoggedIn() }, { userSession.getUsername() })
    }

    /** Whether the biometric login options are offered (the config's provideBiometricOptions). */
    fun isBiometricEnabled(): Boolean = biometricEnabled

    /** The same as [isUserLoggedIn] (the account screen's name for it). */
    fun isLoggedIn(): Boolean = isUserLoggedIn()

    /** The signed-in user's session. */
    fun getUser(): UserSession = userSession

    fun setFingerprintAllowed(fingerprintAllowed: Boolean) {
        this.fingerprintAllowed = fingerprintAllowed
    }

    /**
     * Does nothing unless context is a ComponentActivity, so a null or non-activity context leaves
     * the setting unchanged; the permission manager is resolved from Koin with the activity as its
     * parameter.
     */
    fun setBiometricEnabled(enabled: Boolean, context: Context?) {
        if (context is ComponentActivity) {
            val controller =
                getKoin()
                    .get(
                        BiometricPermissionManager::class,
                        null
                    ) {
                        parametersOf(
                            context
                        )
                    } as BiometricPermissionManager
            controller.setBiometricEnabled(enabled)
        }
    }

    /**
     * Replacing the step runs it at once, so the new step's work happens inside this call.
     */
    fun setState(state: LoginStep) {
        this.state = state
        this.state.run()
    }

    /**
     * A missing token becomes an empty string, so callers test for empty rather than null.
     */
    fun getToken(): String = userSession.getToken() ?: ""


    fun getRefreshToken(): String = userSession.getRefreshToken()

    fun isPermissionGranted(): Boolean =
        biometricWorker.permissions == STATUS.USER_ALLOWED

    fun getDeviceId(context: Context): String = LoginUtils.getDeviceId(context, "")

    /**
     * All four must hold: user permission, hardware support, usable stored request data and an
     * enrolled fingerprint. isBiometricAvailable below checks only the first and last of these.
     */
    fun canUseBiometric(): Boolean {
        return biometricWorker.permissions == STATUS.USER_ALLOWED
                && biometricWorker.isHardwareSupported()
                && userSession.isValidRequestData()
                && biometricWorker.isFingerprintEnrolled()
    }

    fun isFingerprintEnrolled(): Boolean {
        return biometricWorker.isFingerprintEnrolled()
    }
    fun isBiometricAvailable(): Boolean {
        return biometricWorker.permissions == STATUS.USER_ALLOWED
                && biometricWorker.isFingerprintEnrolled()
    }

    /**
     * Needs hardware support, a logged-in user, a non-social session and the config's biometric
     * flag; fingerprint permission and enrolment are not checked here.
     */
    fun canUseHardwareLogin(): Boolean {
        val result =
            biometricWorker.isHardwareSupported()
                    && !userSession.isUserLogout
                    && !userSession.isSocialLogin() && biometricEnabled
        return result
    }

    /**
     * Comes only from the session's logout flag, which saveLoginResponse clears.
     */
    fun isUserLoggedIn(): Boolean {
        return !userSession.isUserLogout
    }

    fun resetSession() {
        SessionManager.clearSession(userSession)
    }

    /**
     * b goes into the request and is read back as revokeToken when the session is invalidated on
     * success.
     */
    fun logout(deviceId: String, callback: (LogoutResult) -> Unit, b: Boolean) {
        val logoutRequest = LogoutRequest(deviceId, b, userSession.getSessionId())
        loginAPIService.logout(logoutRequest, object : LogoutCallback {
            // The session is invalidated and the stored login response removed before the callback
            // runs, so the callback already sees the signed-out state.
            override fun onSuccess(response: LogoutResponse) {
                SessionManager.invalidateSession(userSession, logoutRequest.revokeToken)
                userSession.removeLoginResponseWithJwtToken(response)
                callback(LogoutResult.Success(response))
            }

            // The session is left as it is and only a message is passed on. That is a
            // LogoutException's message, a Throwable's message as text (a null message becomes
            // "null"), or "Unknown: " followed by the error.
            override fun onFailure(error: Any) {

                callback(
                    LogoutResult.Error(
                        when (error) {
                            is LogoutException -> error.message
                            is Throwable -> error.message.toString()
                            else -> "Unknown: $error"
                        }
                    )
                )
            }
        })
    }

    fun startLogin(loginRequestData: ApiRequestData, oldLoginInfoProvider: OldLoginInfoProvider) {

        // Set first so the migrator is in place before the premium type is applied and the current
        // step handles the data.
        loginStateHandler = OldLoginMigrator(loginRequestData, oldLoginInfoProvider, this)

        PremiumTypeUpdater(this).applyPremiumType()
        state.handleLoginData(loginRequestData, oldLoginInfoProvider)
    }

    // Emits at most one biometric prompt request per second
    @Synchronized
    fun tryShowBiometric() {
        // Example: with lastPromptTime at 10000, a call at 10800 gives a delta of 800 and is
        // dropped. A call at 11001 gives 1001, emits true and moves the mark to 11001. A delta of
        // exactly 1000 is also dropped.
        val now = Date().time
        val delta = now - lastPromptTime
        if (delta > 1000) {
            lastPromptTime = now
            biometricEvents.value = true
        }
    }

    var loginStateHandler: OldLoginMigrator? = null
        private set

    fun loginWithRedirect(componentActivity: ComponentActivity, callback: (LoginResult) -> Unit, mode: Boolean?) {
        // The third argument is always false; mode and the result reach the activity and callback
        // unchanged.
        LoginRedirectUrlActivity.start(
            componentActivity,
            oAuthLoginRequest,
            false,
            mode
        ) {
            callback(it)
        }
    }

    fun saveLoginResponse(loginResponse: LoginResponse) {
        // A response with no data or no refresh token stores an empty string.
        userSession.saveRefreshToken(loginResponse.data?.mysphRefreshToken ?: "")
        userSession.saveLoginResponseWithJwtToken(loginResponse)
        // Cleared last, so isUserLoggedIn turns true only after both the refresh token and the
        // response are saved.
        userSession.isUserLogout = false
    }

    fun dispatchAction(action: LoginAction) {
        // A new dispatcher is created for each action.
        ActionDispatcher().dispatch(action)

    }

    fun getLoginSource(): String {
        // Returns "IAP" only when a purchase token exists and the login type is INAPPPURCHASE; an
        // empty token, or a token with any other type, gives "LOGIN".
        return if (userSession.inAppPurchaseData.getPurchaseToken().isNotEmpty() &&
            (userSession.loginType == LoginType.INAPPPURCHASE.name)
        ) {
            "IAP"
        } else {
            "LOGIN"
        }
    }

}
