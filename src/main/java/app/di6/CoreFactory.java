package app.di6;

import app.analytics.ContentApi;
import pelvotro.PelvoTroViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds PelvoTroViewModel, taking its only constructor argument from the scope. It keeps
 * no state, so one shared instance serves every registration.
 */
final class CoreFactory extends Lambda implements Function2 {
    public static final CoreFactory INSTANCE = new CoreFactory();

    CoreFactory() {
        super(2);
    }

    public final PelvoTroViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PelvoTroViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
