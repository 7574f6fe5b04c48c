/*
 * Builds the networking stack as a singleton factory: an OkHttp client assembled from optional
 * interceptors, authenticator, certificate pinner and cache, and a Retrofit instance on top of
 * that client that parses JSON with Moshi and exposes calls through RxJava 3. Callers build or
 * obtain the OkHttpClient first and pass it into createRetrofit, which ties it to a base URL. The
 * $default variant fills omitted arguments from a bitmask before delegating to buildOkHttpClient.
 */
package app.network.client;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.network.model.mapper.CampaignDataApiMapper;
import net.selsadex.fm92.network.model.mapper.LandingListingApiMapper;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;
import net.selsadex.fm92.network.model.mapper.PostResponseApiMapper;
import net.selsadex.fm92.network.model.mapper.RadioDataApiMapper;
import net.selsadex.fm92.network.model.mapper.ShowApiMapper;
import net.selsadex.fm92.network.model.mapper.SocialDataApiMapper;
import net.selsadex.fm92.network.model.mapper.TrackDataApiMapper;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import sg.com.selsadex.network.model.adapters.LoginResponseAdapter;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.content.CertificatePin;

public final class ApiClientFactory {
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    private ApiClientFactory() {
    }

    /**
     * Each set bit in i replaces one argument with its default: 1 interceptors and 2 network
     * interceptors (both empty lists), 4 authenticator, 8 certificate pinner and 16 cache (all
     * null). For example i = 5 clears interceptors and authenticator while keeping the caller's
     * network interceptors, pinner and cache.
     */
    public static OkHttpClient buildOkHttpClient$default(ApiClientFactory apiClientFactory, List list, List list2, Authenticator authenticator, CertificatePinner certificatePinner, Cache cache, int i, Object obj) {
        if ((i & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((i & 2) != 0) {
            list2 = CollectionsKt.emptyList();
        }
        if ((i & 4) != 0) {
            authenticator = null;
        }
        if ((i & 8) != 0) {
            certificatePinner = null;
        }
        if ((i & 16) != 0) {
            cache = null;
        }
        return apiClientFactory.buildOkHttpClient(list, list2, authenticator, certificatePinner, cache);
    }

    public final CertificatePinner createCertificatePinner(CertificatePin... pins) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        CertificatePinner.Builder builder = new CertificatePinner.Builder();

        ArrayList arrayList = new ArrayList(pins.length);
        // Pin entries are not applied; passing any pin throws a NullPointerException.
        if (pins.length > 0) {
            CertificatePin certificatePin = pins[0];
            throw null;
        }
        // Reached only when pins is empty, so the returned pinner holds no pin entries.
        return builder.build();
    }

    /**
     * Starts from a default client's builder and adds application interceptors, then network
     * interceptors, in list order, which OkHttp also uses as their run order. Each null option
     * leaves that default untouched, and empty lists add nothing.
     */
    public final OkHttpClient buildOkHttpClient(List<? extends Interceptor> interceptors, List<? extends Interceptor> networkInterceptors, Authenticator authenticator, CertificatePinner certificatePinner, Cache cache) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        for (Interceptor interceptor : interceptors) {
            newBuilder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : networkInterceptors) {
            newBuilder.addNetworkInterceptor(interceptor);
        }
        if (authenticator != null) {
            newBuilder.authenticator(authenticator);
        }
        if (certificatePinner != null) {
            newBuilder.certificatePinner(certificatePinner);
        }
        if (cache != null) {
            newBuilder.cache(cache);
        }
        return newBuilder.build();
    }

    public final Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Moshi consults added adapters in the order they were added, so if two of these handle
        // the same type the earlier one wins.
        Moshi build = new Moshi.Builder()
                .add(new LandingListingApiMapper())
                .add(new RadioDataApiMapper())
                .add(new TrackDataApiMapper())
                .add(new PodcastDataApiMapper())
                .add(new ShowApiMapper())
                .add(new SocialDataApiMapper())
                .add(new CampaignDataApiMapper())
                .add(new PostResponseApiMapper())
                .add(new LoginResponseAdapter())
                .build();
        // Retrofit rejects a base URL it cannot parse, or one whose path does not end in a slash,
        // with an IllegalArgumentException.
        Retrofit build2 = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(build))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        return build2;
    }
}
