/*
 * Sets an Authorization bearer header on each request from the helper's current access token, then
 * passes the request on. header() replaces any existing Authorization value. Unlike
 * AuthInterceptor, it makes no login or empty-token check and returns failed responses untouched.
 */
package network.interceptors;

import app.auth.JwtHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JwtHeaderInterceptor implements Interceptor {

    private final JwtHelper jwtHelper;

    public JwtHeaderInterceptor(JwtHelper jwtHelper) {
        Intrinsics.checkNotNullParameter(jwtHelper, "jwtHelper");
        this.jwtHelper = jwtHelper;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + this.jwtHelper.getAccessToken())
                .build();

        return chain.proceed(request);
    }
}
