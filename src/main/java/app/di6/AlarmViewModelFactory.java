/*
 * Koin definition body that builds an AlarmViewModel. Koin calls the erased invoke with a scope
 * and a parameter holder, and invoke casts them and delegates to createViewModel. createViewModel
 * only null-checks the parameters and never reads them.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home2.AlarmScheduler;
import home.AlarmViewModel;
import app.store2.SessionPrefs;

final class AlarmViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the class has no fields, so every registration can
     * reuse it.
     */
    public static final AlarmViewModelFactory INSTANCE = new AlarmViewModelFactory();

    AlarmViewModelFactory() {
        // An arity of 2 matches Function2: the Koin scope first, then the caller's parameter
        // holder.
        super(2);
    }

    /**
     * AlarmScheduler is constructed directly instead of resolved, so each AlarmViewModel gets its
     * own. SessionPrefs comes from the scope.
     */
    public final AlarmViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        // Each check throws if Koin passes null, before any object is built.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(args, "it");
        return new AlarmViewModel(new AlarmScheduler(), (SessionPrefs) scope.get(Reflection.getOrCreateKotlinClass(SessionPrefs.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // Bridge for erased Function2 calls; arguments of other types fail the casts with
        // ClassCastException.
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
