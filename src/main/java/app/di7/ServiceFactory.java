package app.di7;

import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.content.CertificatePin;
import app.media.remote.MediaApiService;
import app.network.client.ApiClientFactory;
import app.podcast.repository.PodcastSyncer;
import app.store.PlaylistSource;

import java.util.Collections;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import app.network3.LoginApi;
import app.network3.LoginApiImpl;
import app.auth2.SessionExtensionApi;
import app.network2.LoginServerConfig;

/**
 * Builds the content API client: its OkHttp client (interceptors, authenticator, pins) and the
 * MediaApiService over it. The base URL is a setting: the system property "content.api.baseUrl",
 * or a value the Application (or a test) sets through setBaseUrl; by default the local stand-in
 * server on localhost.
 */
public final class ServiceFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public static final String BASE_URL_PROPERTY = "content.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/api/";

    private static volatile String baseUrl;

    private ServiceFactory() {
    }

    /** Points every client built afterwards at url; null goes back to the property or default. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl;
        if (url == null) {
            url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        }
        // Retrofit needs a base URL that ends in "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The login server's session extension (LoginServerConfig) over a client with the given
     * interceptors. Bits of mask pick defaults: 1 no authenticator, 2 no interceptors, 4 no network
     * interceptors, 8 no pins.
     */
    public static SessionExtensionApi createClient$default(ServiceFactory factory, Authenticator authenticator, List interceptors, List networkInterceptors, CertificatePin[] pins, int mask, Object unused) {
        if ((mask & 1) != 0) {
            authenticator = null;
        }
        if ((mask & 2) != 0) {
            interceptors = Collections.emptyList();
        }
        if ((mask & 4) != 0) {
            networkInterceptors = Collections.emptyList();
        }
        if ((mask & 8) != 0) {
            pins = new CertificatePin[0];
        }
        OkHttpClient client = factory.createClient(authenticator, interceptors, networkInterceptors, pins);
        // The app's login client, which hands a refused extension on as a LoginResponse (its error body).
        LoginApi api = new LoginApiImpl(LoginServerConfig.getBaseUrl(), client);
        return api::extendSession;
    }

    public final OkHttpClient createClient(Authenticator authenticator, List<? extends Interceptor> interceptors, List<? extends Interceptor> networkInterceptors, CertificatePin[] pins) {
        ApiClientFactory clients = ApiClientFactory.INSTANCE;
        return clients.buildOkHttpClient(interceptors, networkInterceptors, authenticator, clients.createCertificatePinner(pins), null);
    }

    /**
     * Bits of mask pick defaults: 1 the base URL setting, 2 no interceptors, 4 no network
     * interceptors, 8 no authenticator, 128 no pins.
     */
    public static ContentApi create$default(ServiceFactory factory, String baseUrl, List interceptors, List networkInterceptors, Authenticator authenticator, PlaylistSource radioRepo, PodcastSyncer podcastRepo, ScreenCacheRepository screensRepo, CertificatePin[] pins, int mask, Object unused) {
        if ((mask & 1) != 0) {
            baseUrl = getBaseUrl();
        }
        if ((mask & 2) != 0) {
            interceptors = Collections.emptyList();
        }
        if ((mask & 4) != 0) {
            networkInterceptors = Collections.emptyList();
        }
        if ((mask & 8) != 0) {
            authenticator = null;
        }
        if ((mask & 128) != 0) {
            pins = new CertificatePin[0];
        }
        return factory.create(baseUrl, interceptors, networkInterceptors, authenticator, radioRepo, podcastRepo, screensRepo, pins);
    }

    public final ContentApi create(String baseUrl, List<? extends Interceptor> interceptors, List<? extends Interceptor> networkInterceptors, Authenticator authenticator, PlaylistSource radioRepo, PodcastSyncer podcastRepo, ScreenCacheRepository screensRepo, CertificatePin[] pins) {
        OkHttpClient client = createClient(authenticator, interceptors, networkInterceptors, pins);
        return new MediaApiService(baseUrl, client, radioRepo, podcastRepo, screensRepo);
    }
}
