/*
 * Implements JwtHelper on top of a WebLoginController, reading tokens, login state and login
 * requests from its user session on each call instead of storing them here. A token saved or reset
 * elsewhere is therefore seen by the next call. The session callbacks differ in how far they go:
 * clearTokens and onRefreshRequired reset the session and mark biometric login as not allowed,
 * onTokenExpired only resets it, and onTokenInvalid marks biometrics not allowed and then calls
 * tryShowBiometric. The second group of overrides forwards JwtHelper's other method names to these
 * members.
 */
package network.interceptors;

import android.content.Context;

import app.auth.JwtHelper;

import app.login3.AppConfig;

import app.login4.WebLoginController;

import app.network3.LoginApi;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse;

public class LoginJwtHelper implements JwtHelper {

    private final WebLoginController loginManager;
    private final Context context;

    public LoginJwtHelper(WebLoginController loginManager, Context context) {
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.loginManager = loginManager;
        this.context = context;
    }

    @Override
    public VerifyPurchaseRequest getVerifyPurchaseRequest() {
        // All fields left at their defaults
        return new VerifyPurchaseRequest();
    }

    @Override
    public LoginApi getAuthApi() {
        // Delegates to AppConfig on every call; this class keeps no service instance of its own.
        return AppConfig.Companion.createApiService();
    }

    @Override
    public String getAccessToken() {
        return this.loginManager.getUserSession().getToken();
    }

    /**
     * AuthInterceptor uses this after a failed refresh, where an empty string leads to
     * onTokenInvalid; getExtendSessionRequest also uses it to build the refresh request.
     */
    public final String getRefreshToken2() {
        return this.loginManager.getUserSession().getRefreshToken();
    }

    @Override
    public void saveVerifyPurchase(VerifyPurchaseResponse verifyPurchaseResponse) {
        Intrinsics.checkNotNullParameter(verifyPurchaseResponse, "verifyPurchaseResponse");
    }

    @Override
    public void saveLoginResponse(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
        // The refreshed tokens are stored in the session, so the next getAccessToken call returns
        // the new token.
        this.loginManager.getUserSession().saveLoginResponseWithJwtToken(loginResponse);
    }

    @Override
    public void clearTokens() {
        this.loginManager.resetSession();
        // Besides the reset that onTokenExpired also does, this marks biometric login as not
        // allowed.
        this.loginManager.getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
    }

    @Override
    public boolean isAuthenticated() {
        return this.loginManager.isUserLoggedIn();
    }

    @Override
    public String getAuthType() {
        return this.loginManager.getLoginSource();
    }

    @Override
    public LoginRequest getLoginRequest() {
        return this.loginManager.getUserSession().getRequestData().generateLoginRequest();
    }

    @Override
    public OAuthExtendSessionRequest getExtendSessionRequest() {
        // The refresh token comes from the session; RefreshingAuthInterceptor makes no network
        // call when it is empty.
        return AppConfig.Companion.createExtendSessionRequest(this.context, getRefreshToken2());
    }

    @Override
    public void onTokenExpired() {
        this.loginManager.resetSession();
    }

    @Override
    public void onTokenInvalid() {
        this.loginManager.getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
        this.loginManager.tryShowBiometric();
    }

    @Override
    public void onRefreshRequired() {
        this.loginManager.resetSession();
        this.loginManager.getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
    }

    // JwtHelper's names for the members above (what JwtInterceptor calls).
    @Override
    public LoginApi getLoginApi() {
        return getAuthApi();
    }

    @Override
    public String getAuthToken() {
        return getAccessToken();
    }

    @Override
    public boolean isLoggedIn() {
        return isAuthenticated();
    }

    @Override
    public void saveVerifyPurchaseResponse(VerifyPurchaseResponse response) {
        saveVerifyPurchase(response);
    }

    /**
     * Quota exceeded only resets the session, the same as AuthInterceptor's quota path.
     */
    @Override
    public void onQuotaExceeded() {
        onTokenExpired();
    }

    @Override
    public void onTokenMissing() {
        onTokenInvalid();
    }

    @Override
    public void onInvalidSession() {
        // This maps to onTokenExpired, which only resets the session, while AuthInterceptor's
        // invalid-session path calls onRefreshRequired, which also marks biometrics not allowed.
        onTokenExpired();
    }

    @Override
    public void onAuthFailed() {
        // This matches AuthInterceptor's auth-failed path: the session is reset and biometric
        // login is marked not allowed.
        clearTokens();
    }
}
