package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * What a biometric prompt's answer does in one flow (Koin names them "default", "enabling" and
 * "login"); LoginViewModel forwards the prompt's callbacks to the current one.
 */
interface BiometricAuthHandler {
    suspend fun handleSuccess(result: BiometricPrompt.AuthenticationResult?)
    suspend fun handleError(errorCode: Int, errString: String?)
}
