/*
 * Koin view-model definition that builds a CategoryViewModel from a ContentApi resolved in the
 * scope and a String the caller passes as the first definition parameter.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import category.CategoryViewModel;

final class CategoryViewModelDefinition extends Lambda implements Function2 {
    public static final CategoryViewModelDefinition INSTANCE = new CategoryViewModelDefinition();

    CategoryViewModelDefinition() {
        super(2);
    }

    public final CategoryViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // The caller must supply the String as parameter 0; elementAt reads that slot and casts it
        // to String, so a missing or non-String first parameter makes the lookup fail before
        // ContentApi is resolved.
        String it = (String) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        return new CategoryViewModel((ContentApi) obj, it);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
