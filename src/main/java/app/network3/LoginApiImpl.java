/*
 * Implements LoginApi over a Retrofit LoginApiService built once in the constructor from a base
 * URL and an OkHttp client. Each public method checks its argument, calls one service method, and
 * maps the Retrofit Response through ResponseParser.parse into a response model. The login-style
 * methods then map the internal LoginResponse through LoginResponseAdapter.fromJson into the
 * public LoginResponse, while verifyPurchase and oAuthLogout stop at the parsed
 * VerifyPurchaseResponse or LogoutResponse. Anything parse throws surfaces as the Single's error,
 * because RxJava map reports thrown exceptions downstream. The only state is the service and one
 * shared parser, which itself holds no fields.
 */
package app.network3;

import app.api.LoginApiService;
import app.crypto.NetworkFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import sg.com.selsadex.network.model.adapters.LoginResponseAdapter;
import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.LogoutResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse;
import sg.com.selsadex.network.model.login.internal.LoginResponse;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Single;

public final class LoginApiImpl implements LoginApi {
    /**
     * Set once in the constructor, shared by every call and not reassigned in this class.
     */
    private LoginApiService apiService;
    /**
     * Used only by the extend-session and OAuth login mappers; the other mappers make a fresh
     * ResponseParser per response, which gives the same result because the parser keeps no state.
     */
    private ResponseParser responseParser;

    public LoginApiImpl(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        // The object from create is checked non-null before the cast, so construction fails rather
        // than leaving apiService null.
        Object service = NetworkFactory.INSTANCE.buildRetrofit(baseUrl, okHttpClient).create(LoginApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "NetworkUtil.getRetrofit(\u2026inApiService::class.java)");
        this.apiService = (LoginApiService) service;
        this.responseParser = new ResponseParser();
    }

    /**
     * On HTTP 200 yields the body; on any other code it yields the error body's JSON decoded as
     * the internal LoginResponse, so a server error still reaches the adapter as a LoginResponse
     * rather than as an error.
     */
    private static final LoginResponse parseGoogleLoginResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return (LoginResponse) new ResponseParser().parse(response, LoginResponse.class);
    }

    /**
     * Converts the internal LoginResponse to the public model; the fully qualified return type
     * tells apart the two classes that share the simple name.
     */
    private static final sg.com.selsadex.network.model.login.LoginResponse adaptGoogleLogin(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return new LoginResponseAdapter().fromJson(loginResponse);
    }

    private static final LoginResponse parseLoginResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return (LoginResponse) new ResponseParser().parse(response, LoginResponse.class);
    }

    private static final sg.com.selsadex.network.model.login.LoginResponse adaptLogin(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return new LoginResponseAdapter().fromJson(loginResponse);
    }

    /**
     * Unlike the login mappers there is no adapter step: the parsed VerifyPurchaseResponse is the
     * Single's item.
     */
    private static final VerifyPurchaseResponse parseVerifyPurchaseResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return (VerifyPurchaseResponse) new ResponseParser().parse(response, VerifyPurchaseResponse.class);
    }

    /**
     * Takes the outer instance explicitly so the lambda can reach the shared responseParser field.
     */
    private static final LoginResponse parseExtendSessionResponse(LoginApiImpl this$0, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        return (LoginResponse) this$0.responseParser.parse(response, LoginResponse.class);
    }

    private static final sg.com.selsadex.network.model.login.LoginResponse adaptExtendSessionResponse(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return new LoginResponseAdapter().fromJson(loginResponse);
    }

    private static final LoginResponse parseOAuthLoginResponse(LoginApiImpl this$0, Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        return (LoginResponse) this$0.responseParser.parse(response, LoginResponse.class);
    }

    private static final sg.com.selsadex.network.model.login.LoginResponse adaptOAuthLogin(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return new LoginResponseAdapter().fromJson(loginResponse);
    }

    /**
     * Logout likewise ends at the parsed LogoutResponse, with no adapter step.
     */
    private static final LogoutResponse parseLogoutResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return (LogoutResponse) new ResponseParser().parse(response, LogoutResponse.class);
    }

    private static final LoginResponse parseFacebookLoginResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return (LoginResponse) new ResponseParser().parse(response, LoginResponse.class);
    }

    private static final sg.com.selsadex.network.model.login.LoginResponse adaptFacebookLogin(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return new LoginResponseAdapter().fromJson(loginResponse);
    }

    @Override
    public Single extendSession(OAuthExtendSessionRequest extendSessionRequest) {
        Intrinsics.checkNotNullParameter(extendSessionRequest, "extendSessionRequest");
        // Two maps run in order: parse the Response, where the HTTP status picks body or error
        // body, then adapt; if parse throws, the second map is skipped and the Single errors.
        Single result = apiService.f(extendSessionRequest)
                .map(response -> parseExtendSessionResponse(this, (Response) response))
                .map(loginResponse -> adaptExtendSessionResponse((LoginResponse) loginResponse));

        // The string is only the label for the NullPointerException thrown if the chain were null;
        // it has no effect on the request.
        Intrinsics.checkNotNullExpressionValue(result, "apiService.oAuthExtendSe\u2026eAdapter().fromJson(it) }");
        return result;
    }

    @Override
    public Single verifyPurchase(VerifyPurchaseRequest verifyRequest) {
        Intrinsics.checkNotNullParameter(verifyRequest, "verifyRequest");
        Single result = apiService.e(verifyRequest)
                .map(response -> parseVerifyPurchaseResponse((Response) response));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.verifyPurchas\u2026seResponse::class.java) }");
        return result;
    }

    @Override
    public Single googleLogin(LoginRequest loginRequest) {
        Intrinsics.checkNotNullParameter(loginRequest, "loginRequest");

        // Google, Facebook and plain login use identical parse-then-adapt chains and differ only
        // in which service method they call.
        Single result = apiService.d(loginRequest)
                .map(response -> parseGoogleLoginResponse((Response) response))
                .map(loginResponse -> adaptGoogleLogin((LoginResponse) loginResponse));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.googleLogin(l\u2026eAdapter().fromJson(it) }");
        return result;
    }

    @Override
    public Single facebookLogin(LoginRequest loginRequest) {
        Intrinsics.checkNotNullParameter(loginRequest, "loginRequest");

        Single result = apiService.a(loginRequest)
                .map(response -> parseFacebookLoginResponse((Response) response))
                .map(loginResponse -> adaptFacebookLogin((LoginResponse) loginResponse));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.facebookLogin\u2026eAdapter().fromJson(it) }");
        return result;
    }

    @Override
    public Single oAuthLogin(OAuthLoginRequest loginRequest) {
        Intrinsics.checkNotNullParameter(loginRequest, "loginRequest");

        // Like extendSession, parses with the shared responseParser instead of a new one.
        Single result = apiService.c(loginRequest)
                .map(response -> parseOAuthLoginResponse(this, (Response) response))
                .map(loginResponse -> adaptOAuthLogin((LoginResponse) loginResponse));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.oAuthLogin(lo\u2026eAdapter().fromJson(it) }");
        return result;
    }

    @Override
    public Single login(LoginRequest loginRequest) {
        Intrinsics.checkNotNullParameter(loginRequest, "loginRequest");

        Single result = apiService.b(loginRequest)
                .map(response -> parseLoginResponse((Response) response))
                .map(loginResponse -> adaptLogin((LoginResponse) loginResponse));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.login(loginRe\u2026eAdapter().fromJson(it) }");
        return result;
    }

    @Override
    public Single oAuthLogout(LogoutRequest logoutRequest) {
        Intrinsics.checkNotNullParameter(logoutRequest, "logoutRequest");

        // The Single's item is the LogoutResponse, or whatever parse decodes from a non-200 error
        // body.
        Single result = apiService.g(logoutRequest)
                .map(response -> parseLogoutResponse((Response) response));

        Intrinsics.checkNotNullExpressionValue(result, "apiService.oAuthLogout(l\u2026utResponse::class.java) }");
        return result;
    }
}
