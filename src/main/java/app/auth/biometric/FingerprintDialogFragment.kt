/*
 * Runs a fingerprint check for the login flow inside an AlertDialog. onCreateDialog builds the
 * dialog, each onResume starts a sensor scan tied to a new cancellation signal, and onPause
 * cancels that scan, so the sensor listens only while the dialog is resumed. Scan results, the
 * cancel button and a back-press go to the callback. The callback must be set before the dialog
 * resumes, or those reports are dropped.
 */
package app.auth.biometric

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment
import login.data.LoginCallback

/**
 * The fingerprint prompt of devices without BiometricPrompt: a dialog that listens to the
 * fingerprint sensor while shown and reports to the [LoginCallback] set before it is shown.
 */
open class FingerprintDialogFragment : DialogFragment() {

    private var loginCallback: LoginCallback? = null
    private var cancellationSignal: CancellationSignal? = null

    fun setLoginCallback(callback: LoginCallback) {
        loginCallback = callback
    }

    /** Shows [message] in place of the prompt text; the sensor keeps listening. */
    fun showError(message: String) {
        (dialog as? AlertDialog)?.setMessage(message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Fingerprint login")
            .setMessage("Touch the fingerprint sensor")
            .setNegativeButton(android.R.string.cancel) { _, _ -> loginCallback?.onCancel() }
            .create()

    override fun onResume() {
        super.onResume()
        // A fresh signal is made each time, because a cancelled one cannot start a new scan.
        val signal = CancellationSignal()
        cancellationSignal = signal
        FingerprintManagerCompat.from(requireContext()).authenticate(null, 0, signal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    loginCallback?.onSuccess()
                    // Checks isAdded so that a success arriving after the fragment has left its
                    // host does not dismiss a detached dialog.
                    if (isAdded) dismiss()
                }

                override fun onAuthenticationFailed() {
                    loginCallback?.onFailure()
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    // Skips the error the scan reports after onPause cancelled it, so leaving the
                    // screen is not reported as a failure.
                    if (!signal.isCanceled) loginCallback?.onError(errString.toString())
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                    showError(helpString.toString())
                }
            }, null)
    }

    override fun onPause() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        super.onPause()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        loginCallback?.onCancel()
    }
}
