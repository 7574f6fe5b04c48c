/*
 * Rewrites each response's Cache-Control header to max-age=0 after the request has run, replacing
 * whatever the server sent. Under HTTP caching rules a cached copy is then stale at once and must
 * be revalidated before reuse.
 */
package network.interceptors;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ZeroMaxAgeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(0, TimeUnit.SECONDS)
                .build();
        return response.newBuilder().header("Cache-Control", cacheControl.toString()).build();
    }
}
