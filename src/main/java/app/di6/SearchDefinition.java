/*
 * Koin view-model definition that combines a String supplied by the caller with a ContentApi and a
 * ShowFollowRepository from the scope into a new BriroRexViewModel.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import app.cache.ShowFollowRepository;

import brirorex.BriroRexViewModel;

/**
 * Builds a BriroRexViewModel. SearchModule registers it under BriroRexViewModel with the
 * Factory kind.
 */
final class SearchDefinition extends Lambda implements Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    SearchDefinition() {
        super(2);
    }

    public final BriroRexViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // The String must be passed as parameter 0 when the view model is requested; elementAt
        // reads that slot and casts it to String, so omitting it or passing another type fails
        // before any scope lookup runs.
        String it = (String) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ShowFollowRepository.class), null, null);
        // The String goes last in the constructor, although it was read first.
        return new BriroRexViewModel((ContentApi) obj, (ShowFollowRepository) obj2, it);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
