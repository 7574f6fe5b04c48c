/*
 * Turns the outcome of a biometric prompt into login UI state and events. On success it renews the
 * session from the stored refresh token on the IO dispatcher, saves the response and posts the
 * result. On error it maps prompt error codes to states and events. Both paths record analytics
 * according to the worker's permission status. Every LiveData write is moved onto the main
 * dispatcher. Lockout or an expired refresh token sets the permission status to USER_NOT_ALLOWED.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import app.analytics.BioLoginSession
import app.analytics.PermissionAnalyticsOn
import app.livedata.SingleLiveEvent
import app.livedata.StringResolver
import app.login4.StringIds
import app.login4.WebLoginController
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.network.interceptors.jwt.exceptions.JwtMissingException

/**
 * The dispatchers default to IO and Main; passing others changes where the network call and the
 * LiveData writes run.
 */
class BiometricLoginViewModel(
    private val uiStateLiveData: MutableLiveData<app.login.ui.LoginCommand>,
    private val commandLiveData: SingleLiveEvent<app.login.ui.LoginEvent>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : BiometricAuthHandler, KoinComponent {

    private val loginController: WebLoginController by inject()
    private val biometricWorker: BiometricWorker by inject()

    private val resourceProvider: StringResolver by inject()

    /**
     * While permissions are NOT_REQUESTED, a permission-granted event is tracked instead of the
     * login outcome, whatever isLoginSuccess is.
     */
    private fun updateSession(isLoginSuccess: Boolean) {
        when (biometricWorker.permissions) {
            BiometricWorker.STATUS.NOT_REQUESTED -> PermissionAnalyticsOn.trackPermission(
                loginController,
                true
            )

            else -> BioLoginSession.trackLogin(loginController, isLoginSuccess)
        }
    }

    /**
     * The result argument is not read: a passed prompt only triggers session renewal with the
     * stored refresh token.
     */
    override suspend fun handleSuccess(result: BiometricPrompt.AuthenticationResult?) {
        // LoadingState is posted before the IO switch, so the UI shows progress for the whole
        // request.
        sendCommand(app.login.ui.LoginCommand.LoadingState)
        withContext(context = ioDispatcher) {
            val refreshToken = loginController.getRefreshToken()
            val extendSessionRequest =
                loginController.oAuthLoginRequest.makeOAuthExtendSessionRequest(
                    refreshToken = refreshToken
                )
            try {
                // If the response is not a LoginResponse, the cast throws ClassCastException,
                // which the catch below turns into an ErrorMessageState.
                val response = loginController.loginApi.extendSession(
                    extendSessionRequest
                ) as LoginResponse
                when (response.code) {
                    HTTP_OK -> {
                        loginController.saveLoginResponse(loginResponse = response)
                        // LiveData values must be set on the main thread, hence the switch;
                        // updateSession then runs back on IO.
                        withContext(context = mainDispatcher) {
                            commandLiveData.value = app.login.ui.LoginEvent.DismissEvent
                        }
                        updateSession(true)
                    }

                    HTTP_UNAUTHORIZED -> {
                        when (response.resultCode) {
                            // Only result code "1007" disables biometric login; any other 401 just
                            // reports failure.
                            ErrorCode.REFRESH_TOKEN_EXPIRED.code -> biometricWorker.permissions =
                                BiometricWorker.STATUS.USER_NOT_ALLOWED
                        }
                        sendCommand(app.login.ui.LoginCommand.LoginFailedState(response = response))
                        updateSession(false)
                    }

                    else -> {
                        sendCommand(app.login.ui.LoginCommand.LoginFailedState(response = response))
                        updateSession(false)
                    }
                }
            } catch (e: Exception) {
                // The missing-JWT case is detected when the exception is thrown directly or
                // wrapped one level as the cause; deeper nesting falls to the generic message.
                val command = if (e is JwtMissingException || e.cause is JwtMissingException) {
                    app.login.ui.LoginCommand.ErrorResourceState(
                        resId = resourceProvider.resolveString(
                            StringIds.jwtMissingError,
                        )
                    )
                } else {
                    // With no cause, an exception with message "timeout" yields "timeout:null".
                    app.login.ui.LoginCommand.ErrorMessageState(errorMsg = "${e.message}:${e.cause}")
                }
                sendCommand(command)
                updateSession(false)
            }
        }
    }

    private suspend fun sendCommand(command: app.login.ui.LoginCommand) {
        withContext(context = mainDispatcher) {
            uiStateLiveData.value = command
        }
    }

    /**
     * Unlike updateSession(false), a NOT_REQUESTED status is tracked here as permission denied,
     * with isAllowed false.
     */
    override suspend fun handleError(code: Int, message: String?) {
        when (biometricWorker.permissions) {
            BiometricWorker.STATUS.NOT_REQUESTED -> PermissionAnalyticsOn.trackPermission(
                repository = loginController,
                isAllowed = false
            )

            else -> BioLoginSession.trackLogin(repository = loginController, isLoginSuccess = false)
        }
        withContext(context = mainDispatcher) {
            when (code) {
                // A temporary or permanent lockout disables biometric login and shows the prompt's
                // code and message.
                BiometricPrompt.ERROR_LOCKOUT,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                -> {
                    biometricWorker.permissions = BiometricWorker.STATUS.USER_NOT_ALLOWED
                    uiStateLiveData.value =
                        app.login.ui.LoginCommand.ErrorState(errorCode = code, errorMsg = message)
                }

                // A user cancel returns to idle and dismisses the screen without an error.
                BiometricPrompt.ERROR_USER_CANCELED -> {
                    uiStateLiveData.value = app.login.ui.LoginCommand.IdleState
                    commandLiveData.value = app.login.ui.LoginEvent.DismissEvent
                }

                else -> {
                    // A tap on the negative button is recognised only by its message matching the
                    // resolved button text. A match opens the regular login screen; any other
                    // message shows ErrorState.
                    if (message ==
                        resourceProvider.resolveString(StringIds.negativeButtonText)
                    ) {
                        uiStateLiveData.value = app.login.ui.LoginCommand.IdleState
                        commandLiveData.value = app.login.ui.LoginEvent.NavigateToLoginEvent()
                    } else {
                        uiStateLiveData.value =
                            app.login.ui.LoginCommand.ErrorState(errorCode = code, errorMsg = message)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These codes are compared as strings against response.resultCode.
         */
        enum class ErrorCode(val code: String) {
            REFRESH_TOKEN_EXPIRED("1007")
        }
    }
}
