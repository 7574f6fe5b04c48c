/*
 * Koin factory definition for SearchRepository: invoke casts Koin's untyped arguments and forwards
 * them to createViewModel, which returns a new repository over the scope's ContentApi.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;
import search.SearchRepository;

final class SearchRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The class holds no state, so this one instance is reused for every call.
     */
    public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

    SearchRepositoryDefinition() {
        super(2);
    }

    /**
     * Resolves ContentApi from the scope with null for the other two arguments. Each call wraps it
     * in a new SearchRepository.
     */
    public final SearchRepository createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        // The labels only name the argument in the exception thrown for a null value; args is
        // checked here and never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        return new SearchRepository((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
