/*
 * Refreshes an expired session by repeating the full login with the helper's stored credentials.
 * An empty password returns the default LoginResponse without a network call. Unlike
 * ExtendSessionInterceptor, errors from the blocking call are not caught here and reach
 * intercept's caller.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LoginResponse;

public final class LoginRefreshInterceptor extends JwtInterceptor {

    public LoginRefreshInterceptor(JwtHelper jwtHelper) {
        super(jwtHelper);
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
    }
    @Override
    public LoginResponse fetchLoginResponse() {
        LoginRequest payload = getJwtHelper().getLoginRequest();
        if (payload.getPassword().length() <= 0) {
            return LoginResponse.Companion.getDefault();
        }
        Object result = getJwtHelper().getLoginApi().login(payload).blockingGet();
        Intrinsics.checkNotNullExpressionValue(result, "{\n            jwtHelper.\u2026 .blockingGet()\n        }");
        LoginResponse response = (LoginResponse) result;
        return response;
    }
}
