package auth

import androidx.biometric.BiometricPrompt

/** Receives the outcome of a biometric prompt made by DialogFactory.createBiometricPrompt. */
interface BiometricAuthCallback {
    fun onSucceeded(result: BiometricPrompt.AuthenticationResult)
    fun onError(errorCode: Int, errString: String)
    fun onFailed()
}
