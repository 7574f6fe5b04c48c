/*
 * Koin definition with a single dependency: it asks the scope for a ContentApi and wraps it in a
 * PagedListLoader, with invoke as the untyped entry point Koin calls.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import app.radio.loader.PagedListLoader;

/**
 * Builds a new PagedListLoader from ContentApi on each call. SocialEventsViewModelDefinition and
 * SocialSearchViewModelDefinition take a PagedListLoader.
 */
final class StreamSourceFactory extends Lambda implements Function2 {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();

    StreamSourceFactory() {
        super(2);
    }

    public final PagedListLoader create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // ContentApi is resolved by class, with no qualifier or parameters; if no ContentApi
        // definition is loaded, this get throws and no loader is returned.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        return new PagedListLoader((ContentApi) obj);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
