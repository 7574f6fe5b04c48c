package login.biometric

import sg.com.selsadex.loginmodule.external.data.BiometricWorker

/**
 * A biometric worker wrapped around another: everything a subclass does not override (the
 * stored permission, closing the prompt ...) goes to [worker].
 */
abstract class BaseBiometricAuthenticator(private val worker: BiometricWorker) : BiometricWorker by worker
