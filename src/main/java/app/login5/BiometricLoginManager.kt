/*
 * Implements BiometricWorker: FingerprintManagerCompat answers the hardware and enrollment checks,
 * and the biometric status is kept as an int in a preference store injected by Koin under the
 * "encryptedSharedPref" name. authenticate must run first, because it builds the dialog through
 * BiometricViewFactory and attaches the callback. The prompt and error methods act only on the
 * dialog held from that call.
 */
package app.login5

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import login.data.LoginCallback
import login.data.LoginFlow
import login.data.PreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.ui.BiometricViewFactory

/**
 * Biometric login worker.
 */
open class BiometricLoginManager(
    private val fingerprintManagerCompat: FingerprintManagerCompat,
    private val biometricViewFactory: BiometricViewFactory
) : BiometricWorker, KoinComponent {

    // Stores whether the user enabled biometric login
    private val encryptedSharedPregs: Lazy<PreferenceStore> = inject(named("encryptedSharedPref"))

    /**
     * Set by authenticate and cleared by closeBioLoginPrompt; while it is null, the prompt and
     * error methods do nothing.
     */
    private var loginDialog: LoginFlow? = null

    override fun isHardwareSupported(): Boolean {
        return fingerprintManagerCompat.isHardwareDetected()
    }

    override fun isFingerprintEnrolled(): Boolean {
        return fingerprintManagerCompat.hasEnrolledFingerprints()
    }

    override var permissions: BiometricWorker.STATUS get() {
        val status = encryptedSharedPregs.value.getInt(
            KEY_IS_ENABLE,
            BiometricWorker.STATUS.NOT_REQUESTED.value
        )

        // A missing key reads as NOT_REQUESTED's value, and a stored number that matches no STATUS
        // also falls back to NOT_REQUESTED.
        return BiometricWorker.STATUS.values().find { it.value == status } ?: BiometricWorker.STATUS.NOT_REQUESTED
    }

        set(status) {
        // Stores the enum's int value, which the getter matches back to a STATUS by value.
        encryptedSharedPregs.value.setInt(
            KEY_IS_ENABLE,
            status.value
        )
    }

    override fun authenticate(fragmentActivity: FragmentActivity, callback: LoginCallback) {
        // Each call replaces any dialog already held, so the other methods reach only the newest
        // one.
        loginDialog = biometricViewFactory.createBiometricDialog(
            fragmentActivity.supportFragmentManager
        )
        loginDialog?.setCallback(
            callback
        )
    }

    /**
     * After this call the reference is dropped, so repeated calls do nothing until authenticate
     * runs again.
     */
    override fun closeBioLoginPrompt() {
        loginDialog?.start()
        loginDialog = null
    }

    override fun handleBioLoginError(errorMessage: String) {
        loginDialog?.navigate(errorMessage)
    }

    companion object {
        private const val KEY_IS_ENABLE = "sg.com.selsadex.loginmodule.IS_ENABLE"
    }
}
