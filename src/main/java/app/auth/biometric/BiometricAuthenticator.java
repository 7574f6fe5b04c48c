/*
 * Runs a LoginFlow through the platform biometric prompt and reports the outcome through a
 * LoginCallback. setCallback builds the prompt text from string resources. It then creates a
 * BiometricPrompt bound to the activity, with a BiometricCallbackAdapter wrapping the callback,
 * and starts authentication at once, so start has nothing to do. Messages passed to navigate are
 * shown as a short Toast.
 */
package app.auth.biometric;

import android.os.Build;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import app.login4.StringIds;

import login.data.LoginCallback;
import login.data.LoginFlow;

/**
 * Authenticate the user with biometric authentication using [BiometricPrompt]
 */
public final class BiometricAuthenticator implements LoginFlow {

    private final FragmentActivity activity;

    public BiometricAuthenticator(FragmentActivity biometricActivity) {
        Intrinsics.checkNotNullParameter(biometricActivity, "biometricActivity");
        this.activity = biometricActivity;
    }

    @Override
    public void setCallback(LoginCallback loginCallback) {
        Intrinsics.checkNotNullParameter(loginCallback, "callback");
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(this.activity.getString(StringIds.promptTitle))
                .setSubtitle(this.activity.getString(StringIds.promptSubtitle))
                .setNegativeButtonText(this.activity.getString(StringIds.promptNegativeButton))
                .build();
        Intrinsics.checkNotNullExpressionValue(promptInfo, "build(...)");
        // Each call builds a new prompt and adapter around the given callback, then shows it
        // immediately.
        buildPrompt(loginCallback).authenticate(promptInfo);
    }

    public final BiometricPrompt buildPrompt(LoginCallback loginCallback) {
        Intrinsics.checkNotNullParameter(loginCallback, "callback");
        Executor executor = ContextCompat.getMainExecutor(this.activity);
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        // On API 28 and above the activity's own main executor replaces the ContextCompat one;
        // either way the authentication callbacks run on the main thread.
        if (Build.VERSION.SDK_INT >= 28) {
            executor =  this.activity.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        }
        return new BiometricPrompt(this.activity, executor, new BiometricCallbackAdapter(loginCallback));
    }

    @Override
    public void navigate(String msg) {
        Intrinsics.checkNotNullParameter(msg, "errorMessage");

        // Duration 0 is the platform's short Toast length.
        Toast.makeText(this.activity, msg, 0).show();
    }

    @Override
    public void start() {
    }
}
