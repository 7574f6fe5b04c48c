/*
 * OkHttp interceptor that attaches a bearer token and recovers once from an expired-token 401.
 * intercept decides whether to inject the token and classifies any 401 through NetworkFactory. An
 * expired token triggers either a purchase re-verification or a subclass-supplied re-login through
 * fetchLoginResponse, after which the original request is resent with the new token. Other 401
 * kinds are reported through JwtHelper callbacks and the 401 is returned. Requests that get no
 * token go through proceedRequest, which subclasses may override.
 */
package app.auth;

import kotlin.text.StringsKt;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import kotlin.jvm.internal.Intrinsics;

import app.crypto.NetworkFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse;

import timber.log.Timber;

public abstract class JwtInterceptor implements Interceptor {

    private final JwtHelper jwtHelper;

    public JwtInterceptor(JwtHelper jwtHelper) {
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
        this.jwtHelper = jwtHelper;
    }


    private final boolean isExtendSessionRequest(Request request) {
        // Case-sensitive substring match on the full URL, so a URL containing "ExtendSession" is
        // not treated as an extend-session call.
        return StringsKt.contains(request.url().toString(), "extendsession", false);
    }

    private final Response handleIapAuthFailure(Chain chain, Response response) throws IOException {
        // Runs synchronously on the interceptor's thread. Errors from blockingGet are not caught
        // here and propagate out of intercept.
        VerifyPurchaseResponse verifyPurchaseResponse = (VerifyPurchaseResponse) jwtHelper.getLoginApi().verifyPurchase(jwtHelper.getVerifyPurchaseRequest()).blockingGet();
        // A missing or empty token means verification did not succeed, so the original 401 is
        // handed back unchanged.
        if (verifyPurchaseResponse.getData() == null || !(!verifyPurchaseResponse.getData().getToken().isEmpty())) {
            return response;
        }

        String token = verifyPurchaseResponse.getData().getToken();

        Intrinsics.checkNotNullExpressionValue(verifyPurchaseResponse, "verifyPurchaseResponse");
        jwtHelper.saveVerifyPurchaseResponse(verifyPurchaseResponse);

        // header() replaces any Authorization value rather than appending, so the retry carries
        // only the new token.
        Request.Builder builder = chain.request().newBuilder().header("Authorization", "Bearer " + token);
        Request newRequest = !(builder instanceof Request.Builder) ? builder.build()
                : OkHttp3Instrumentation.build(builder);

        // The 401 body is released before the retry so its connection is not held while the new
        // call runs.
        ResponseBody body = response.body();
        if (body != null) {
            body.close();
        }

        // The retried response is returned as is and not inspected again, so each intercepted call
        // is retried at most once.
        return chain.proceed(newRequest);
    }

    private final Response refreshLogin(Chain chain, Response response) throws IOException {
        Timber.Forest.d("Executing refresh login " + this);

        // The subclass chooses the login flow; see ExtendSessionInterceptor and
        // LoginRefreshInterceptor.
        LoginResponse loginResponse = fetchLoginResponse();
        if (loginResponse.getData() == null || !(!loginResponse.getData().getToken().isEmpty())) {
            // Only the first matching reason fires a callback. If none matches, no callback runs,
            // and in every case the caller still receives the original 401.
            NetworkFactory networkFactory = NetworkFactory.INSTANCE;
            if (networkFactory.isQuotaExceeded(loginResponse)) {
                jwtHelper.onQuotaExceeded();
            } else if (networkFactory.isRefreshTokenExpired(loginResponse) || networkFactory.isAuthFailed(loginResponse)) {
                jwtHelper.onAuthFailed();
            } else if (jwtHelper.getExtendSessionRequest().getRefreshToken().isEmpty() || jwtHelper.getAuthToken().isEmpty()) {
                jwtHelper.onTokenMissing();
            }
            return response;
        }

        String token = loginResponse.getData().getToken();

        Timber.Forest.d("Saving new token " + this);

        jwtHelper.saveLoginResponse(loginResponse);

        Request.Builder builder = chain.request().newBuilder().header("Authorization", "Bearer " + token);
        Request newRequest = !(builder instanceof Request.Builder) ? builder.build()
                : OkHttp3Instrumentation.build(builder);

        ResponseBody body = response.body();
        if (body != null) {
            body.close();
        }

        return chain.proceed(newRequest);
    }

    private final boolean shouldInjectToken(Request request) {
        // Extend-session calls get the token even while isLoggedIn is false.
        return jwtHelper.isLoggedIn() || isExtendSessionRequest(request);
    }

    /**
     * Path for requests that get no token. The base class sends them unchanged;
     * MissingJwtInterceptor overrides it to throw.
     */
    protected Response proceedRequest(Chain chain, Request request) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(request, "request");
        return chain.proceed(request);
    }

    /**
     * Synchronized on the interceptor instance, so concurrent calls through it run one at a time
     * and a refresh completes before the next request reads the token.
     */
    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String authToken = jwtHelper.getAuthToken();
        String authType = jwtHelper.getAuthType();

        Response response;
        // An empty auth token skips injection even for a logged-in user, and the request falls
        // through to proceedRequest.
        if (shouldInjectToken(request) && authToken.length() > 0) {
            Timber.Forest.d("Inserting tokens by " + this);
            // addHeader appends, so an Authorization header already on the request stays alongside
            // this one.
            Request.Builder builder = request.newBuilder().addHeader("Authorization", "Bearer " + authToken);
            response = chain.proceed(!(builder instanceof Request.Builder) ? builder.build()
                    : OkHttp3Instrumentation.build(builder));

            Timber.Forest.d("Handling response " + this);
            if (response.code() == 401) {
                NetworkFactory networkFactory = NetworkFactory.INSTANCE;
                if (networkFactory.isTokenExpiredResponse(response)) {
                    // Exact match on "IAP". For example, authType "IAP" with an expired-token 401
                    // re-verifies the purchase, while any other value re-logs in through
                    // fetchLoginResponse.
                    if (Intrinsics.areEqual(authType, "IAP")) {
                        response = handleIapAuthFailure(chain, response);
                    } else {
                        response = refreshLogin(chain, response);
                    }
                } else if (networkFactory.isAuthFailedResponse(response)) {
                    // These branches only notify the helper; the 401 itself is returned to the
                    // caller.
                    jwtHelper.onAuthFailed();
                } else if (networkFactory.isQuotaExceededResponse(response)) {
                    jwtHelper.onQuotaExceeded();
                } else if (networkFactory.isInvalidSessionResponse(response)) {
                    jwtHelper.onInvalidSession();
                }
            } else {
                Timber.Forest.d("Returning response by " + this);
            }
        } else {
            response = proceedRequest(chain, request);
        }

        return response;
    }

    /**
     * Performs the re-login for refreshLogin. It must return a response, since refreshLogin reads
     * its data directly.
     */
    public abstract LoginResponse fetchLoginResponse();
    protected final JwtHelper getJwtHelper() { return jwtHelper; }
}
