/*
 * Supplies the BiometricWorker singleton by reading it from the shared WebLoginController rather
 * than constructing one. The worker is therefore whatever object the controller returns on the
 * first lookup.
 */
package app.di;

import app.login4.WebLoginController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;

final class BiometricWorkerFactory extends Lambda implements Function2 {
    public static final BiometricWorkerFactory instance;

    BiometricWorkerFactory() {
        super(2);
    }

    public final BiometricWorker create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unnamed, parameterless lookup. It relies on the controller singleton already being
        // cached, because the controller's own factory needs a config at parameter 0.
        WebLoginController webLoginController = (WebLoginController) $this$single.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null);
        // The singleton binding caches this result, so later lookups get this same object even if
        // the controller's getter would return another.
        return webLoginController.getBiometricWorker();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        BiometricWorkerFactory factory = new BiometricWorkerFactory();
        instance = factory;
    }
}
