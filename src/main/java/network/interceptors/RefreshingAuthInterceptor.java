/*
 * Supplies AuthInterceptor's refresh step by calling the session-extension API with a request
 * built from the stored refresh token. The call blocks the interceptor's thread until the service
 * answers. An empty refresh token skips the call, and a runtime error from the call becomes the
 * default LoginResponse, so a non-null response comes back instead of an exception.
 */
package network.interceptors;

import app.auth2.SessionExtensionApi;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

public final class RefreshingAuthInterceptor extends AuthInterceptor {
    /**
     * This separate reference is needed because the superclass field is private; both fields point
     * to the same helper.
     */
    private final LoginJwtHelper jwtHelper;
    private final SessionExtensionApi tokenService;

    public RefreshingAuthInterceptor(LoginJwtHelper jwtHelper, SessionExtensionApi tokenService) {
        super(jwtHelper);
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
        Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        this.jwtHelper = jwtHelper;
        this.tokenService = tokenService;
    }

    @Override
    public LoginResponse refreshLogin() {
        OAuthExtendSessionRequest data = this.jwtHelper.getExtendSessionRequest();
        // An empty refresh token leaves nothing to extend, so no network call is made.
        boolean shouldRefresh = data.getRefreshToken().length() > 0;
        LoginResponse loginResponse;
        if (shouldRefresh) {
            try {
                loginResponse = (LoginResponse) this.tokenService.extendSession(data).blockingGet();
            } catch (RuntimeException e) {
                loginResponse = LoginResponse.Companion.getDefault();
            }
            Intrinsics.checkNotNull(loginResponse);
        } else {
            loginResponse = LoginResponse.Companion.getDefault();
        }
        return loginResponse;
    }
}
