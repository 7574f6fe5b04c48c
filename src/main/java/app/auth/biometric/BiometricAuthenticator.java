package app.auth.biometric;

import android.os.Build;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import il.o_2;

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
        o_2.f(biometricActivity, "biometricActivity");
        this.activity = biometricActivity;
    }

    @Override
    public void setCallback(LoginCallback loginCallback) {
        o_2.f(loginCallback, "callback");
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .d(this.activity.getString(StringIds.promptTitle))
                .c(this.activity.getString(StringIds.promptSubtitle))
                .b(this.activity.getString(StringIds.promptNegativeButton))
                .build();
        o_2.e(promptInfo, "build(...)");
        buildPrompt(loginCallback).authenticate(promptInfo);
    }

    public final BiometricPrompt buildPrompt(LoginCallback loginCallback) {
        o_2.f(loginCallback, "callback");
        Executor executor = ContextCompat.getMainExecutor(this.activity);
        o_2.e(executor, "getMainExecutor(...)");
        if (Build.VERSION.SDK_INT >= 28) {
            executor =  this.activity.getMainExecutor();
            o_2.e(executor, "getMainExecutor(...)");
        }
        return new BiometricPrompt(this.activity, executor, new BiometricCallbackAdapter(loginCallback));
    }

    @Override
    public void navigate(String msg) {
        o_2.f(msg, "errorMessage");

        Toast.makeText(this.activity, msg, 0).show();
    }

    @Override
    public void start() {
    }
}
