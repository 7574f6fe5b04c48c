/*
 * Builds a Retrofit instance for the base URL and client at construction and creates an ApiService
 * from it, failing if creation yields null.
 */
package app.network;

import app.crypto.NetworkFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ApiServiceRegistrar implements TranslationService {

    public ApiServiceRegistrar(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        java.util.Objects.requireNonNull(NetworkFactory.INSTANCE.buildRetrofit(baseUrl, okHttpClient).create(ApiService.class));
    }
}
