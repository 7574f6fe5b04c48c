/*
 * Turns a biometric login setting on or off for a given activity, with the biometric worker and
 * the web login controller taken from Koin on first use. If the hardware is unsupported or no
 * fingerprint is enrolled, permission is forced to not allowed and nothing else happens.
 * Otherwise, enabling without an existing allowed status opens the login redirect activity, and
 * disabling revokes permission. In both of those cases the stored preference is then set to the
 * requested value.
 */
package login.biometric;

import androidx.activity.ComponentActivity;

import app.login4.WebLoginController;

import kotlin.jvm.internal.Intrinsics;

import login.preference.BiometricPreference;

import org.koin.mp.KoinPlatformTools;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab.LoginRedirectUrlActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BiometricPermissionManager implements org.koin.core.component.KoinComponent {
    private final ComponentActivity componentActivity;
    /**
     * Each delegate resolves its dependency once, on the first getter call, and returns that same
     * instance afterwards.
     */
    private final Lazy biometricWorker$delegate;
    private final Lazy sessionProvider$delegate;

    public BiometricPermissionManager(final ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(componentActivity, "componentActivity");
        this.componentActivity = componentActivity;
        // Both dependencies are resolved lazily from the dependency container.
        KoinPlatformTools koinDefaults = KoinPlatformTools.INSTANCE;
        this.biometricWorker$delegate = LazyKt.lazy(koinDefaults.defaultLazyMode(), new BiometricWorkerProvider(this, null, null));
        this.sessionProvider$delegate = LazyKt.lazy(koinDefaults.defaultLazyMode(), new LoginSessionProvider(this, null, null));
    }

    private final BiometricWorker getBiometricWorker() {
        return (BiometricWorker) this.biometricWorker$delegate.getValue();
    }

    private final WebLoginController getSessionProvider() {
        return (WebLoginController) this.sessionProvider$delegate.getValue();
    }

    public final void setBiometricEnabled(boolean enabled) {
        // Early return: the preference is not updated on this path, even when enabled was
        // requested.
        if (!getBiometricWorker().isHardwareSupported() || !getBiometricWorker().isFingerprintEnrolled()) {
            getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
            return;
        }
        if (enabled) {
            // Permission is not set to allowed here. The redirect flow starts with a callback that
            // ignores its result, and a user who is already allowed skips it.
            if (getBiometricWorker().getPermissions() != BiometricWorker.STATUS.USER_ALLOWED) {
                LoginRedirectUrlActivity.Companion.start(this.componentActivity, getSessionProvider().getOAuthLoginRequest(), getSessionProvider().isBiometricEnabled(), null, NoOpRedirectCallback.INSTANCE);
            }
        } else {
            getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
        }
        BiometricPreference.INSTANCE.update(getSessionProvider(), enabled);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
