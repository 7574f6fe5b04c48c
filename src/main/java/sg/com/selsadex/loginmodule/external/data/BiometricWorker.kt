/*
 * Describes a biometric login helper. It checks for hardware and enrolled fingerprints,
 * authenticates within an activity through a login callback, and records the user's biometric
 * permission.
 */
package sg.com.selsadex.loginmodule.external.data

import androidx.fragment.app.FragmentActivity
import login.data.LoginCallback

interface BiometricWorker {
    var permissions: STATUS
    fun isHardwareSupported(): Boolean
    fun isFingerprintEnrolled(): Boolean
    fun authenticate(activity: FragmentActivity, callback: LoginCallback)
    fun handleBioLoginError(errMsgId: String)
    fun closeBioLoginPrompt()
    /**
     * Each state carries a fixed integer, from 0 for not requested to 2 for refused.
     */
    enum class STATUS(val value: Int) {
        NOT_REQUESTED(0), USER_ALLOWED(1), USER_NOT_ALLOWED(2)
    }
}

/** Stores [status] as the worker's biometric permission (the same as setting [BiometricWorker.permissions]). */
fun BiometricWorker.setPermissions(status: BiometricWorker.STATUS) {
    permissions = status
}
