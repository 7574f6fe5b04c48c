/*
 * Builds a new LoginStatusChecker on each lookup from three shared singletons, BiometricWorker,
 * UserSession and WebLoginController, plus the IO dispatcher.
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
import sg.com.selsadex.loginmodule.external.data.UserSession;

import usecase.LoginStatusChecker;

final class LoginUseCaseFactory extends Lambda implements Function2 {
    public static final LoginUseCaseFactory instance;

    LoginUseCaseFactory() {
        super(2);
    }

    public final LoginStatusChecker create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The worker and session are both read from the controller that is resolved again below.
        // All three lookups therefore return parts of the same cached controller, and each needs
        // that controller to have been created with its config first.
        BiometricWorker biometricWorker = (BiometricWorker) $this$factory.get(Reflection.getOrCreateKotlinClass(BiometricWorker.class), null, null);
        UserSession userSession = (UserSession) $this$factory.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        WebLoginController webLoginController = (WebLoginController) $this$factory.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null);
        // Only the checker is new per lookup; the three objects it receives are shared with every
        // other holder in the container.
        return new LoginStatusChecker(biometricWorker, userSession, webLoginController, kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LoginUseCaseFactory factory = new LoginUseCaseFactory();
        instance = factory;
    }
}
