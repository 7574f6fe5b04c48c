/*
 * Builds a new BiometricEnabledChecker on each lookup from the shared BiometricWorker singleton
 * and the Default coroutine dispatcher. Any lookup parameters are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;

import usecase.BiometricEnabledChecker;

final class BiometricManagerFactory extends Lambda implements Function2 {
    public static final BiometricManagerFactory instance;

    BiometricManagerFactory() {
        super(2);
    }

    public final BiometricEnabledChecker create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving BiometricWorker goes through the WebLoginController singleton. If that
        // controller has not yet been built with its config, this lookup fails.
        BiometricWorker biometricWorker = (BiometricWorker) $this$factory.get(Reflection.getOrCreateKotlinClass(BiometricWorker.class), null, null);
        // Uses the Default dispatcher, whereas the other login helpers in these bindings receive
        // IO.
        return new BiometricEnabledChecker(biometricWorker, kotlinx.coroutines.Dispatchers.getDefault());
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        BiometricManagerFactory factory = new BiometricManagerFactory();
        instance = factory;
    }
}
