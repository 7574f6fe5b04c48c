package login.data

/** A biometric prompt (BiometricPrompt or the fingerprint dialog) run for one login. */
interface LoginFlow {
    fun start()
    fun setCallback(loginCallback: LoginCallback)
    /** Shows [msg] as the prompt's error. */
    fun navigate(msg: String)
}
