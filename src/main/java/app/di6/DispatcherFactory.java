/*
 * Builder that Koin calls to produce a coroutine dispatcher; it always returns the IO dispatcher
 * from kotlinx.coroutines.
 */
package app.di6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DispatcherFactory extends Lambda implements Function2 {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    DispatcherFactory() {
        super(2);
    }

    public final CoroutineDispatcher createDispatcher(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(args, "it");
        // Neither the scope nor the parameters are read, so any arguments supplied at lookup have
        // no effect on the result.
        return Dispatchers.getIO();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // Koin passes the scope first and the parameters second, and the casts rely on that order.
        return createDispatcher((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
