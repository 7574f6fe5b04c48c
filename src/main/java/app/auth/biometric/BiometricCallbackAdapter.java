package app.auth.biometric;

import androidx.biometric.BiometricPrompt;

import il.o_2;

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
        o_2.f(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        if (errorCode != 10) {
            callback.onError(errString.toString());
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        o_2.f(result, "result");
        super.onAuthenticationSucceeded(result);
        callback.onFailure();
    }
}
