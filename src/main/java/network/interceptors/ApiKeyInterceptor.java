/*
 * Sets the x-api-key header on every request before passing it down the chain; header() replaces
 * any value the request already carried rather than adding a second one.
 */
package network.interceptors;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request newRequest = chain.request()
                .newBuilder()
                .header("x-api-key", "YOUR_API_KEY")
                .build();
        return chain.proceed(newRequest);
    }
}
