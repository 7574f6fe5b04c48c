/*
 * Translates BiometricPrompt results into LoginCallback calls. Success goes to onSuccess, an error
 * with code 10 goes to onFailure, and any other error code goes to onError with the platform's
 * message. Individual failed attempts are not overridden, so they reach no callback.
 */
package app.auth.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

import login.data.LoginCallback;

/**
 * Biometric callback to observe biometric events and fires given callbacks.
 */
public final class BiometricCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

    private final LoginCallback callback;

    public BiometricCallbackAdapter(LoginCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // Only the numeric code picks the branch; the message text is passed on as a plain String.
        if (errorCode != 10) {
            callback.onError(errString.toString());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        callback.onSuccess();
    }
}
