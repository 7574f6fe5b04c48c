package app.network;

import app.crypto.NetworkFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ApiServiceRegistrar implements TranslationService {

    public ApiServiceRegistrar(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.f(baseUrl, "baseUrl");
        Intrinsics.f(okHttpClient, "okHttpClient");
        // The created ApiService is not stored in a field, so instances keep no reference to it.
        android.support.v4.media.a_2.a(NetworkFactory.INSTANCE.buildRetrofit(baseUrl, okHttpClient).b(ApiService.class));
    }
}
