/*
 * Serves the binding for the Unit type: resolving it reads a LoginResponse from parameter 0 and
 * creates no object.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import sg.com.selsadex.network.model.login.LoginResponse;

final class LoginResponseHandler extends Lambda implements Function2 {
    public static final LoginResponseHandler instance;

    LoginResponseHandler() {
        super(2);
    }

    public final void handleResponse(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // elementAt fails when no LoginResponse is passed at index 0, so a lookup of Unit without
        // that argument throws.
        LoginResponse loginResponse = (LoginResponse) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(LoginResponse.class));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // Unit is returned because Koin expects an Object result for every binding, including this
        // one.
        this.handleResponse((Scope) scope, (ParametersHolder) args);
        return Unit.INSTANCE;
    }

    static {
        LoginResponseHandler handler = new LoginResponseHandler();
        instance = handler;
    }
}
