/*
 * Creates an IDownloadService through Retrofit, building a fresh Retrofit instance on every call.
 */
package app.download5;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class DownloadServiceFactory {
    private final Retrofit getRetrofit() {
        // Retrofit.Builder requires a base URL before build(). No converter or call-adapter
        // factories are added, so only Retrofit's built-in ones apply.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost.com").build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026om\")\n            .build()");
        return retrofit;
    }

    public final IDownloadService createDownloadService() {
        Object service = getRetrofit().create(IDownloadService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "getRetrofit().create(IDownloadService::class.java)");
        return (IDownloadService) service;
    }
}
