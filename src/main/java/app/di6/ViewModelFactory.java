/*
 * Builds a CastPlaybackViewModel whose one dependency, a MediaInfoBuilder, comes from the scope
 * Koin passes in; lookup parameters are ignored.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state2.CastPlaybackViewModel;
import app.cast.MediaInfoBuilder;

final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    ViewModelFactory() {
        super(2);
    }

    public final CastPlaybackViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(args, "it");
        // MediaInfoBuilder is requested with no qualifier and no parameters; without a definition
        // for it in this scope, the view model is never created.
        return new CastPlaybackViewModel((MediaInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(MediaInfoBuilder.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
