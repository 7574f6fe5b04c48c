/*
 * Koin view-model definition that returns a new RemoteConfigViewModel built with no arguments;
 * MainModule registers it under RemoteConfigViewModel with the Factory kind, so each request gets
 * a fresh object.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core2.RemoteConfigViewModel;

final class RemoteConfigViewModelDefinition extends Lambda implements Function2 {
    public static final RemoteConfigViewModelDefinition INSTANCE = new RemoteConfigViewModelDefinition();

    RemoteConfigViewModelDefinition() {
        super(2);
    }

    public final RemoteConfigViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        return new RemoteConfigViewModel();
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts to Scope and ParametersHolder before delegating; any other argument types fail
        // with ClassCastException.
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
