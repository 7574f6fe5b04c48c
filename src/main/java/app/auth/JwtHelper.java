/*
 * Contract through which the interceptors read credentials and request payloads, store login and
 * purchase-verification results, and report auth outcomes. Only the abstract methods need an
 * implementation. Each default method forwards to one of them: clearTokens and onRefreshRequired
 * both end in onAuthFailed, onTokenExpired ends in onInvalidSession and onTokenInvalid ends in
 * onTokenMissing.
 */
package app.auth;

import app.network3.LoginApi;

import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse;

public interface JwtHelper {

    LoginApi getLoginApi();
    String getAuthToken();
    String getAuthType();
    boolean isLoggedIn();
    LoginRequest getLoginRequest();
    OAuthExtendSessionRequest getExtendSessionRequest();
    VerifyPurchaseRequest getVerifyPurchaseRequest();
    void saveLoginResponse(LoginResponse response);
    void saveVerifyPurchaseResponse(VerifyPurchaseResponse response);

    /**
     * JwtInterceptor calls this when a 401 or a failed refresh is classified as quota exceeded.
     */
    void onQuotaExceeded();

    /**
     * JwtInterceptor calls this after a failed refresh when the refresh token or the auth token is
     * empty and no other reason matched.
     */
    void onTokenMissing();

    /**
     * JwtInterceptor calls this when a 401 is classified as an invalid session.
     */
    void onInvalidSession();

    /**
     * JwtInterceptor calls this for a 401 or failed refresh that indicates failed authentication,
     * and for a failed refresh whose refresh token has expired.
     */
    void onAuthFailed();

    // The names LoginJwtHelper and the content API interceptors use, for helpers that only have the ones above.
    default LoginApi getAuthApi() {
        return getLoginApi();
    }

    default String getAccessToken() {
        return getAuthToken();
    }

    default boolean isAuthenticated() {
        return isLoggedIn();
    }

    default void saveVerifyPurchase(VerifyPurchaseResponse response) {
        saveVerifyPurchaseResponse(response);
    }

    default void clearTokens() {
        onAuthFailed();
    }

    default void onTokenExpired() {
        onInvalidSession();
    }

    default void onTokenInvalid() {
        onTokenMissing();
    }

    default void onRefreshRequired() {
        onAuthFailed();
    }

    abstract class JwtHelperDefaults {

        public static void applyDefaults(JwtHelper helper) { /* no-op default */ }

    }

}
