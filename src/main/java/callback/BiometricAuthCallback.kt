package callback

import androidx.biometric.BiometricPrompt

/** Receives the biometric prompt's answers (the callbacks of BiometricPrompt.AuthenticationCallback). */
interface BiometricAuthCallback {
    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
    fun onAuthenticationError(errorCode: Int, errString: String)
    fun onAuthenticationFailed()
}
