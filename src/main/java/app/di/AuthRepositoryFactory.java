/*
 * Builds the WebLoginController singleton by passing the caller-supplied OAuthLoginConfig to the
 * controller's Builder. Because the result is cached, only the parameters of the first lookup take
 * effect.
 */
package app.di;

import app.login4.WebLoginController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import oauth.OAuthLoginConfig;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AuthRepositoryFactory extends Lambda implements Function2 {
    public static final AuthRepositoryFactory instance;

    AuthRepositoryFactory() {
        super(2);
    }

    public final WebLoginController create(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Reads parameter 0 as OAuthLoginConfig. A lookup with no parameters fails here instead of
        // producing a controller.
        OAuthLoginConfig oAuthLoginConfig = (OAuthLoginConfig) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OAuthLoginConfig.class));
        return new WebLoginController.Builder(oAuthLoginConfig).build();
    }

    /**
     * Koin calls this with the resolving scope and the lookup's parameters; both are cast to their
     * real types and passed on to create.
     */
    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        AuthRepositoryFactory factory = new AuthRepositoryFactory();
        instance = factory;
    }
}
