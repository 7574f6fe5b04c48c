/*
 * Adapts BiometricPrompt authentication events to a BiometricAuthCallback: each event runs the
 * base handler first and then goes to the wrapped callback, with the error text turned into a
 * String.
 */
package app.dialog;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

import auth.BiometricAuthCallback;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Receives all three forwarded events; it is set once at construction.
     */
    final BiometricAuthCallback callback;

    BiometricCallback(BiometricAuthCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // errString arrives as a CharSequence, and toString flattens it for the callback.
        this.callback.onError(errorCode, errString.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        this.callback.onFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        this.callback.onSucceeded(result);
    }
}
