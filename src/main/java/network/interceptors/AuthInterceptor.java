/*
 * Adds a bearer token to outgoing requests and reacts to failed responses by clearing, resetting
 * or refreshing the session through the helper. intercept attaches the token only when the user is
 * logged in or the URL is a session-extension call, and only when the token is non-empty;
 * otherwise the request goes through unchanged. NetworkFactory classifies each non-successful
 * response, and only unclassified failures lead to refreshLogin, which subclasses supply, followed
 * by one retry with the new token.
 */
package network.interceptors;

import kotlin.text.StringsKt;

import app.crypto.NetworkFactory;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sg.com.selsadex.network.model.login.LoginData;
import sg.com.selsadex.network.model.login.LoginResponse;

public abstract class AuthInterceptor implements Interceptor {

    private final LoginJwtHelper jwtHelper;

    public AuthInterceptor(LoginJwtHelper jwtHelper) {
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
        this.jwtHelper = jwtHelper;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String accessToken = this.jwtHelper.getAccessToken();
        if (shouldAttachToken(request)) {
            boolean hasAccessToken = !(accessToken.length() == 0);
            if (hasAccessToken) {
                Logger.forest.logDebug("Inserting tokens by " + this);
                Request newRequest = request.newBuilder().addHeader("Authorization", "Bearer " + this.jwtHelper.getAccessToken()).build();
                Response response = chain.proceed(newRequest);
                Logger.forest.logDebug("Handling response " + this);
                // Any status outside 200 to 299 counts as a failure here, so for example a 401
                // goes to handleFailedResponse.
                if (!response.isSuccessful()) {
                    response = handleFailedResponse(chain, response);
                }
                return response;
            }
        }
        Response response2 = chain.proceed(request);
        return response2;
    }

    private final boolean shouldAttachToken(Request request) {
        if (this.jwtHelper.isAuthenticated()) return true;
        return isExtendSessionRequest(request);
    }

    private final boolean isExtendSessionRequest(Request request) {
        // This is a case-sensitive substring match on the whole URL, so "extendsession" anywhere
        // in the path or query qualifies, while "extendSession" does not.
        return StringsKt.contains(request.url().toString(), "extendsession", false);
    }

    /**
     * The checks run in this order and the first match wins; each match returns the failed
     * response as it is, with no retry.
     */
    private final Response handleFailedResponse(Interceptor.Chain chain, Response response) throws IOException {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        if (networkFactory.isAuthFailedResponse(response)) {
            this.jwtHelper.clearTokens();
            return response;
        }
        if (networkFactory.isQuotaExceededResponse(response)) {
            this.jwtHelper.onTokenExpired();
            return response;
        }
        if (networkFactory.isInvalidSessionResponse(response)) {
            this.jwtHelper.onRefreshRequired();
            return response;
        }
        return refreshAndRetry(chain, response);
    }

    /**
     * This is the only path that retries, and the refresh runs synchronously inside the
     * interceptor, so the caller's request waits for it.
     */
    private final Response refreshAndRetry(Interceptor.Chain chain, Response response) throws IOException {
        Logger.forest.logDebug("Executing refresh login " + this);
        LoginResponse loginResponse = refreshLogin();
        if (hasValidToken(loginResponse)) {
            Logger.forest.logDebug("Saving new token " + this);
            this.jwtHelper.saveLoginResponse(loginResponse);
            LoginData data = loginResponse.getData();
            String newAccessToken = data != null ? data.getToken() : null;
            // The request is rebuilt from the original chain request, so the Authorization header
            // added earlier is not carried over and only the new token is sent.
            Request newRequest = chain.request().newBuilder().addHeader("Authorization", "Bearer " + newAccessToken).build();
            // The failed response's body is closed so its connection is released; OkHttp expects
            // an earlier response to be closed before proceed is called again.
            ResponseBody body = response.body();
            if (body != null) body.close();
            response = chain.proceed(newRequest);
        } else {
            handleRefreshFailure(loginResponse);
        }
        // When the refresh fails, the caller receives the original failed response.
        return response;
    }

    private final boolean hasValidToken(LoginResponse loginResponse) {
        LoginData data = loginResponse.getData();
        String token = data != null ? data.getToken() : null;
        return token != null && token.length() > 0;
    }

    /**
     * The first matching case decides; if none matches and a refresh token still exists, the
     * stored tokens are left as they are.
     */
    private final void handleRefreshFailure(LoginResponse loginResponse) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        if (networkFactory.isQuotaExceeded(loginResponse)) {
            this.jwtHelper.onTokenExpired();
        } else if (networkFactory.isRefreshTokenExpired(loginResponse) || networkFactory.isAuthFailed(loginResponse)) {
            this.jwtHelper.clearTokens();
        } else if (this.jwtHelper.getRefreshToken2().length() == 0) {
            this.jwtHelper.onTokenInvalid();
        }
    }

    /**
     * This runs on the request thread, so it must block until it has a result. It must also return
     * non-null, because hasValidToken reads its data.
     */
    public abstract LoginResponse refreshLogin();
}
