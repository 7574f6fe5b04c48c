/*
 * Refreshes an expired session by calling the extend-session endpoint with the helper's refresh
 * token, on behalf of JwtInterceptor's refresh path. An empty refresh token or a runtime error
 * from the blocking call yields LoginResponse's default value instead of throwing.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

public abstract class ExtendSessionInterceptor extends JwtInterceptor {

    public ExtendSessionInterceptor(JwtHelper jwtHelper) {
        super(jwtHelper);
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
    }

    @Override
    public LoginResponse fetchLoginResponse() {
        OAuthExtendSessionRequest payload = getJwtHelper().getExtendSessionRequest();
        // Without a refresh token there is nothing to send, so no network call is made.
        if (payload.getRefreshToken().length() <= 0) {
            return LoginResponse.Companion.getDefault();
        }
        Object result;
        try {
            result = getJwtHelper().getLoginApi().extendSession(payload).blockingGet();
        } catch (RuntimeException e) {
            // blockingGet rethrows stream errors as runtime exceptions. Catching them here keeps a
            // failed refresh from aborting the intercepted request.
            return LoginResponse.Companion.getDefault();
        }
        Intrinsics.checkNotNullExpressionValue(result, "{\n            jwtHelper.\u2026).blockingGet()\n        }");
        LoginResponse response = (LoginResponse) result;
        return response;
    }
}
