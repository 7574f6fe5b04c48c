/*
 * Supplies the EmptyService singleton by plain construction, with no container lookups and no
 * parameters read.
 */
package app.di;

import core.EmptyService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EmptyServiceFactory extends Lambda implements Function2 {
    public static final EmptyServiceFactory instance;

    EmptyServiceFactory() {
        super(2);
    }

    public final EmptyService create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs at most once per container, since the singleton binding caches the result.
        return new EmptyService();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        EmptyServiceFactory factory = new EmptyServiceFactory();
        instance = factory;
    }
}
