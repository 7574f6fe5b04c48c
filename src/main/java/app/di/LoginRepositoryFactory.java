/*
 * Creates a fresh BiometricPreferences on each lookup from the shared BiometricWorker and
 * UserSession singletons.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.UserSession;

import app.auth.biometric2.BiometricPreferences;

final class LoginRepositoryFactory extends Lambda implements Function2 {
    public static final LoginRepositoryFactory instance;

    LoginRepositoryFactory() {
        super(2);
    }

    public final BiometricPreferences create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unnamed and parameterless, and each resolves through the
        // WebLoginController singleton. That controller must therefore already be built with its
        // config.
        BiometricWorker biometricWorker = (BiometricWorker) $this$factory.get(Reflection.getOrCreateKotlinClass(BiometricWorker.class), null, null);
        UserSession userSession = (UserSession) $this$factory.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The worker and session are shared objects, so every BiometricPreferences made here works
        // on the same underlying instances.
        return new BiometricPreferences(biometricWorker, userSession);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LoginRepositoryFactory factory = new LoginRepositoryFactory();
        instance = factory;
    }
}
