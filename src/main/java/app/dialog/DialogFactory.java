/*
 * Abstracts creation of the app's dialogs and the biometric prompt, so callers depend on this
 * interface rather than on a concrete builder. Parameters named dismissed take a no-argument
 * action, and the choice and yes/no dialogs take a one-argument callback.
 */
package app.dialog;

import android.app.Dialog;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import auth.BiometricAuthCallback;

public interface DialogFactory {
    BiometricPrompt createBiometricPrompt(BiometricAuthCallback callback);

    Dialog createChoiceDialog(Function1 callback);

    Dialog createErrorDialog(int code, String errorMsg, Function0 dismissed);

    Dialog createErrorMessageDialog(String errorMessage, Function0 dismissed);

    Dialog createInfoDialog(Function0 dismissed);

    Dialog createMessageDialog(String message, Function0 dismissed);

    Dialog createOptionDialog(Function0 dismissed);

    Dialog createRetryDialog(Function0 dismissed);

    Dialog createYesNoDialog(String message, Function1 callback);
}
