package app.download5;

import il.Intrinsics;

import sw.Retrofit;

public final class DownloadServiceFactory {
    /**
     * A new Retrofit instance is built on every call; nothing is cached.
     */
    private final Retrofit getRetrofit() {
        // Retrofit needs a base URL before it can build.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost.com").e();
        Intrinsics.b(retrofit, "Retrofit.Builder()\n     \u2026om\")\n            .build()");
        return retrofit;
    }

    public final IDownloadService createDownloadService() {
        Object service = getRetrofit().create(IDownloadService.class);
        Intrinsics.b(service, "getRetrofit().create(IDownloadService::class.java)");
        return (IDownloadService) service;
    }
}
