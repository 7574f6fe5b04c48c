/*
 * Builds a biometric LoginFlow, with the implementation chosen by the argument type. A
 * FragmentManager gives a FingerprintDialogAuthenticator showing a FingerprintDialog, and a
 * FragmentActivity gives a BiometricAuthenticator.
 */
package sg.com.selsadex.loginmodule.external.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.auth.biometric.BiometricAuthenticator
import biometric.FingerprintDialog
import app.auth.biometric.FingerprintDialogAuthenticator
import login.data.LoginFlow

class BiometricViewFactory {

    fun createBiometricDialog(fragmentManager: FragmentManager): LoginFlow {
        // Creates a new FingerprintDialog on each call, so flows never share a dialog.
        return FingerprintDialogAuthenticator(fragmentManager, FingerprintDialog())
    }

    fun createBiometricDialog(activity: FragmentActivity): LoginFlow {
        return BiometricAuthenticator(activity)
    }
}
