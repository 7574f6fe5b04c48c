/*
 * Koin view-model definition that returns a new PlayerViewModel on each call; MainModule registers
 * it under PlayerViewModel with the Factory kind, and it needs nothing from the scope or the
 * parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home2.PlayerViewModel;

final class PlayerViewModelDefinition extends Lambda implements Function2 {
    public static final PlayerViewModelDefinition INSTANCE = new PlayerViewModelDefinition();

    PlayerViewModelDefinition() {
        super(2);
    }

    public final PlayerViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters holder is only checked for null, and any parameters the caller passes are
        // ignored.
        Intrinsics.checkNotNullParameter(arguments, "it");
        return new PlayerViewModel();
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
