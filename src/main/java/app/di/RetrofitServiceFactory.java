/*
 * Creates the LoginApi singleton. It takes a TokenRefresher from the WebLoginController,
 * configures an ApiClientBuilder with it, and has the builder produce an implementation of the
 * LoginApi interface.
 */
package app.di;

import app.network3.LoginApi;

import app.login4.WebLoginController;

import app.network2.ApiClientBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import token.TokenRefresher;

final class RetrofitServiceFactory extends Lambda implements Function2 {
    public static final RetrofitServiceFactory instance;

    RetrofitServiceFactory() {
        super(2);
    }

    public final LoginApi create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The refresher is the one held by the shared controller, so the API client and the
        // controller use the same object for API keys.
        TokenRefresher tokenRefresher = ((WebLoginController) $this$single.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null)).getGetApiKeyUseCase();
        // The first three arguments are null, the three lists are fresh and empty, and a
        // publication model object is passed. The lists are created here, so they are not shared
        // with any other builder.
        ApiClientBuilder apiClientBuilder = new ApiClientBuilder(null, null, null, new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new sg.com.selsadex.network.model.Publication.BusinessTimes());
        apiClientBuilder.setApiKeyUseCase(tokenRefresher);
        apiClientBuilder.setPubName("");
        // create is given LoginApi.class, so the cast matches the requested interface. As a
        // singleton binding, this builder runs once per container.
        return (LoginApi) apiClientBuilder.create(LoginApi.class);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        RetrofitServiceFactory factory = new RetrofitServiceFactory();
        instance = factory;
    }
}
