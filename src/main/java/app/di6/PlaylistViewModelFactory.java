/*
 * Koin view-model definition body that builds a PlaylistViewModel around the scope's
 * SearchRepository. The erased invoke casts Koin's two arguments and delegates to createState.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.playlist.PlaylistViewModel;
import search.SearchRepository;

final class PlaylistViewModelFactory extends Lambda implements Function2 {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final PlaylistViewModelFactory INSTANCE = new PlaylistViewModelFactory();

    PlaylistViewModelFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    /**
     * Needs the SearchRepository binding, which SearchModule2 backs with SearchRepositoryDefinition.
     * Builds a new PlaylistViewModel on every call.
     */
    public final PlaylistViewModel createState(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(args, "it");
        // Resolves the unqualified SearchRepository binding. If none is registered, the lookup
        // throws and no view model is built.
        return new PlaylistViewModel((SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return createState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
