/*
 * Supplies LoginService as a new LoginServiceImpl on every lookup, taking nothing from the
 * container or the parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import login.LoginService;
import service.LoginServiceImpl;

final class LoginServiceFactory extends Lambda implements Function2 {
    public static final LoginServiceFactory instance;

    LoginServiceFactory() {
        super(2);
    }

    public final LoginService create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginServiceImpl();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LoginServiceFactory factory = new LoginServiceFactory();
        instance = factory;
    }
}
