/*
 * Builder for the PlaylistContract definition: each call returns a new PlaylistView and ignores
 * the scope and parameters it is given.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.playlist.PlaylistContract;
import app.playlist.PlaylistView;

final class SearchRepositoryFactory extends Lambda implements Function2 {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    SearchRepositoryFactory() {
        super(2);
    }

    public final PlaylistContract createRepository(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        // No dependencies are resolved from the scope, so this builder cannot fail on a missing
        // definition.
        return new PlaylistView();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
