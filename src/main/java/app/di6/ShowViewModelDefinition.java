/*
 * Koin view-model definition that resolves a ContentApi and a ShowFollowRepository from the scope
 * and passes them, in that order, to a new ShowViewModel; MainModule registers it under
 * ShowViewModel with the Factory kind.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import app.cache.ShowFollowRepository;

import app.station.presenter.ShowViewModel;

final class ShowViewModelDefinition extends Lambda implements Function2 {
    public static final ShowViewModelDefinition INSTANCE = new ShowViewModelDefinition();

    ShowViewModelDefinition() {
        super(2);
    }

    public final ShowViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // Both lookups run on every request; ContentApi is resolved first, so if neither type is
        // defined, the failure comes from the ContentApi lookup.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ShowFollowRepository.class), null, null);
        return new ShowViewModel((ContentApi) obj, (ShowFollowRepository) obj2);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
