/*
 * Creates a new LoginRepository on each lookup as a LoginRepositoryImpl combining the caller's
 * OAuthLoginRequest, the shared LoginApi singleton and the IO dispatcher.
 */
package app.di;

import app.network3.LoginApi;

import app.result2.LoginRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.LoginRepositoryImpl;

import sg.com.selsadex.network.model.login.OAuthLoginRequest;

final class OAuthLoginFactory extends Lambda implements Function2 {
    public static final OAuthLoginFactory instance;

    OAuthLoginFactory() {
        super(2);
    }

    public final LoginRepository create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The request comes from parameter 0 and can differ per lookup. The factory binding gives
        // each request its own repository, while all of them share one LoginApi.
        OAuthLoginRequest oAuthLoginRequest = (OAuthLoginRequest) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OAuthLoginRequest.class));
        // On first use, resolving LoginApi may build it and the WebLoginController behind it.
        LoginApi loginApi = (LoginApi) $this$factory.get(Reflection.getOrCreateKotlinClass(LoginApi.class), null, null);
        return new LoginRepositoryImpl(oAuthLoginRequest, loginApi, kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        OAuthLoginFactory factory = new OAuthLoginFactory();
        instance = factory;
    }
}
