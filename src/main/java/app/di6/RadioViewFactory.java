/*
 * Koin factory body that returns a new RadioViewImpl as a RadioView. The erased invoke casts its
 * arguments and delegates to create.
 */
package app.di6;

import app.radio.ui.RadioView;
import app.radio.ui.RadioViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Returns a new RadioViewImpl on each call and needs nothing from the scope or the caller
 * parameters.
 */
final class RadioViewFactory extends Lambda implements Function2 {
    /**
     * One instance serves every lookup because the class has no fields.
     */
    public static final RadioViewFactory INSTANCE = new RadioViewFactory();

    RadioViewFactory() {
        // Arity 2 matches Function2: the scope, then the parameters.
        super(2);
    }

    public final RadioView create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadioViewImpl();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
