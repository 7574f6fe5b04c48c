/*
 * Koin factory definition that returns a new SocialSearchViewImpl, typed as SocialSearchView, with
 * no dependencies taken from the scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.screens.SocialSearchView;
import app.screens.SocialSearchViewImpl;

final class SocialSearchViewFactory extends Lambda implements Function2 {
    public static final SocialSearchViewFactory INSTANCE = new SocialSearchViewFactory();

    SocialSearchViewFactory() {
        super(2);
    }

    public final SocialSearchView create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // Only the null checks touch the scope and the parameters, so the result depends on
        // neither, and every call yields a separate instance.
        return new SocialSearchViewImpl();
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
