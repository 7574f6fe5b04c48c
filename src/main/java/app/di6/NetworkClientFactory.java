/*
 * Builds the ContentApi that NetworkModule2 registers as a singleton under the name "remote". It
 * wraps a LoginJwtHelper around the scope's WebLoginController and the Android context. It then
 * hands ServiceFactory two interceptor lists, plus a PlaylistSource, a PodcastSyncer and a
 * ScreenCacheRepository taken from the scope. The RefreshingAuthInterceptor gets its own separate
 * client carrying a JwtHeaderInterceptor, and both work from the same LoginJwtHelper.
 */
package app.di6;

import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.login4.WebLoginController;
import app.di7.ServiceFactory;
import app.content.CertificatePin;
import app.podcast.repository.PodcastSyncer;
import app.store.PlaylistSource;

import network.interceptors.ApiKeyInterceptor;
import network.interceptors.JwtHeaderInterceptor;
import network.interceptors.LoginJwtHelper;
import network.interceptors.RefreshingAuthInterceptor;
import network.interceptors.ZeroMaxAgeInterceptor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import org.koin.core.scope.Scope;

import android.content.pm.ApplicationInfo;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class NetworkClientFactory extends Lambda implements Function2 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    NetworkClientFactory() {
        super(2);
    }

    public final ContentApi create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if the Koin application was started without an Android context, so
        // this definition depends on that setup.
        LoginJwtHelper jwtHelper = new LoginJwtHelper((WebLoginController) scope.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        ServiceFactory service = ServiceFactory.INSTANCE;
        // The same jwtHelper goes to RefreshingAuthInterceptor and to the JwtHeaderInterceptor on
        // its inner client; RefreshingAuthInterceptor comes before ApiKeyInterceptor in this list.
        List interceptors = CollectionsKt.listOf(new Interceptor[]{new RefreshingAuthInterceptor(jwtHelper, ServiceFactory.createClient$default(service, null, CollectionsKt.listOf(new JwtHeaderInterceptor(jwtHelper)), null, null, 13, null)),
                new ApiKeyInterceptor()});
        // There are two slots: ZeroMaxAgeInterceptor first, then the logging interceptor. Both go
        // to ServiceFactory as a list separate from the interceptors above.
        Interceptor[] networkInterceptors = new Interceptor[2];
        networkInterceptors[0] = new ZeroMaxAgeInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // In debuggable builds BODY logs the headers and full bodies of every request and response;
        // other builds log nothing.
        logging.level((org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        Unit unit = Unit.INSTANCE;
        networkInterceptors[1] = logging;
        // PlaylistSource, PodcastSyncer and ScreenCacheRepository are fetched unqualified when
        // this runs, which under the singleton registration is once per Koin container; an empty
        // certificate pin array is passed.
        return ServiceFactory.create$default(service, null, interceptors, CollectionsKt.listOf(networkInterceptors), null, (PlaylistSource) scope.get(Reflection.getOrCreateKotlinClass(PlaylistSource.class), null, null), (PodcastSyncer) scope.get(Reflection.getOrCreateKotlinClass(PodcastSyncer.class), null, null), (ScreenCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(ScreenCacheRepository.class), null, null), new CertificatePin[0], 9, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
