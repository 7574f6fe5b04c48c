/*
 * Extend-session interceptor that refuses to send requests without a token. Wherever intercept
 * would send a request unauthenticated, proceedRequest throws JwtMissingException instead, so the
 * failure surfaces to the caller before any network call is made.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import sg.com.selsadex.network.interceptors.jwt.exceptions.JwtMissingException;

public final class MissingJwtInterceptor extends ExtendSessionInterceptor {

    public MissingJwtInterceptor(JwtHelper jwtHelper) {
        super(jwtHelper);
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
    }
    @Override
    protected Response proceedRequest(Interceptor.Chain chain, Request request) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(request, "request");
        throw new JwtMissingException();
    }
}
