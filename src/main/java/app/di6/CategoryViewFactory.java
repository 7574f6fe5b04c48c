/*
 * Koin definition that returns a new CategoryViewImpl, typed as CategoryView, each time it runs;
 * it reads nothing from the scope or the parameters, which are only checked for null.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import category.CategoryView;
import category.CategoryViewImpl;

final class CategoryViewFactory extends Lambda implements Function2 {
    public static final CategoryViewFactory INSTANCE = new CategoryViewFactory();

    CategoryViewFactory() {
        super(2);
    }

    public final CategoryView create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "it");
        return new CategoryViewImpl();
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts assume Koin passes a Scope and a ParametersHolder; any other argument types
        // fail with ClassCastException before create runs.
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
