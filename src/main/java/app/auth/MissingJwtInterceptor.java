package app.auth;

import il.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import sg.com.selsadex.network.interceptors.jwt.exceptions.JwtMissingException;

public final class MissingJwtInterceptor extends ExtendSessionInterceptor {

    public MissingJwtInterceptor(JwtHelper jwtHelper) {
        super(jwtHelper);
        Intrinsics.f(jwtHelper, "jwtHelper");
    }
    @Override
    protected Response proceedRequest(Interceptor.Chain chain, Request request) {
        Intrinsics.f(chain, "chain");
        Intrinsics.f(request, "request");
        throw new JwtMissingException();
    }
}
