/*
 * Coordinates a login screen that combines an OAuth web redirect with optional biometric
 * authentication. Screen state goes out through uiState and one-shot navigation through
 * navigationEvents, and several Koin-resolved collaborators receive these same LiveData objects so
 * they can publish updates themselves. The redirect path extracts the authorization code, calls
 * the repository on the main dispatcher, and then either requests biometric setup or continues
 * through onBiometricAuthResult(false). The biometric path swaps biometricAuthHandler between
 * named Koin definitions, and the prompt callbacks forward each result to whichever handler is
 * current.
 */
package app.login.ui

import android.content.Intent
import android.net.Uri
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricAuthHandler
import app.biometric.BiometricState
import callback.BiometricAuthCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import oauth.LoginParams
import app.result2.LoginRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import usecase.BiometricEnabledChecker
import app.auth.biometric2.BiometricPreferences
import usecase.LoginStatusChecker
import sg.com.selsadex.loginmodule.external.data.setPermissions
import app.login4.WebLoginController

class LoginViewModel(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel(), BiometricAuthCallback, KoinComponent {

    private val _uiState = MutableLiveData<LoginCommand>()
    val uiState: LiveData<LoginCommand> get() = _uiState

    private val _navigationEvents = SingleLiveEvent<LoginEvent>()
    val navigationEvents: LiveData<LoginEvent> get() = _navigationEvents

    /**
     * Set to the "default" definition in init, then replaced by the "enabling" one in
     * onBiometricToggled or the "login" one in handleBiometricState; prompt callbacks use the
     * instance assigned last.
     */
    private lateinit var biometricAuthHandler: BiometricAuthHandler

    private val biometricManager: WebLoginController by inject()

    private val biometricEnabledChecker: BiometricEnabledChecker by inject()

    private val biometricPreferences: BiometricPreferences by inject()

    private val loginStatusChecker: LoginStatusChecker by inject()

    /**
     * Compared with loginResponse.code; any other code, such as 401, leads to LoginFailedState.
     */
    private val successCode = 200

    private val biometricState: BiometricState by inject {
        parametersOf(uiState, navigationEvents)
    }

    private var loginRequest: OAuthLoginRequest = OAuthLoginRequest()

    /**
     * Resolved lazily on first use, so the parameter is the loginRequest held at that moment,
     * which is the one assigned by the first handleOAuthRedirect call.
     */
    private val authRepository: LoginRepository by inject {
        parametersOf(loginRequest)
    }

    /**
     * Starts empty and holds the code most recently sent to the repository, so a redirect carrying
     * the same code, such as code=abc twice, is rejected with an error event.
     */
    private var lastAuthCode = ""

    init {
        biometricAuthHandler = get(named("default")) {
            parametersOf(_uiState)
        }
    }

    fun navigateToLogin() {
        _uiState.value = LoginCommand.IdleState
        _navigationEvents.value = LoginEvent.NavigateToLoginEvent()
    }

    fun handleOAuthRedirect(url: String, oAuthLoginRequest: OAuthLoginRequest) {
        loginRequest = oAuthLoginRequest
        // With no "code" query parameter, only an error event is emitted and the loading state is
        // never shown.
        val authCode = Uri.parse(url).getQueryParameter("code") ?: run {
            _navigationEvents.value = LoginEvent.ShowErrorEvent("Missing AuthCode")
            return
        }
        if (authCode == lastAuthCode) {
            _navigationEvents.value = LoginEvent.ShowErrorEvent("AuthCode has been used")
            return
        }

        _uiState.value = LoginCommand.LoadingState

        // On 200 the response is saved first. If showConsent is true, biometric preferences are
        // cleared and setup is requested; otherwise the flow falls through to
        // checkBiometricEnabled.
        viewModelScope.launch(mainDispatcher) {
            lastAuthCode = authCode
            val loginResponse = authRepository.login(LoginParams.CodedError(lastAuthCode))
            if (loginResponse.code == successCode) {
                biometricManager.saveLoginResponse(loginResponse)
                if (loginResponse.data?.showConsent == true) {
                    biometricPreferences.clear()
                    showBiometricSetup()
                } else {
                    onBiometricAuthResult(false)
                }
            } else {
                _uiState.value = LoginCommand.LoginFailedState(loginResponse)
            }
        }
    }

    fun handleIntentExtras(intent: Intent?) {
        // A null intent or missing extras yields null or false here, which takes the else branch
        // with the register flag defaulting to false.
        val shouldRequestBiometricOnly = intent?.extras?.getBoolean("request-biometric-auth-only")
        if (shouldRequestBiometricOnly == true) {
            onBiometricToggled(true)
        } else {
            val isRegister = intent?.extras?.getBoolean("show-register-page") ?: false
            handleBiometricState(isRegister)
        }
    }

    fun onLoginRetry() {
        showLoginForm()
    }

    fun onLoginReset() {
        showLoginForm()
    }

    fun onBiometricDismissed() {
        _navigationEvents.value = LoginEvent.DismissEvent
    }

    fun onBiometricToggled(isChecked: Boolean) {
        if (isChecked) {
            // Enabling swaps in the "enabling" handler before requesting the prompt, so the
            // prompt's callbacks reach that handler.
            viewModelScope.launch {
                val isEnabled = biometricEnabledChecker.isEnabled()
                when {
                    isEnabled -> {
                        biometricAuthHandler = get(named("enabling")) {
                            parametersOf(_uiState, _navigationEvents)
                        }
                        _navigationEvents.value = LoginEvent.BiometricRequiredEvent(false)
                        _uiState.value = LoginCommand.IdleState
                    }

                    !isEnabled -> _uiState.value = LoginCommand.BiometricUnavailableState
                }
            }
        } else {
            // Turning the toggle off runs synchronously: permission is recorded as
            // USER_NOT_ALLOWED and the disabled state is shown without checking availability.
            biometricManager.biometricWorker.setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED)
            _uiState.value = LoginCommand.BiometricDisabledState
        }
    }

    fun onBiometricAuthResult(success: Boolean) {
        if (success) finishAuthentication() else checkBiometricEnabled()
    }

    /**
     * Launched in viewModelScope, so handler work is cancelled when the ViewModel is cleared.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        viewModelScope.launch { biometricAuthHandler.handleSuccess(result) }
    }

    override fun onAuthenticationError(errorCode: Int, errString: String) {
        viewModelScope.launch { biometricAuthHandler.handleError(errorCode, errString) }
    }

    /**
     * Failed attempts are ignored; only success and error reach the handler.
     */
    override fun onAuthenticationFailed() {}

    /**
     * Uses postValue, so the dismiss event is delivered on a later main-thread pass rather than
     * immediately.
     */
    private fun finishAuthentication() {
        biometricPreferences.clear()
        _navigationEvents.postValue(LoginEvent.DismissEvent)
    }

    private fun showLoginForm() {
        _uiState.value = LoginCommand.IdleState
        _navigationEvents.value = LoginEvent.DismissEvent
    }

    /**
     * A pending state either selects the "login" handler and requests the prompt or navigates to
     * the login page when biometrics are unavailable. A dismissed state reports "User close", and
     * any other state emits nothing.
     */
    private fun handleBiometricState(showRegisterPage: Boolean) {
        with(biometricState) {
            when {
                isPending() -> {
                    _uiState.value = LoginCommand.IdleState
                    _navigationEvents.value = if (biometricManager.isBiometricAvailable()) {
                        biometricAuthHandler = get(named("login")) {
                            parametersOf(_uiState, _navigationEvents)
                        }
                        LoginEvent.BiometricRequiredEvent(true)
                    } else {
                        LoginEvent.NavigateToLoginEvent(showRegisterPage)
                    }
                }

                isDismissed() -> {
                    _navigationEvents.value = LoginEvent.ShowErrorEvent("User close")
                }
            }
        }
    }

    /**
     * A logged-in user sees the enabled state. Otherwise the screen resets to idle and finishes,
     * which clears preferences and dismisses.
     */
    private fun checkBiometricEnabled() {
        viewModelScope.launch(mainDispatcher) {
            if (loginStatusChecker.isLoggedIn()) {
                _uiState.value = LoginCommand.BiometricEnabledState
            } else {
                _uiState.value = LoginCommand.IdleState
                finishAuthentication()
            }
        }
    }

    private fun showBiometricSetup() {
        // postValue keeps this callable off the main thread; the value arrives asynchronously.
        _uiState.postValue(LoginCommand.ShowBiometricSetupState)
    }
}
