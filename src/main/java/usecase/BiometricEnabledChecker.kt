package usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.com.selsadex.loginmodule.external.data.BiometricWorker

/** Whether biometric login can be turned on: the device has the hardware and a fingerprint enrolled. */
class BiometricEnabledChecker(
    private val biometricWorker: BiometricWorker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun isEnabled(): Boolean = withContext(dispatcher) {
        biometricWorker.isHardwareSupported() && biometricWorker.isFingerprintEnrolled()
    }
}
