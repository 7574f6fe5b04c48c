/*
 * Supplies the UserSession singleton by reading it from the shared WebLoginController; no separate
 * session is constructed here.
 */
package app.di;

import app.login4.WebLoginController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import sg.com.selsadex.loginmodule.external.data.UserSession;

final class UserSessionFactory extends Lambda implements Function2 {
    public static final UserSessionFactory instance;

    UserSessionFactory() {
        super(2);
    }

    public final UserSession create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unnamed, parameterless lookup, so the controller must already be cached after being
        // built with its config at parameter 0.
        WebLoginController webLoginController = (WebLoginController) $this$single.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null);
        // Cached by the singleton binding, so later lookups get this object even if the
        // controller's getter would return another.
        return webLoginController.getUserSession();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        UserSessionFactory factory = new UserSessionFactory();
        instance = factory;
    }
}
